/*
 * Publishes the result of the all-cards request on CreditCardListViewModel: the card list goes on
 * cards, and a load state derived from it goes on state.
 */
package app.cards5;

import app.card.CardDetails;
import creditcard.CardListModel;
import util.HashCombiner;
import app.viewmodel3.BaseViewModel2;
import model4.LoadState;

import java.util.List;

public final class CardListCallback extends BaseViewModel2.BaseCallback {

    public final CreditCardListViewModel viewModel;

    public CardListCallback(CreditCardListViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object result) {
        List<CardDetails> responseData = ((CardListModel) result).getCardList();

        viewModel.cards.setValue(responseData);

        // An empty list gives NO_DATA and any other gives READY; cards is set first, so an
        // observer of state that reads cards sees the new list.
        viewModel.state.setValue(responseData.isEmpty() ? LoadState.NO_DATA : LoadState.READY);
    }

    @Override
    public final void onError(Throwable error) {

        // The state becomes FAILED before the cards LiveData is handed to HashCombiner.reset.
        viewModel.state.setValue(LoadState.FAILED);

        HashCombiner.reset(viewModel.cards);
    }
}
