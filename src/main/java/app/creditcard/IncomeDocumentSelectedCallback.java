/*
 * Stores the option picked from limitPercentageOptions in the view model, then passes its data's
 * index to updateStepVisibility. Example: an item whose index is 1 shows feeLayout and hides the
 * other three layouts.
 */
package app.creditcard;

import android.view.View;

import app.email.SearchableListFragment;
import model4.SelectionItem;
import model4.SelectionOption;

/**
 * A {@link app.email.SearchableListFragment.OnItemSelectedListener} which will be invoked by the option
 * selection fragment.
 */
public final class IncomeDocumentSelectedCallback
        implements SearchableListFragment.OnItemSelectedListener<SelectionItem> {

    public final IncomeDocumentClickListener owner;

    public IncomeDocumentSelectedCallback(IncomeDocumentClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemSelected(View view, SelectionOption<SelectionItem> item) {
        owner.fragment.viewModel.onLimitOptionSelected(item);
        owner.fragment.updateStepVisibility(item.getData().getIndex());
    }
}
