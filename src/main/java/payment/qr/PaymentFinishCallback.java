/*
 * Confirm listener for PaymentCardSelectionFragment's expiry dialog. Confirming finishes the
 * fragment's host activity, which must still be attached at that moment.
 */
package payment.qr;

import io.codevo.wallet.common.util.DialogUtils;

public final class PaymentFinishCallback implements DialogUtils.ConfirmListener {

    public final PaymentCardSelectionFragment fragment;

    public PaymentFinishCallback(PaymentCardSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        fragment.getActivity().finish();
    }
}
