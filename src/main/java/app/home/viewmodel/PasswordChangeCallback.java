/*
 * Completion callback for ChangePasswordViewModel that marks it loaded on a successful reply; the
 * response body is not read.
 */
package app.home.viewmodel;

import app.viewmodel3.BaseViewModel2.BaseCallback;
import okhttp3.ResponseBody;

public final class PasswordChangeCallback extends BaseCallback {
    public final ChangePasswordViewModel viewModel;

    public PasswordChangeCallback(ChangePasswordViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object e) {
        ResponseBody responseBody = (ResponseBody) e;
        viewModel.markLoaded();
    }
}
