/*
 * Dialog confirm listener that finishes QrPaymentFragment's host activity on confirm. The fragment
 * must still be attached, since getActivity is dereferenced directly.
 */
package payment.qr;

import io.codevo.wallet.common.util.DialogUtils;

public final class ExitFinishCallback implements DialogUtils.ConfirmListener {

    public final QrPaymentFragment fragment;

    public ExitFinishCallback(QrPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        fragment.getActivity().finish();
    }
}
