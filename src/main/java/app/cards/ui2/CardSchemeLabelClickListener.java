package app.cards.ui2;

import android.view.View;

import app.email.SearchableListFragment;
import cardselect.CardSelectionState;
import model4.ValueSelectionItem;

/**
 * Click on a lost/stolen row's card scheme label (AuthSettingsAdapter's labelClickListener; the
 * label's tag is the row's CardSelectionState): opens the row's brand list, and the pick goes to
 * CardSchemeClickListener, as the auth type label opens its list for AuthTypeClickListener.
 */
public final class CardSchemeLabelClickListener implements View.OnClickListener {
    public final LostStolenFragment fragment;

    public CardSchemeLabelClickListener(LostStolenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // A label without a row state (not yet bound) does nothing.
        if (!(view.getTag() instanceof CardSelectionState)) {
            return;
        }
        CardSelectionState state = (CardSelectionState) view.getTag();
        SearchableListFragment<ValueSelectionItem> searchableListFragment = new SearchableListFragment<>();
        searchableListFragment.setItems(state.getBrandList());
        searchableListFragment.listener = new CardSchemeClickListener(fragment, state);
        // The current brand is preselected when one was chosen before.
        if (state.getBrandList() != null && state.getSelectedBrandIndex() != null
                && state.getSelectedBrandIndex() < state.getBrandList().size()) {
            searchableListFragment.setSelected(state.getBrandList().get(state.getSelectedBrandIndex()));
        }
        fragment.navigateTo(searchableListFragment, 1);
    }
}
