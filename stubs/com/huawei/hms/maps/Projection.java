/*
 * Stand-in for the Huawei HMS Map SDK (HMS Core is not served by Maven Central): a map engine, so
 * only a plain stand-in that keeps the state the app sets (camera, markers, listeners). Nothing is
 * drawn and no tiles are fetched.
 */
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.LatLngBounds;
import com.huawei.hms.maps.model.VisibleRegion;

/** The visible area is taken as one world tile at the camera zoom (360 / 2^zoom degrees) around the target. */
public final class Projection {

    private final CameraPosition camera;

    Projection(CameraPosition camera) {
        this.camera = camera;
    }

    public VisibleRegion getVisibleRegion() {
        double half = 180.0 / Math.pow(2, camera.zoom);
        LatLng target = camera.target;
        LatLng southwest = new LatLng(Math.max(-90, target.latitude - half), target.longitude - half);
        LatLng northeast = new LatLng(Math.min(90, target.latitude + half), target.longitude + half);
        return new VisibleRegion(new LatLngBounds(southwest, northeast));
    }
}
