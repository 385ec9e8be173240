/*
 * Runs the payment countdown that is shown on a chronometer. While the fragment's remaining
 * seconds are above zero, each tick shows the current value as mm:ss and then stores it reduced by
 * one. At zero the tick stops the fragment's timer, shows 00:00 and opens an overtime dialog.
 * Confirming that dialog finishes the hosting activity.
 */
package app.syralix;

import android.widget.Chronometer;

import io.codevo.wallet.R;
import io.codevo.wallet.common.util.DialogUtils;

public final class CountdownTickListener implements Chronometer.OnChronometerTickListener {

    public final ZalsaVikFragment fragment;
    public CountdownTickListener(ZalsaVikFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChronometerTick(Chronometer chronometer) {

        // The text shows the value before it is decremented, so with 90 left this tick displays
        // 01:30 and stores 89. remainingSeconds must be non-null here, because unboxing a null
        // Long throws.
        if (fragment.remainingSeconds > 0) {
            Long seconds = fragment.remainingSeconds;
            fragment.remainingSeconds = seconds - 1L;
            chronometer.setText(ZalsaVikFragment.formatTime(fragment, seconds));
            return;
        }

        // The timer field can be unset, so it is checked before stopping. Ticks that arrive after
        // the stop would show the dialog again.
        if (fragment.timer != null) {
            fragment.timer.stop();
        }

        chronometer.setText(ZalsaVikFragment.formatTime(fragment, 0L));
        DialogUtils.showInfoDialog(fragment.getContext(), fragment.getString(R.string.dialog_payment_overtime), new DialogUtils.ConfirmListener() {
            @Override
            public final void onConfirm() {
                fragment.getActivity().finish();
            }
        });

    }

}
