/*
 * Holds the five Android runtime permissions this login code groups together, kept in a static
 * list built once when the class loads.
 */
package io.codevo.wallet.login.utilities;

import android.Manifest;

import java.util.ArrayList;
import java.util.List;

public final class RequiredPermissions {

    public static final List<String> permissions;

    static {
        ArrayList<String> temp = new ArrayList<String>(){};
        temp.add(Manifest.permission.READ_PHONE_STATE);
        temp.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        temp.add(Manifest.permission.CAMERA);
        temp.add(Manifest.permission.ACCESS_FINE_LOCATION);
        temp.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissions = temp;
    }

}
