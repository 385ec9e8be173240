/*
 * Keeps one instance per string key in a static map and creates it lazily on the first lookup.
 */
package app.registry;

import java.util.HashMap;

public final class InstanceRegistry2 {

    public static final HashMap<String, InstanceRegistry2> entries;

    static {
        // Makes sure RegistryHolder is initialised before the map is created.
        Logger2 shared = RegistryHolder.sharedLock;
        entries = new HashMap<>();
    }

    /**
     * Synchronized on the class, so two concurrent first lookups for the same key cannot create
     * two instances. HashMap also accepts a null key, which gets one shared instance.
     */
    public static synchronized InstanceRegistry2 getInstance(String key) {
        InstanceRegistry2 instance = entries.get(key);
        if (instance == null) {
            instance = new InstanceRegistry2();
            entries.put(key, instance);
        }
        return instance;
    }
}
