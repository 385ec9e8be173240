/*
 * Receives the equivalent-product result for one card row, stores the wrapped product list and the
 * information text on that row's selection state, then redraws only that row in the owning
 * fragment's list.
 */
package app.cards.ui2;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import app.bootstrap.SelectionOptionUtils;

import app.norrora.EquivalentProductList;

import cardselect.CardSelectionState;

public class CardItemObserver implements Observer<EquivalentProductList> {

    public final CardSelectionState item;
    public final LostStolenFragment owner;

    public CardItemObserver(LostStolenFragment owner, CardSelectionState item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onChanged(EquivalentProductList equivalentProductList) {
        final ArrayList items = SelectionOptionUtils.wrapAllIterating(equivalentProductList.getProductList());
        item.setBrandList(items);
        item.setBrandInfo(equivalentProductList.getInformationText());
        // The row is redrawn by the position kept in its state, so that position must still match
        // the row's place in the list.
        owner.binding.recyclerView.getAdapter().notifyItemChanged(item.getPosition());
    }

}
