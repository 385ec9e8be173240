/*
 * On success sets the summary view model's declined field to true and ignores the body. Errors are
 * swallowed, so declined keeps its previous value, which starts as null.
 */
package app.wallet.payment;

import okhttp3.ResponseBody;

import app.viewmodel3.BaseViewModel2;

public final class ConfirmedCallback extends BaseViewModel2.BaseCallback<ResponseBody> {

    public final AuthorizationSummaryViewModel viewModel;

    public ConfirmedCallback(AuthorizationSummaryViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBody result) {
        viewModel.declined.setValue(true);
    }

    @Override
    public void onError(Throwable throwable) {

    }
}
