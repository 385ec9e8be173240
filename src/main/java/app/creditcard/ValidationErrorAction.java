package app.creditcard;

import io.codevo.wallet.common.util.DialogUtils;

/**
 * Confirm button of the dialog that CreditCardUsageFragment shows for the server's info
 * message on the chosen card options (validationError): confirming submits the application as it
 * is, as the withdrawal form's confirm dialog with the same buttons does (WithdrawClickListener).
 */
public final class ValidationErrorAction implements DialogUtils.ConfirmListener {
    public final CreditCardUsageFragment fragment;

    public ValidationErrorAction(CreditCardUsageFragment fragment) {
        this.fragment = fragment;
    }

    @Override // io.codevo.wallet.common.util.DialogUtils.ConfirmListener
    public void onConfirm() {
        fragment.viewModel.submitApplication();
    }
}
