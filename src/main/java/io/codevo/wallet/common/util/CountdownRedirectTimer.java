/*
 * Fifteen-second countdown that ticks once a second and writes the seconds left into the timed
 * dialog's message. When it finishes, it cancels itself and the dialog, then logs out and restarts
 * through LoginHelper.
 */
package io.codevo.wallet.common.util;

import android.os.CountDownTimer;
import android.text.format.DateUtils;

import io.codevo.wallet.login.utilities.LoginHelper;

public final class CountdownRedirectTimer extends CountDownTimer {
    public final DialogUtils.TimedMessageDialog dialog;

    public CountdownRedirectTimer(DialogUtils.TimedMessageDialog dialog) {
        super(DateUtils.SECOND_IN_MILLIS * 15, DateUtils.SECOND_IN_MILLIS);
        this.dialog = dialog;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The division truncates: 14500 ms left shows 14. Under 1000 ms gives 0, and nothing is
        // shown for 0.
        int timeSeconds = Long.valueOf(millisUntilFinished / 1000L).intValue();
        if (timeSeconds > 0) {
            // countdown text for the redirect to login
            this.dialog.messageView.setText(this.dialog.getContext().getResources().getString(2131822194, Integer.valueOf(timeSeconds)));
        }
    }

    @Override
    public void onFinish() {
        this.cancel();
        this.dialog.cancel();

        LoginHelper.logoutAndRestart(this.dialog.getContext());
    }
}
