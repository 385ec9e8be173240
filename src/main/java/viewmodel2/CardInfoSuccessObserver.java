package viewmodel2;

import app.viewmodel3.BaseViewModel2;

import statementdefer.CardInfoData;

public final class CardInfoSuccessObserver extends BaseViewModel2.BaseCallback<CardInfoData> {

    public final CardListViewModel viewModel;

    public CardInfoSuccessObserver(final CardListViewModel viewModel) {
        // the callback is an inner class bound to the view model it reports to
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(CardInfoData innerData) {
        viewModel.detail.setValue(innerData);
    }
}
