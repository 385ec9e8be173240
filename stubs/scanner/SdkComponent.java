/*
 * Stand-in for CameraHandlerThread of the barcode scanner view library (me.dm7.barcodescanner, not served by
 * the registry; the app names it scanner.SdkComponent): the thread the camera is opened on, with the scanner
 * view that receives the opened camera.
 */
package scanner;

import android.os.HandlerThread;

public class SdkComponent extends HandlerThread {

    public ScannerViewBase scannerView;

    public SdkComponent(String name) {
        super(name);
    }
}
