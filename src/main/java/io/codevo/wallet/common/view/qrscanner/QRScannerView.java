/*
 * Hosts a ZXing scanner view and a flash button, and passes each decoded code's text to an
 * optional adapter. The constructor inflates the layout and reads two boolean attributes. It then
 * sets the flash, autofocus and the result handler. startCamera creates the scanner base's camera
 * handler thread if it has none, then posts a start task for the back camera to it. stopCamera
 * stops the preview, releases the camera and quits that thread, so the next startCamera builds a
 * new thread. setReadFormat chooses which barcode formats are decoded.
 */
package io.codevo.wallet.common.view.qrscanner;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import app.bootstrap.StyleableIds;
import io.codevo.wallet.R;
import listener.FlashClickListener;
import scanner.FirmDetailsFragment;
import scanner.ScannerViewBase;
import scanner.SdkComponent;
import scanner.StartCameraRunnable;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.hardware.Camera;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.Arrays;
import java.util.List;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class QRScannerView extends RelativeLayout implements ZXingScannerView.ResultHandler {

    public final ZXingScannerView scannerView;
    public final ImageView flashButton;
    public QRScannerViewAdapter adapter;

    public boolean flashEnabled = false;

    public QRScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(getContext()).inflate(R.layout.qr_scanner_fragment_layout, this, true);
        scannerView = findViewById(R.id.barcodeScannerView);
        flashButton = findViewById(R.id.flashBtn);

        // Index 0 is the flash-check flag and index 1 is the initial flash state; both default to
        // false.
        TypedArray array = context.obtainStyledAttributes(attrs, StyleableIds.spinnerStyleIds);
        boolean flashCheck = array.getBoolean(0, false);
        flashEnabled = array.getBoolean(1, false);
        array.recycle();

        // The button is hidden only when flash checking is requested and the device lacks a flash.
        // In every other case it gets a click listener, including on devices without a flash when
        // the check flag is false.
        if (!getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH) && flashCheck) {
            flashButton.setVisibility(View.GONE);
        } else {
            flashButton.setOnClickListener(new FlashClickListener(this));
        }

        scannerView.setResultHandler(this);
        scannerView.setFlash(flashEnabled);
        scannerView.setAutoFocus(true);
        // Only devices reporting the manufacturer HUAWEI get the looser aspect tolerance of 0.5.
        if ("HUAWEI".equals(Build.MANUFACTURER)) {
            scannerView.setAspectTolerance(0.5f);
        }
    }

    public final void startCamera() {
        scannerView.setResultHandler(this);
        ScannerViewBase base = scannerView;
        // The camera id is chosen on the calling thread; it is -1 when the device reports no
        // cameras.
        int cameraId = getBackCamera();
        // The camera is opened on a dedicated handler thread
        if (base.cameraThread == null) {
            SdkComponent newThread = new SdkComponent("CameraHandlerThread");
            newThread.scannerView = base;
            newThread.start();
            base.cameraThread = newThread;
        }
        SdkComponent cameraThread = base.cameraThread;
        // Posting to the thread's looper makes StartCameraRunnable open the camera on the camera
        // thread rather than the caller's thread.
        new Handler(cameraThread.getLooper()).post(new StartCameraRunnable(cameraThread, cameraId));
    }

    public final void stopCamera() {
        ScannerViewBase base = scannerView;
        if (base.cameraWrapper != null) {
            // The preview is stopped and detached from the wrapper and callback before the camera
            // is released, and the wrapper is then cleared so a repeated stopCamera skips this
            // block.
            base.preview.stopPreview();
            FirmDetailsFragment preview = base.preview;
            preview.cameraWrapper = null;
            preview.previewCallback = null;
            base.cameraWrapper.camera.release();
            base.cameraWrapper = null;
        }
        HandlerThread cameraThread = base.cameraThread;
        if (cameraThread != null) {
            // The thread reference is cleared after quitting, so calling stopCamera twice does
            // nothing more and startCamera knows to create a new thread.
            cameraThread.quit();
            base.cameraThread = null;
        }
    }

    // Returns the first back-facing camera, otherwise the last camera found (-1 if none)
    private int getBackCamera() {
        int cameraCount = Camera.getNumberOfCameras();
        Camera.CameraInfo cam = new Camera.CameraInfo();
        int lastCamera = -1;
        // For example, cameras [front, back] return 1, [front, front] return 1 (the last one), and
        // zero cameras return -1.
        for (int idx = 0; idx < cameraCount; idx++) {
            Camera.getCameraInfo(idx, cam);
            if (cam.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                return idx;
            }
            lastCamera = idx;
        }
        return lastCamera;
    }

    public QRScannerViewAdapter getQRScannerViewAdapter() {
        return adapter;
    }

    public void setQRScannerViewAdapter(QRScannerViewAdapter adapter) {
        this.adapter = adapter;
    }

    // A scanned code goes to the adapter (the screen that reads it).
    @Override
    public void handleResult(Result result) {
        // Without an adapter, scan results are dropped.
        if (adapter != null) {
            adapter.onQRCodeRead(result.getText());
        }
    }

    public void setReadFormat(List<BarcodeFormat> list) {
        // An empty list falls back to decoding QR codes only; the list itself must be non-null
        // because isEmpty is called on it.
        if (list.isEmpty()) {
            scannerView.setFormats(Arrays.asList(BarcodeFormat.QR_CODE));
        } else {
            scannerView.setFormats(list);
        }
    }


    /**
     * Receives only the decoded text, not the barcode format or other result data.
     */
    public interface QRScannerViewAdapter {
        void onQRCodeRead(String text);
    }
}
