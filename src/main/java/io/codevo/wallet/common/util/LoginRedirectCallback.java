/*
 * Turns a dialog confirm into logging the user out and restarting through LoginHelper, using the
 * context it captured at construction.
 */
package io.codevo.wallet.common.util;

import android.content.Context;

import io.codevo.wallet.login.utilities.LoginHelper;

public final class LoginRedirectCallback implements DialogUtils.ConfirmListener {
    public final Context context;

    public LoginRedirectCallback(Context context) {
        this.context = context;
    }

    @Override
    public final void onConfirm() {
        LoginHelper.logoutAndRestart(this.context);
    }
}
