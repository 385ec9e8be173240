/*
 * Timer task that counts down on an AlertDialogFragment and, at zero, opens the fragment's
 * redirect URL with ACTION_VIEW and closes the screen. Each tick runs on the UI thread and writes
 * the count into the primary or secondary text, chosen by useSecondaryText and formatted with the
 * matching format string and the unit label. The tick that finds zero stops and clears the
 * fragment's task and timer before launching.
 */
package io.codevo.wallet.common.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.util.Timer;
import java.util.TimerTask;

public final class RedirectCountdownTask extends TimerTask {
    public final AlertDialogFragment fragment;

    public RedirectCountdownTask(AlertDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        Fragment f = this.fragment;
        if (f.getActivity() == null || !f.isAdded()) {
            return;
        }
        f.getActivity().runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                AlertDialogFragment fragment = RedirectCountdownTask.this.fragment;
                // Example: starting from 2, ticks show 2 and 1, and the third tick shows 0 and
                // launches.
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
                    if (!fragment.useSecondaryText) {
                        fragment.binding.primaryText.setText(String.format(fragment
                                .primaryFormat, fragment.secondsLeft, fragment.unitLabel));
                    } else {
                        fragment.binding.secondaryText.setText(String.format(fragment
                                .secondaryFormat, fragment.secondsLeft, fragment.unitLabel));
                    }
                    // The browser is launched from the activity before the screen closes; if the
                    // launch fails, including a missing handler for the URL, the screen stays open.
                    Activity activity = fragment.getActivity();
                    if (activity == null) {
                        return;
                    }
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // NEW_TASK starts the viewing activity in its own task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setData(Uri.parse(fragment.redirectUrl));
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        return;
                    }
                    // Reached only after a successful launch, and closes the screen.
                    activity.onBackPressed();
                } else {
                    if (!fragment.useSecondaryText) {
                        fragment.binding.primaryText.setText(String.format(fragment
                                .primaryFormat, fragment.secondsLeft, fragment.unitLabel));
                    } else {
                        fragment.binding.secondaryText.setText(String.format(fragment
                                .secondaryFormat, fragment.secondsLeft, fragment.unitLabel));
                    }
                    fragment.secondsLeft = lastCount - 1;
                }
            }
        });
    }
}
