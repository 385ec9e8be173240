/*
 * Click handler for the timed message dialog. It records the click and cancels the shared
 * countdown timer, then logs out and restarts using the dialog's context.
 */
package io.codevo.wallet.common.util;

import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.login.utilities.LoginHelper;

public final class LoginRedirectClickListener implements View.OnClickListener {
    public final DialogUtils.TimedMessageDialog dialog;

    public LoginRedirectClickListener(DialogUtils.TimedMessageDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AppConnectInternal.collectButtonClickEvent(view);
        DialogUtils.TimedMessageDialog.countDownTimer.cancel();

        LoginHelper.logoutAndRestart(this.dialog.getContext());
    }
}
