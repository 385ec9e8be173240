/*
 * Base selection callback: onItemClick forwards to onAccountSelected, which does nothing by
 * default. The picker kind depends on whether the subclass implements AccountPickerListener.
 */
package app.payment.picker;

import app.talviza.AccountPickerListener;

public abstract class AccountSelectCallback {

    public void onItemClick(Object source, AccountItem item) {
        this.onAccountSelected(item);
    }

    public void onAccountSelected(AccountItem item) {
    }

    public boolean isAccountPicker() {
        return !(this instanceof AccountPickerListener);
    }

    public boolean isCardPicker() {
        return this instanceof AccountPickerListener;
    }

    public void onSelectionCleared() {
    }
}
