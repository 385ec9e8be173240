/*
 * Camera callback for the Huawei map. A finished camera move does nothing, while a cancelled one
 * calls onCameraCancel on the owner with MapFragment's static selectedMarker.
 */
package app.campaign;

import com.huawei.hms.maps.HuaweiMap;

public final class MapCameraCancelCallback implements HuaweiMap.CancelableCallback {

    public final MapFragment owner;

    public MapCameraCancelCallback(MapFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onCancel() {
        owner.onCameraCancel(MapFragment.selectedMarker);
    }
}
