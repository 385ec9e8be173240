/*
 * Stand-in for the Huawei HMS Map SDK (HMS Core is not served by Maven Central): a map engine, so
 * only a plain stand-in that keeps the state the app sets (camera, markers, listeners). Nothing is
 * drawn and no tiles are fetched.
 */
package com.huawei.hms.maps;

import android.location.Location;

public interface LocationSource {

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }

    void activate(OnLocationChangedListener listener);

    void deactivate();
}
