/*
 * Stand-in for the Huawei HMS Location SDK (HMS Core is not served by Maven Central): a device
 * location service, so only a plain stand-in: requests are kept, but no location is ever reported.
 */
package com.huawei.hms.location;

import android.location.Location;

import java.util.List;

public class LocationResult {

    private final List<Location> locations;

    public LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    public List<Location> getLocations() {
        return locations;
    }
}
