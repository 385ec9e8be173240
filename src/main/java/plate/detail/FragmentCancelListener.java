package plate.detail;

import io.codevo.wallet.common.util.DialogUtils;

import payment.qr.QrPaymentConfirmFragment;

/**
 * Cancel action of a dialog; kind picks the action and the type target is cast to.
 * Kind 1: the QR payment screen's "link your Masterpass account to World Pay" cancel dialog
 * (MasterPassCardsObserver), where cancelling closes the payment screen, as the refund variant
 * of the same dialog does.
 */
public final class FragmentCancelListener implements DialogUtils.CancelListener {
    public final Object target;
    public final int kind;

    public FragmentCancelListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onCancel() {
        if (kind == 1) {
            ((QrPaymentConfirmFragment) target).closeFragment();
        }
    }
}
