package payment.qr;

/**
 * The QR confirmation screen's holder in the card selection screen's finishListener slot (set only
 * when none is set yet), so the selection screen keeps a link back to the payment it serves.
 */
public final class MasterpassCallback implements PaymentCardSelectionFragment.MasterpassCardHolder {
    public final QrPaymentConfirmFragment fragment;

    public MasterpassCallback(QrPaymentConfirmFragment fragment) {
        this.fragment = fragment;
    }
}
