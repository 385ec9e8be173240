/*
 * Stand-in for the camera-opening task of the barcode scanner view library (me.dm7.barcodescanner, not served
 * by the registry): runs on the camera thread, opens the camera with the given id (-1: none) and hands it to
 * the scanner view on the main thread, which starts the preview.
 */
package scanner;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

public class StartCameraRunnable implements Runnable {

    private final SdkComponent cameraThread;
    private final int cameraId;

    public StartCameraRunnable(SdkComponent cameraThread, int cameraId) {
        this.cameraThread = cameraThread;
        this.cameraId = cameraId;
    }

    @Override
    public void run() {
        Camera camera = null;
        if (cameraId >= 0) {
            try {
                camera = Camera.open(cameraId);
            } catch (RuntimeException e) {
                // The camera is in use or not available: no preview starts.
                camera = null;
            }
        }
        final CameraWrapper wrapper = camera == null ? null : new CameraWrapper(camera, cameraId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (wrapper != null && cameraThread.scannerView != null) {
                    cameraThread.scannerView.setupCameraPreview(wrapper);
                }
            }
        });
    }
}
