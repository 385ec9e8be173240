/*
 * Drives CountdownFragment: it ticks once a second to take 1000 ms off remainingMillis, and when
 * the full time runs out it calls handleBack to close the screen.
 */
package app.countdown;

import android.os.CountDownTimer;

public final class FragmentCountdownTimer extends CountDownTimer {
    public final CountdownFragment fragment;

    public FragmentCountdownTimer(CountdownFragment fragment, long millisTotalMillis) {
        super(millisTotalMillis, 1000);
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        this.fragment.handleBack();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        this.fragment.remainingMillis -= 1000;
    }
}
