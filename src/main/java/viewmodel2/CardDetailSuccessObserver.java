package viewmodel2;

import app.viewmodel3.BaseViewModel2;

import statementdefer.CardDetailData;

public final class CardDetailSuccessObserver extends BaseViewModel2.BaseCallback<CardDetailData> {

    public final CardSummaryViewModel viewModel;

    public CardDetailSuccessObserver(final CardSummaryViewModel viewModel) {
        // the callback is an inner class bound to the view model it reports to
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(CardDetailData innerData) {
        viewModel.detail.setValue(innerData);
    }
}
