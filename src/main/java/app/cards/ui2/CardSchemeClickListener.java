/*
 * Applies a card scheme picked from a searchable list to the row whose CardSelectionState was
 * captured. The brand index and label are stored, the row's scheme error is cleared when its view
 * holder can be found, and the row is redrawn.
 */
package app.cards.ui2;

import android.view.View;

import app.cards.ui.AuthSettingsAdapter;

import cardselect.CardInfo;
import cardselect.CardSelectionState;

import app.email.SearchableListFragment;

import model4.SelectionOption;
import model4.ValueSelectionItem;

public class CardSchemeClickListener implements SearchableListFragment.OnItemSelectedListener<ValueSelectionItem> {
    public final LostStolenFragment fragment;
    public final CardSelectionState item;

    public CardSchemeClickListener(LostStolenFragment fragment, CardSelectionState item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onItemSelected(View view, SelectionOption<ValueSelectionItem> model) {
        // The holder is looked up by the stored position when the pick arrives. RecyclerView
        // returns null when no view is bound at that position, and then the error is left in place
        // while the selection is still saved.
        AuthSettingsAdapter.AuthItemViewHolder holder = (AuthSettingsAdapter.AuthItemViewHolder) fragment.binding.recyclerView.findViewHolderForAdapterPosition(item.getPosition());
        CardInfo cardInfo = holder != null ? holder.itemBinding.detailModel : null;
        item.setSelectedBrandIndex(model.getData().getIndex());
        item.setSelectedBrandLabel(model.getData().getLabel());

        if (cardInfo != null) {
            String cardSchemeErrorKey = "select_card_scheme_pref_" + cardInfo.getCardProductType() + "_" + cardInfo.getIndex();
            fragment.viewModel.removeError(cardSchemeErrorKey);
        }

        fragment.binding.recyclerView.getAdapter().notifyItemChanged(item.getPosition());
    }
}
