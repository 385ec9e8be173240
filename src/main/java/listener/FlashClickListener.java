package listener;

import android.view.View;

import io.codevo.wallet.common.view.qrscanner.QRScannerView;

/**
 * The flash button of the QR scanner: each tap turns the camera flash on or off.
 */
public final class FlashClickListener implements View.OnClickListener {

    private final QRScannerView scannerView;

    public FlashClickListener(QRScannerView scannerView) {
        this.scannerView = scannerView;
    }

    @Override
    public void onClick(View view) {
        scannerView.flashEnabled = !scannerView.flashEnabled;
        scannerView.scannerView.setFlash(scannerView.flashEnabled);
        scannerView.flashButton.setSelected(scannerView.flashEnabled);
    }
}
