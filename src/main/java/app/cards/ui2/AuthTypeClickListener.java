/*
 * Applies an authentication type picked from a searchable list to one card row: the pick is
 * written into the row's CardInfo and CardSelectionState, that row's validation error is cleared,
 * and the row is rebound. The holder is captured when the listener is created, so it must still
 * show the same card when the pick arrives.
 */
package app.cards.ui2;

import android.view.View;

import app.cards.ui.AuthSettingsAdapter;

import cardselect.CardInfo;
import cardselect.CardSelectionState;

import app.email.SearchableListFragment;

import model4.SelectionItem;
import model4.SelectionOption;

public class AuthTypeClickListener implements SearchableListFragment.OnItemSelectedListener<SelectionItem> {
    public final LostStolenFragment fragment;
    public final AuthSettingsAdapter.AuthItemViewHolder holder;

    public AuthTypeClickListener(LostStolenFragment fragment, AuthSettingsAdapter.AuthItemViewHolder holder) {
        this.fragment = fragment;
        this.holder = holder;
    }

    @Override
    public void onItemSelected(View view, SelectionOption<SelectionItem> item) {
        CardInfo model = holder.itemBinding.detailModel;
        model.setSelectedAuthType(item.getData());

        CardSelectionState selectionState = holder.itemBinding.viewState;
        selectionState.setSelectedAuthTypeIndex(item.getData().getIndex());
        selectionState.setSelectedAuthTypeLabel(item.getData().getLabel());

        // The key combines product type and index, so product type CREDIT with index 2 gives
        // select_auth_type_CREDIT_2, one key per card row.
        String authTypeSelectErrorKey = "select_auth_type_" + model.getCardProductType() + "_" + model.getIndex();
        fragment.viewModel.removeError(authTypeSelectErrorKey);

        fragment.binding.recyclerView.getAdapter().notifyItemChanged(selectionState.getPosition());
    }
}
