package app.campaign;

import com.huawei.hms.maps.HuaweiMap;

/**
 * Reports a cancelled camera move. A move that finishes needs no action.
 */
public final class MapCameraCancelCallback implements HuaweiMap.CancelableCallback {

    public final MapFragment.Holder outer;

    public MapCameraCancelCallback(MapFragment.Holder holder) {
        outer = holder;
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onCancel() {
        // Passes whatever selectedMarker holds when the cancel happens, not when the move started.
        outer.owner.onCameraCancel(MapFragment.selectedMarker);
    }
}
