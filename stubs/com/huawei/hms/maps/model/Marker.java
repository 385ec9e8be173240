/*
 * Stand-in for the Huawei HMS Map SDK (HMS Core is not served by Maven Central): a map engine, so
 * only a plain stand-in that keeps the state the app sets (camera, markers, listeners). Nothing is
 * drawn and no tiles are fetched.
 */
package com.huawei.hms.maps.model;

public final class Marker {

    private final LatLng position;
    private BitmapDescriptor icon;
    private final boolean clusterable;

    public Marker(MarkerOptions options) {
        this.position = options.position;
        this.icon = options.icon;
        this.clusterable = options.clusterable;
    }

    public boolean isClusterable() {
        return clusterable;
    }

    /** No title is set by the app's markers, so none is kept. */
    public String getTitle() {
        return null;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }
}
