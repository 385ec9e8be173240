/*
 * Passes a contact info response to ContactFormViewModel.infoResult on success. On error it calls
 * fetchCaptcha on the view model, then sets the LiveData returned by getCaptchaOf for that view
 * model to an empty string.
 */
package app.home.viewmodel;

import app.viewmodel3.BaseViewModel2.BaseCallback;
import io.codevo.wallet.model.home.response.ContactInfoResponse;

public final class WalletResponseCallback extends BaseCallback {

    public final ContactFormViewModel viewModel;

    public WalletResponseCallback(final ContactFormViewModel viewModel) {
        // viewModel.super() makes the given view model the enclosing instance of this inner
        // BaseCallback.
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(final Object response) {
        final ContactInfoResponse result = (ContactInfoResponse) response;
        this.viewModel.infoResult.setValue(result);
    }

    @Override
    public final void onError(final Throwable cause) {
        this.viewModel.fetchCaptcha();
        this.viewModel.getCaptchaOf(this.viewModel).setValue("");
    }

}
