/*
 * Selection callback for a searchable list. It stores the chosen ValueSelectionItem in the owner's
 * cardDetails and copies its label into errorMessage.
 */
package app.dalrelix.ui;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.email.SearchableListFragment;
import app.wallet.payment.OrderFormState;
import model4.SelectionItem;
import model4.SelectionOption;
import model4.ValueSelectionItem;

public final class CardStatusListener implements SearchableListFragment.OnItemSelectedListener<ValueSelectionItem> {
    public final CardSlipSettingFragment owner;

    public CardStatusListener(CardSlipSettingFragment cardSlipSettingFragment) {
        this.owner = cardSlipSettingFragment;
    }

    @Override
    public final void onItemSelected(View view, SelectionOption<ValueSelectionItem> selectionOption) {
        OrderFormState orderFormState = this.owner.viewModel;
        SelectionItem item = (ValueSelectionItem) selectionOption.getData();
        ((MutableLiveData) orderFormState.cardDetails).setValue(item);
        // With a null item, errorMessage keeps its previous value.
        if (item != null) {
            orderFormState.errorMessage.setValue(item.getLabel());
        }
    }
}
