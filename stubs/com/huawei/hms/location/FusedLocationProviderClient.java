/*
 * Stand-in for the Huawei HMS Location SDK (HMS Core is not served by Maven Central): a device
 * location service, so only a plain stand-in: requests are kept, but no location is ever reported.
 */
package com.huawei.hms.location;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class FusedLocationProviderClient {

    private final List<LocationCallback> callbacks = new ArrayList<>();

    public void requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        callbacks.add(callback);
    }

    public void removeLocationUpdates(LocationCallback callback) {
        callbacks.remove(callback);
    }
}
