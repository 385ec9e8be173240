/*
 * Stand-in for BarcodeScannerView of the barcode scanner view library (me.dm7.barcodescanner, not served by the
 * registry; the app names its repackaged class scanner.ScannerViewBase): a FrameLayout that holds the camera
 * preview, with the camera thread and the opened camera the app starts and stops, and the flash, focus and
 * aspect-tolerance settings that are applied to the camera once it is open.
 */
package scanner;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.List;

public abstract class ScannerViewBase extends FrameLayout implements Camera.PreviewCallback {

    public CameraWrapper cameraWrapper;
    public FirmDetailsFragment preview;
    public SdkComponent cameraThread;
    private boolean flash;
    private boolean autoFocus = true;
    private float aspectTolerance = 0.1f;

    public ScannerViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Called on the main thread with the camera that StartCameraRunnable opened. */
    public void setupCameraPreview(CameraWrapper wrapper) {
        cameraWrapper = wrapper;
        applyCameraSettings();
        preview = new FirmDetailsFragment(getContext(), wrapper, this);
        removeAllViews();
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setFlash(boolean flash) {
        this.flash = flash;
        applyCameraSettings();
    }

    public boolean getFlash() {
        return flash;
    }

    public void setAutoFocus(boolean autoFocus) {
        this.autoFocus = autoFocus;
        applyCameraSettings();
    }

    public void setAspectTolerance(float aspectTolerance) {
        this.aspectTolerance = aspectTolerance;
    }

    private void applyCameraSettings() {
        if (cameraWrapper == null) {
            return;
        }
        try {
            Camera.Parameters parameters = cameraWrapper.camera.getParameters();
            List<String> flashModes = parameters.getSupportedFlashModes();
            String flashMode = flash ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
            if (flashModes != null && flashModes.contains(flashMode)) {
                parameters.setFlashMode(flashMode);
            }
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (autoFocus && focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            cameraWrapper.camera.setParameters(parameters);
        } catch (RuntimeException e) {
            // Settings the camera refuses are left as they are.
        }
    }
}
