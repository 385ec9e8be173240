/*
 * Handles each tick of the refund screen's Chronometer. While time remains, it recomputes the
 * remaining seconds from the fragment's expiry time and shows them as mm:ss. When none remain, it
 * stops the timer, shows 00:00 and opens an info dialog whose confirm finishes the activity.
 */
package app.talviza;

import io.codevo.wallet.R;

import android.widget.Chronometer;

import java.util.Date;

import io.codevo.wallet.common.util.DialogUtils;

public final class LoanRefundCountdownTickListener implements Chronometer.OnChronometerTickListener
{
    public final LoanRefundFragment fragment;

    public LoanRefundCountdownTickListener(LoanRefundFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onChronometerTick(Chronometer chronometer) {
        if (fragment.remainingSeconds > 0) {
            Long seconds = (fragment.expiryTime.getTime() - new Date().getTime()) / 1000;
            fragment.remainingSeconds = seconds;

            // The stored count runs one below what is shown. With 1 second left, it shows 00:01
            // and stores 0, so the next tick takes the timeout branch.
            fragment.remainingSeconds--;

            // Shows the value before the decrement
            chronometer.setText(LoanRefundFragment.formatTime(fragment, seconds));
        } else {
            if (fragment.countdownTimer != null)
                fragment.countdownTimer.stop();

            chronometer.setText(LoanRefundFragment.formatTime(fragment, 0L));
            String message = fragment.getString(R.string.supplementary_card_add_timeout_error);
            DialogUtils.showInfoDialog(fragment.getContext(), message, new LoanRefundFinishActivityCallback(fragment));
        }
    }
}
