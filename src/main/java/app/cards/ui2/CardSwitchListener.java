/*
 * Handles a card row's switch in the lost/stolen list. It records the new state on the row's tag
 * and finds the row's card from its position. When switched on, it requests that card's equivalent
 * products and observes the reply through a CardItemObserver, which fills the row; when switched
 * off, it only redraws the row.
 */
package app.cards.ui2;

import android.widget.CompoundButton;

import app.cards.ui.AuthSettingsAdapter;

import payment.state.ProductSelectionState;

import cardselect.CardInfo;
import cardselect.CardSelectionState;

import viewmodel3.ErrorCallback;
import viewmodel3.TransactionsViewModel;

public class CardSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final LostStolenFragment owner;

    public CardSwitchListener(LostStolenFragment lostStolenFragment) {
        this.owner = lostStolenFragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean active) {
        CardInfo data;
        AuthSettingsAdapter adapter = owner.adapter;
        CardSelectionState tag = (CardSelectionState) compoundButton.getTag();
        // The state is stored before anything else, so the redraw in either branch sees the new
        // value.
        tag.setToggleSelected(active);

        switch (tag.getPosition()) {
            case 0: // first row has no card
                data = null;
                break;
            default:
                // Rows: 0 has no card. With primary cards, rows 1 to primaryCount are credit
                // cards, primaryCount+1 is a cardless separator, and debit cards follow. Without
                // them, debit cards start at row 1. With primaryCount 3: row 2 is credit index 1,
                // row 4 is null, row 6 is debit index 1.
                if (adapter.hasPrimaryCards() && tag.getPosition() == adapter.primaryCount + 1) {
                    data = null;
                } else if (adapter.hasPrimaryCards() && tag.getPosition() <= adapter.primaryCount) {
                    data = adapter.cardLists.getCreditCardList().get(tag.getPosition() - 1);
                } else {
                    data = adapter.cardLists.getDebitCardList().get(tag.getPosition() - (adapter.hasPrimaryCards() ?
                            adapter.primaryCount + 2 : 1));
                }

        }


        if (active) {
            final TransactionsViewModel viewModel = owner.viewModel;
            final String productType = data.getCardProductType();
            final Integer index = data.getIndex();
            final ProductSelectionState request = new ProductSelectionState();
            request.setSelectedCardProductType(productType);
            request.setSelectedCardIndex(index);
            viewModel.enqueue2(viewModel.storage.getUserService().getEquivalentProducts(request), false,
                    new ErrorCallback(viewModel));
            // The reply arrives through errorLiveData; this observer is tied to the view lifecycle
            // and writes the reply into this row's state.
            owner.viewModel.errorLiveData.observe(owner.getViewLifecycleOwner(), new CardItemObserver(owner, tag));
        } else {
            owner.binding.recyclerView.getAdapter().notifyItemChanged(tag.getPosition());
        }
    }

}
