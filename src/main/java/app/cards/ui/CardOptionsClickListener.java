/*
 * Opens the auth type chooser when a card row's auth type text is tapped, but only for a card
 * whose detail model reports it stolen; taps on other cards do nothing. It builds a searchable
 * list of two options, preselects the card's current auth type, hands the choice to an
 * AuthTypeClickListener and shows the list through the fragment behind the adapter's callback.
 * Afterwards the row at the bound position is rebound.
 */
package app.cards.ui;

import app.bootstrap.SelectionOptionUtils;
import app.cards.ui2.AuthTypeClickListener;
import app.cards.ui2.CallbackHandler;
import app.cards.ui2.LostStolenFragment;
import app.email.SearchableListFragment;

import android.view.View;

import java.util.ArrayList;

import model4.SelectionItem;

public final class CardOptionsClickListener implements View.OnClickListener {

    public final AuthSettingsAdapter adapter;

    public final AuthSettingsAdapter.AuthItemViewHolder holder;

    /**
     * Adapter position captured when the row was bound.
     */
    public final int position;

    public CardOptionsClickListener(AuthSettingsAdapter authSettingsAdapter, AuthSettingsAdapter.AuthItemViewHolder authItemViewHolder, int i) {
        this.adapter = authSettingsAdapter;
        this.holder = authItemViewHolder;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        AuthSettingsAdapter authSettingsAdapter = this.adapter;
        authSettingsAdapter.getClass();
        AuthSettingsAdapter.AuthItemViewHolder authItemViewHolder = this.holder;
        if (authItemViewHolder.itemBinding.detailModel.getStolen()) {
            // The adapter's callback must be a CallbackHandler whose target is a
            // LostStolenFragment, or these casts throw ClassCastException.
            LostStolenFragment fragment = (LostStolenFragment) ((CallbackHandler) authSettingsAdapter.itemCallback).target;
            fragment.getClass();
            SearchableListFragment searchableListFragment = new SearchableListFragment<>();
            searchableListFragment.showSearch = true;
            ArrayList arrayList = new ArrayList();
            SelectionItem selectionItem = new SelectionItem();
            selectionItem.setLabel(fragment.getString(2131821608));
            // Option indexes 0 and 1 follow the order in which the options are added to the list.
            selectionItem.setIndex(0);
            SelectionItem selectionItem2 = new SelectionItem();
            selectionItem2.setLabel(fragment.getString(2131821613));
            selectionItem2.setIndex(1);
            arrayList.add(selectionItem);
            arrayList.add(selectionItem2);
            searchableListFragment.setItems(SelectionOptionUtils.wrapAllItems(arrayList));
            searchableListFragment.title = fragment.getString(2131821614);
            searchableListFragment.listener = new AuthTypeClickListener(fragment, authItemViewHolder);
            SelectionItem selectedAuthType = authItemViewHolder.itemBinding.detailModel.getSelectedAuthType();
            // With no saved auth type, nothing is preselected.
            if (selectedAuthType != null) {
                searchableListFragment.setSelected(SelectionOptionUtils.wrapItem(selectedAuthType));
            }
            fragment.navigateTo(searchableListFragment, 1);
            authSettingsAdapter.notifyItemChanged(this.position);
        }
    }
}
