/*
 * Switches AlriVanCardFragment between the card tab (position 0) and the account tab (any other
 * position). Each switch restores that tab's saved choice when both its index and destination are
 * present, and otherwise clears the selection. It also drops the other tab's index, so only one of
 * card and account stays selected.
 */
package app.alrivan;

import android.view.View;
import io.codevo.wallet.common.paymentmethod.PaymentMethodPickerView;
import io.codevo.wallet.common.view.tab.home.WalletTabLayout;

import wallet.callback.CallbackAdapter;

public final class TabSelectedListener implements WalletTabLayout.TabSelectionListener {
    public TabSelectedListener(AlriVanCardFragment alriVanFragment) {
        this.owner = alriVanFragment;
    }

    @Override
    public final void onPositionSelected(int position) {
        AlriVanCardFragment fragment = this.owner;
        fragment.selectionOffset = position;
        fragment.viewModel.stepLiveData.setValue(position);
        if (position == 0) {
            Integer cardIndex = fragment.pendingIndex;
            // A card is restored only when both are non-null. For example, picking a card
            // (pendingIndex 2), switching to the account tab, which clears pendingIndex, and then
            // switching back leaves digital disabled and no card restored.
            if (cardIndex != null && fragment.primaryQrDestination != null) {
                fragment.totalAmount = cardIndex;
                fragment.viewModel.getSelectedDestinationCard().setValue(fragment.primaryQrDestination);
                fragment.viewModel.digitalEnabledLiveData.setValue(Boolean.TRUE);
                fragment.computeCardSelection();
                fragment.viewModel.clearErrors();
            } else {
                fragment.viewModel.digitalEnabledLiveData.setValue(Boolean.FALSE);
            }
            fragment.viewModel.cardSelectedLiveData.setValue(Boolean.FALSE);
            // The account selection and the picker adapters are cleared on the card tab.
            fragment.binding.methodLabel.setVisibility(View.GONE);
            // Clearing pendingCount means a later move to the account tab will not restore the
            // earlier account choice, even though secondaryQrDestination stays set.
            fragment.pendingCount = null;
            fragment.viewModel.getSelectedDestinationAccount().setValue(null);
            PaymentMethodPickerView picker = fragment.binding.pickerView;
            picker.selectedAccount = null;
            picker.selectedType = null;
            picker.updateSelectedView();
        } else {
            // The adapter is rebuilt from the one-item list DestinationSelectedListener saved, and
            // type "A" with the account index is restored for the detail request.
            if (fragment.pendingCount != null && fragment.secondaryQrDestination != null) {
                CallbackAdapter callbackAdapter = new CallbackAdapter(fragment.binding.pickerView, fragment.filteredCardItems);
                fragment.binding.pickerView.setPaymentMethodAccountAdapter(callbackAdapter);
                fragment.viewModel.getSelectedDestinationAccount().setValue(fragment.secondaryQrDestination);
                fragment.selectedCardType = "A";
                fragment.selectedCardIndex = fragment.pendingCount;
            } else {
                PaymentMethodPickerView picker = fragment.binding.pickerView;
                picker.selectedAccount = null;
                picker.selectedType = null;
                picker.updateSelectedView();
            }
            fragment.viewModel.digitalEnabledLiveData.setValue(Boolean.FALSE);
            fragment.viewModel.cardSelectedLiveData.setValue(Boolean.TRUE);
            fragment.pendingIndex = null;
            fragment.viewModel.getSelectedDestinationCard().setValue(null);
        }
        fragment.viewModel.clearErrors();
    }
    public final AlriVanCardFragment owner;
}
