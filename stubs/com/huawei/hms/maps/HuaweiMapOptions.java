/*
 * Stand-in for the Huawei HMS Map SDK (HMS Core is not served by Maven Central): a map engine, so
 * only a plain stand-in that keeps the state the app sets (camera, markers, listeners). Nothing is
 * drawn and no tiles are fetched.
 */
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.CameraPosition;

public final class HuaweiMapOptions {
    CameraPosition camera;
    boolean mapToolbarEnabled = true;
    boolean compassEnabled = true;
    boolean tiltGesturesEnabled = true;
    boolean useViewLifecycleInFragment;

    public HuaweiMapOptions camera(CameraPosition position) {
        camera = position;
        return this;
    }

    public HuaweiMapOptions mapToolbarEnabled(boolean enabled) {
        mapToolbarEnabled = enabled;
        return this;
    }

    public HuaweiMapOptions compassEnabled(boolean enabled) {
        compassEnabled = enabled;
        return this;
    }

    public HuaweiMapOptions tiltGesturesEnabled(boolean enabled) {
        tiltGesturesEnabled = enabled;
        return this;
    }

    public HuaweiMapOptions useViewLifecycleInFragment(boolean use) {
        useViewLifecycleInFragment = use;
        return this;
    }
}
