/*
 * When the request returns a non-null body, marks the address view model's save as succeeded;
 * failures and empty bodies get only the base callback's handling.
 */
package app.viewmodel3;

import okhttp3.ResponseBody;

public final class ActionDoneCallback extends BaseViewModel2.BaseCallback<ResponseBody> {

    public final AddressViewModel viewModel;

    public ActionDoneCallback(AddressViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(ResponseBody responseBody) {
        viewModel.saveSucceeded.setValue(Boolean.TRUE);
    }
}
