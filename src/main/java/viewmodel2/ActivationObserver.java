package viewmodel2;

import app.viewmodel3.BaseViewModel2;

import statementdefer.CardDetailData;

public final class ActivationObserver extends BaseViewModel2.BaseCallback<CardDetailData> {

    public final ResultViewModel viewModel;

    public ActivationObserver(final ResultViewModel viewModel) {
        // the callback is an inner class bound to the view model it reports to
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(final CardDetailData data) {
        this.viewModel.result.setValue(data);
        System.out.println("ok");
    }
}
