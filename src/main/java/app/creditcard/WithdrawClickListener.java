/*
 * Handles the withdraw button of PaymentMethodFragment. A debounced click runs the view model's
 * validation, then submits the application either at once or after the user accepts a confirmation
 * dialog, depending on whether internet shopping is allowed.
 */
package app.creditcard;

import android.view.View;

import app.ui.common.DebouncedClickListener;

import io.codevo.wallet.common.util.DialogUtils;

public final class WithdrawClickListener extends DebouncedClickListener {
    public final PaymentMethodFragment fragment;

    public WithdrawClickListener(PaymentMethodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDebouncedClick(View view) {
        PaymentMethodFragment fragment = this.fragment;
        // A failed validation ends the click with nothing submitted.
        if (!fragment.viewModel.validate()) return;
        // Boolean.TRUE.equals treats a null value like false, so an unset flag also leads to the
        // confirmation dialog.
        if (Boolean.TRUE.equals(fragment.viewModel.internetShoppingAllowed.getValue())) {
            fragment.viewModel.submitApplication();
        } else {
            DialogUtils.showConfirmDialog(fragment.requireContext(), fragment.getString(2131821364), fragment.getString(2131821876), fragment.getString(2131821289), fragment.getString(2131821286), new DialogUtils.ConfirmListener() {
                @Override
                public final void onConfirm() {
                    WithdrawClickListener.this.fragment.viewModel.submitApplication();
                }
            }, null);
        }
    }
}
