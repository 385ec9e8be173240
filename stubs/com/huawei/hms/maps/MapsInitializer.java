/*
 * Stand-in for the Huawei HMS Map SDK's initializer (HMS Core is not served by Maven Central). The app
 * sets the map SDK up at start on devices without Google Play services; no map engine runs here.
 */
package com.huawei.hms.maps;

import android.content.Context;

public final class MapsInitializer {

    private static Context appContext;

    public static synchronized void initialize(Context context) {
        appContext = context.getApplicationContext();
    }
}
