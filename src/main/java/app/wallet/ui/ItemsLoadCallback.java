package app.wallet.ui;

import app.model.CardList;
import app.viewmodel3.BaseViewModel2;

/**
 * Publishes the customer's card applications (JourneyService.getCardApplicationList) to the
 * tracking view model.
 */
public final class ItemsLoadCallback extends BaseViewModel2.BaseCallback<CardList> {
    public final ProductViewModel viewModel;

    public ItemsLoadCallback(ProductViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(CardList cardList) {
        viewModel.categories.setValue(cardList.getCardList());
    }
}
