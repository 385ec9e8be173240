/*
 * Stores the chosen account's id as the selected main foreign account in the host view model; a
 * null selection leaves the current value unchanged.
 */
package app.creditcard;

import app.payment.picker.AccountItem;
import app.payment.picker.AccountSelectCallback;

public final class ResultStateListener extends AccountSelectCallback {

    public final PaymentMethodFragment fragment;

    public ResultStateListener(PaymentMethodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAccountSelected(AccountItem item) {
        if (item != null) {
            fragment.viewModel.getSelectedMainForeignAccount().setValue(item.accountId);
        }
    }
}
