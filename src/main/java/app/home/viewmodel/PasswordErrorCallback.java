/*
 * Turns a failed password request into a message on ChangePasswordViewModel.errorMessage. Success
 * does nothing.
 */
package app.home.viewmodel;

import app.binding2.BindingItem;
import app.viewmodel3.BaseViewModel2.BaseCallback;
import io.codevo.wallet.common.network.exception.ErrorException;
import io.codevo.wallet.model.common.network.ErrorItem;
import okhttp3.ResponseBody;

public final class PasswordErrorCallback extends BaseCallback {
    public final ChangePasswordViewModel viewModel;

    public PasswordErrorCallback(ChangePasswordViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object e) {
        ResponseBody responseBody = (ResponseBody) e;
    }

    @Override
    public final void onError(Throwable throwable) {
        // Other exception types set no message. The first detail text is used when details exist.
        // Otherwise an error message is used only when exactly one error is present, so two or
        // more errors leave errorMessage unchanged.
        if (throwable instanceof ErrorException) {
            ErrorException errorException = (ErrorException) throwable;
            if (errorException.details != null && !errorException.details.isEmpty()) {
                this.viewModel.errorMessage.setValue(errorException.details.get(0).text);
            } else if (errorException.errors != null && errorException.errors.size() == 1) {
                this.viewModel.errorMessage.setValue(errorException.errors.get(0).getMessage());
            }
        }
    }
}
