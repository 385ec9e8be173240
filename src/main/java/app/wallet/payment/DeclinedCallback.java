/*
 * On success sets the summary view model's declined field to false, the opposite of
 * ConfirmedCallback. The response body is ignored, and errors leave the field unchanged.
 */
package app.wallet.payment;

import okhttp3.ResponseBody;

import app.viewmodel3.BaseViewModel2;

public final class DeclinedCallback extends BaseViewModel2.BaseCallback<ResponseBody> {

    public final AuthorizationSummaryViewModel viewModel;

    public DeclinedCallback(AuthorizationSummaryViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBody result) {
        viewModel.declined.setValue(false);
    }

    @Override
    public void onError(Throwable throwable) {

    }
}
