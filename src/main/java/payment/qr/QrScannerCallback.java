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

    /** A scanned code asks the bank for its payment details; QrPaymentFragment routes on the reply (paymentDetailsData). */
    @Override
    public void onQRCodeRead(String text) {
        fragment.viewModel.getQrPaymentDetails(text);
    }
}
