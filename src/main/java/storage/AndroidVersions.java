package storage;

import app.ixdalia.UiUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Looks up the release name for an API level.
 */
public final class AndroidVersions {
    public static final Map<Integer, String> versionNames;

    static {
        HashMap<Integer, String> map;

        map = new HashMap();

        // API levels 26 and 27 both map to Android8, and 24 and 25 both map to Android7.
        UiUtils.putTwoEntries(29,map,"Android10",30,"Android11");
        UiUtils.putTwoEntries(28,map,"Android9",26,"Android8");
        UiUtils.putTwoEntries(27,map,"Android8",24,"Android7");

        map.put(25, "Android7");

        // Levels outside 24 to 30 give null, and the map cannot be changed.
        versionNames = Collections.unmodifiableMap(map);
    }

}
