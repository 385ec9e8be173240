/*
 * Chronometer tick listener that runs the QR countdown. While the fragment's remainingSeconds is
 * positive, each tick recomputes the seconds left from expiryTime against the current clock and
 * shows them as mm:ss. Once it reaches zero the listener stops the timer, shows 00:00 and opens an
 * info dialog whose confirm finishes the activity. It needs remainingSeconds and expiryTime set
 * before the chronometer starts.
 */
package app.talviza;

import android.widget.Chronometer;

import io.codevo.wallet.common.util.DialogUtils;

import java.util.Date;

public final class CountdownTickListener implements Chronometer.OnChronometerTickListener {

    private final QrCountdownFragment fragment;

    public CountdownTickListener(final QrCountdownFragment fragment) {

        this.fragment = fragment;

    }

    @Override
    public void onChronometerTick(Chronometer chronometer) {

        if (fragment.remainingSeconds > 0L) {
            // Integer division truncates, so 90500 ms left gives 90 and shows 01:30.
            Long computeRemaining = (fragment.expiryTime.getTime()
                    - new Date().getTime())
                    / 1000L;
            fragment.remainingSeconds = computeRemaining;
            // remainingSeconds is kept one below the value shown. With 1 second left the tick
            // shows 00:01 and stores 0, so the next tick takes the expiry branch.
            fragment.remainingSeconds = computeRemaining - 1L;
            chronometer.setText(QrCountdownFragment.formatCountdown(fragment, computeRemaining));
        } else {
            // timer is null until the fragment's loanDetails observer has assigned it.
            if (fragment.timer != null) {
                fragment.timer.stop();
            }
            chronometer.setText(QrCountdownFragment.formatCountdown(fragment, Long.valueOf(0L)));
            String message = fragment.getString(2131822991);
            DialogUtils.showInfoDialog(
                    fragment.getContext(),
                    message,
                    new FinishActivityCallback(fragment));
        }

    }

}
