/*
 * Stand-in for CameraPreview of the barcode scanner view library (me.dm7.barcodescanner, not served by the
 * registry; the app names its repackaged class scanner.FirmDetailsFragment): a SurfaceView that shows the
 * camera preview and asks the camera for one frame at a time for the scanner view's preview callback.
 */
package scanner;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

public class FirmDetailsFragment extends SurfaceView implements SurfaceHolder.Callback {

    public CameraWrapper cameraWrapper;
    public Camera.PreviewCallback previewCallback;
    private boolean previewing;

    public FirmDetailsFragment(Context context, CameraWrapper cameraWrapper, Camera.PreviewCallback previewCallback) {
        super(context);
        this.cameraWrapper = cameraWrapper;
        this.previewCallback = previewCallback;
        getHolder().addCallback(this);
    }

    public void startPreview() {
        if (cameraWrapper == null) {
            return;
        }
        try {
            cameraWrapper.camera.setPreviewDisplay(getHolder());
            cameraWrapper.camera.setOneShotPreviewCallback(previewCallback);
            cameraWrapper.camera.startPreview();
            previewing = true;
        } catch (IOException | RuntimeException e) {
            previewing = false;
        }
    }

    public void stopPreview() {
        if (cameraWrapper == null || !previewing) {
            return;
        }
        previewing = false;
        try {
            cameraWrapper.camera.setOneShotPreviewCallback(null);
            cameraWrapper.camera.stopPreview();
        } catch (RuntimeException e) {
            // The camera was already released.
        }
    }

    /** Asks the camera for the next frame (after a frame that held no code). */
    public void requestFrame() {
        if (cameraWrapper != null && previewing) {
            cameraWrapper.camera.setOneShotPreviewCallback(previewCallback);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (holder.getSurface() == null) {
            return;
        }
        stopPreview();
        startPreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        stopPreview();
    }
}
