/*
 * Last step of the password change chain: after the profile request from PasswordSubmitCallback
 * succeeds, it marks the ChangePasswordViewModel loaded.
 */
package app.home.viewmodel;

import app.viewmodel3.BaseViewModel2.BaseCallback;
import okhttp3.ResponseBody;

public final class PasswordProfileCallback extends BaseCallback {
    public final PasswordSubmitCallback outer;

    /**
     * Binds to the view model held by the outer callback, so both steps act on the same instance.
     */
    public PasswordProfileCallback(PasswordSubmitCallback outer) {
        outer.viewModel.super();
        this.outer = outer;

    }

    @Override
    public final void onSuccess(Object e) {
        ResponseBody responseBody = (ResponseBody) e;
        outer.viewModel.markLoaded();
    }
}
