/*
 * Passes a pick from the searchable list to the card application view model. The chosen option's
 * data is cast to ValueSelectionItem and posted as selectedCardSummary on the owning payment
 * method fragment's view model.
 */
package app.creditcard;

import android.view.View;

import app.card.application.CardApplicationViewModel;
import app.email.SearchableListFragment;
import model4.SelectionOption;
import model4.ValueSelectionItem;

public final class AccountSelectionListener implements SearchableListFragment.OnItemSelectedListener {

    public final PaymentMethodFragment owner;

    public AccountSelectionListener(PaymentMethodFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemSelected(View anchor, SelectionOption option) {
        CardApplicationViewModel viewModel = owner.viewModel;
        // Throws ClassCastException if the option carries data of any other type.
        ValueSelectionItem item = (ValueSelectionItem) option.getData();
        viewModel.selectedCardSummary.setValue(item);
    }
}
