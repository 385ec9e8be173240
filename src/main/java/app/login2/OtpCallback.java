/*
 * Sets SmsOtpViewModel.verified to true when the addPushDevice request sent by sendOtp succeeds.
 * Other outcomes are left to BaseCallback.
 */
package app.login2;

import okhttp3.ResponseBody;

import app.viewmodel3.BaseViewModel2;

public final class OtpCallback extends BaseViewModel2.BaseCallback<ResponseBody> {

    public final SmsOtpViewModel viewModel;

    public OtpCallback(SmsOtpViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(ResponseBody body) {
        viewModel.verified.setValue(true);
    }
}
