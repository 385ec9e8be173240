/*
 * Timer task that counts down the seconds shown in an AlertDialogFragment and sends the app to the
 * splash screen when the count reaches zero. Each tick switches to the UI thread, shows the
 * current secondsLeft, then decrements it. The tick that finds zero cancels and clears the
 * fragment's task and timer before forwarding.
 */
package io.codevo.wallet.common.fragment;

import androidx.fragment.app.Fragment;

import io.codevo.wallet.common.activity.BaseActivity;

import java.util.Timer;
import java.util.TimerTask;

public final class LogoutCountdownTask extends TimerTask {
    public final AlertDialogFragment fragment;

    public LogoutCountdownTask(AlertDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        Fragment f = this.fragment;
        // Ticks that arrive after the fragment has detached do nothing.
        if (f.getActivity() == null || !f.isAdded()) {
            return;
        }
        f.getActivity().runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                AlertDialogFragment fragment = LogoutCountdownTask.this.fragment;
                // Example: starting from 3, ticks show 3, 2 and 1, and the fourth tick shows 0 and
                // forwards.
                int lastCount = fragment.secondsLeft;
                if (lastCount == 0) {
                    TimerTask timerTask = fragment.countdownTask;
                    if (timerTask != null) {
                        timerTask.cancel();
                        fragment.countdownTask = null;
                    }
                    Timer timer = fragment.countdownTimer;
                    if (timer != null) {
                        timer.purge();
                        fragment.countdownTimer.cancel();
                        fragment.countdownTimer = null;
                    }
                    // Shows zero, then forwards through the context, which must be a BaseActivity
                    // or the cast fails.
                    fragment.binding.primaryText.setText(fragment.getString(2131823008,
                            fragment.secondsLeft, fragment.unitLabel));
                    ((BaseActivity) fragment.getContext()).forwardToSplashScreen();
                } else {
                    fragment.binding.primaryText.setText(fragment.getString(2131823008,
                            lastCount, fragment.unitLabel));
                    fragment.secondsLeft = lastCount - 1;
                }
            }
        });
    }
}
