/*
 * Stand-in for the Huawei HMS Location SDK (HMS Core is not served by Maven Central): a device
 * location service, so only a plain stand-in: requests are kept, but no location is ever reported.
 */
package com.huawei.hms.location;

import android.app.Activity;
import android.content.Context;

public final class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient();
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient();
    }
}
