/*
 * Stand-in for the Huawei HMS Map SDK (HMS Core is not served by Maven Central): a map engine, so
 * only a plain stand-in that keeps the state the app sets (camera, markers, listeners). Nothing is
 * drawn and no tiles are fetched.
 */
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.CameraPosition;

/** A change of the camera, applied to the current camera position. */
public final class CameraUpdate {

    interface Change {
        CameraPosition apply(CameraPosition current);
    }

    private final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }

    CameraPosition apply(CameraPosition current) {
        return change.apply(current);
    }
}
