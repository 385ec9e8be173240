package app.home.viewmodel;

import app.viewmodel3.BaseViewModel2;
import okhttp3.ResponseBody;

/**
 * Reply of forgetRememberedUser, sent when the user turns remember-me off on the profile screen:
 * a successful reply sets rememberMeDisabled, which ProfileFragment observes to clear the
 * remembered login. A failure leaves the state as it was.
 */
public final class RememberMeOffCallback extends BaseViewModel2.BaseCallback<ResponseBody> {
    public final ActivationViewModel viewModel;

    public RememberMeOffCallback(ActivationViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBody body) {
        viewModel.rememberMeDisabled.setValue(true);
    }
}
