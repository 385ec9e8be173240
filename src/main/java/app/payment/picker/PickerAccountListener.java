/*
 * Selection callback for the payment method picker view. On a click it stores the item as the
 * view's selected account and marks the ACCOUNT type when the item is non-null. It then refreshes
 * the view, forwards the item to the view's interaction listener if one is set, and closes the
 * pending selection dialog.
 */
package app.payment.picker;

import io.codevo.wallet.common.paymentmethod.PaymentMethodPickerView;

import java.util.Objects;

public final class PickerAccountListener extends AccountSelectCallback {

    public final PaymentMethodPickerView pickerView;

    public PickerAccountListener(PaymentMethodPickerView pickerView) {
        this.pickerView = pickerView;
    }

    @Override
    public final void onItemClick(Object sender, AccountItem item) {
        boolean same;
        // same is true only when a non-null item shares its accountId with the current selection;
        // a null item always counts as different.
        if(item != null) {
        AccountItem selected = this.pickerView.selectedAccount;
            same = selected != null && Objects.equals(item.accountId, selected.accountId);
        } else {
            int mode = PaymentMethodPickerView.defaultMode;
            this.pickerView.getClass();
            same = false;
        }

        if(same) {
            int mode = PaymentMethodPickerView.defaultMode;
            this.pickerView.getClass();
        }
        this.pickerView.selectedAccount = item;
        // A null item clears the selected account but leaves selectedType unchanged.
        if(this.pickerView.selectedAccount != null) {
            this.pickerView.selectedType = PaymentTab.ACCOUNT;
        }

        this.pickerView.updateSelectedView();
        if(this.pickerView.paymentMethodInteractionListener != null) {
            // The listener receives the view's stored account, which is the clicked item that was
            // just assigned.
            this.pickerView.paymentMethodInteractionListener.onItemClick(PickerAccountListener.this, this.pickerView.selectedAccount);
        }
        this.pickerView.pendingSelectionDialog.closeFragment();
    }
}
