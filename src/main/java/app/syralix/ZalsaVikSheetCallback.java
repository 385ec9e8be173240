/*
 * Reports picks from the account picker sheet back to the fragment, and tells the sheet it acts as
 * a card picker. A null pick is ignored. Otherwise it turns off the fragment's automatic selection
 * and passes the account and its id to the view model.
 */
package app.syralix;

import app.payment.picker.AccountItem;
import app.payment.picker.AccountSelectCallback;

public final class ZalsaVikSheetCallback extends AccountSelectCallback {

    public final ZalsaVikFragment fragment;
    public ZalsaVikSheetCallback(ZalsaVikFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean isCardPicker() {
        return true;
    }

    @Override
    public final void onAccountSelected(AccountItem accountItem) {
        if (accountItem != null) {
            fragment.autoSelectEnabled = false;
            fragment.viewModel.selectAccount(accountItem, accountItem.accountId);
        }
    }

}
