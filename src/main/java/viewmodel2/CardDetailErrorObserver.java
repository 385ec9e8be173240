package viewmodel2;

import app.viewmodel3.BaseViewModel2;

import okhttp3.ResponseBody;

public final class CardDetailErrorObserver extends BaseViewModel2.BaseCallback<ResponseBody> {

    public final CardDetailViewModel viewModel;

    public CardDetailErrorObserver(final CardDetailViewModel viewModel) {
        // the callback is an inner class bound to the view model it reports to
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(final ResponseBody response) {
        this.viewModel.markLoaded();
    }
}
