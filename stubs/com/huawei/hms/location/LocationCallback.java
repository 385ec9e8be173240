/*
 * Stand-in for the Huawei HMS Location SDK (HMS Core is not served by Maven Central): a device
 * location service, so only a plain stand-in: requests are kept, but no location is ever reported.
 */
package com.huawei.hms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
