/*
 * Stand-in for the Huawei HMS Map SDK's LatLng (HMS Core is not served by Maven Central): a point on the
 * map in degrees, as the app's map screens and CampaignMapViewModel hand it around.
 */
package com.huawei.hms.maps.model;

public final class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
