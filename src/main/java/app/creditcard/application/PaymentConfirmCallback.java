/*
 * Handles a confirm in the payment dialog. If the confirm value is not already true, it raises
 * wasPaymentCompleted first and then sets the value, so the fragment's observer does not reopen
 * the dialog.
 */
package app.creditcard.application;

import io.codevo.wallet.common.util.DialogUtils;

public final class PaymentConfirmCallback implements DialogUtils.ConfirmListener {
    public final CardPaymentFragment fragment;

    public PaymentConfirmCallback(CardPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm() {
        if (!Boolean.TRUE.equals(fragment.viewModel.getConfirmAutoLimitIncrease().getValue())) {
            fragment.wasPaymentCompleted = true;
            fragment.viewModel.getConfirmAutoLimitIncrease().setValue(Boolean.TRUE);
        }
    }
}
