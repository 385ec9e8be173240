package payment.qr;

import io.codevo.wallet.common.view.qrscanner.QRScannerView;

/**
 * Holds the fragment this scanner view adapter is bound to.
 */
public final class QrScannerCallback implements QRScannerView.QRScannerViewAdapter {

    public final QrPaymentFragment fragment;

    public QrScannerCallback(QrPaymentFragment fragment) {
        this.fragment = fragment;
    }

}
