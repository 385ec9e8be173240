/*
 * Stand-in for the Huawei HMS Map SDK (HMS Core is not served by Maven Central): a map engine, so
 * only a plain stand-in that keeps the state the app sets (camera, markers, listeners). Nothing is
 * drawn and no tiles are fetched.
 */
package com.huawei.hms.maps.model;

public final class CameraPosition {

    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private LatLng target = new LatLng(0, 0);
        private float zoom;

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public CameraPosition build() {
            return new CameraPosition(target, zoom);
        }
    }
}
