/*
 * Stand-in for the Huawei HMS Map SDK (HMS Core is not served by Maven Central): a map engine, so
 * only a plain stand-in that keeps the state the app sets (camera, markers, listeners). Nothing is
 * drawn and no tiles are fetched.
 */
package com.huawei.hms.maps.model;

public final class MarkerOptions {

    LatLng position;
    BitmapDescriptor icon;
    boolean clusterable;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions clusterable(boolean clusterable) {
        this.clusterable = clusterable;
        return this;
    }
}
