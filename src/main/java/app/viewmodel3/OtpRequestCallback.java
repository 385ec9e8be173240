/*
 * Marks the SMS view model as loaded when the request returns a body. The overridden onError and
 * onEmpty do nothing, so failures and bodiless responses leave loaded false, apart from the base
 * callback's error-list update.
 */
package app.viewmodel3;

import okhttp3.ResponseBody;

import retrofit2.Response;

public final class OtpRequestCallback extends BaseViewModel2.BaseCallback<ResponseBody> {

    public final SmsViewModel viewModel;

    public OtpRequestCallback(SmsViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(ResponseBody responseBody) {
        viewModel.markLoaded();
    }

    @Override
    public final void onError(Throwable throwable) {

    }

    @Override
    public final void onEmpty(Response<ResponseBody> response) {

    }
}
