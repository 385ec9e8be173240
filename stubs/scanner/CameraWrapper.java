/*
 * Stand-in for CameraWrapper of the barcode scanner view library (me.dm7.barcodescanner, not served by the
 * registry; the app names its repackaged classes under scanner.*): the opened camera and its id.
 */
package scanner;

import android.hardware.Camera;

public class CameraWrapper {

    public final Camera camera;
    public final int cameraId;

    public CameraWrapper(Camera camera, int cameraId) {
        this.camera = camera;
        this.cameraId = cameraId;
    }
}
