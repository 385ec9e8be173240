/*
 * Sets successFlag to true on the PIN state view model when the attached request succeeds.
 * Failures are left to BaseCallback.
 */
package app.login2;

import app.viewmodel3.BaseViewModel2;

import okhttp3.ResponseBody;

public final class VerificationCallback extends BaseViewModel2.BaseCallback<ResponseBody> {

    public final PinStateViewModel viewModel;

    public VerificationCallback(PinStateViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(ResponseBody body) {
        viewModel.successFlag.setValue(true);
    }
}
