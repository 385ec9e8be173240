/*
 * Runs for one day (86,400,000 ms) and, every second, has the adapter count down each closed
 * card's remaining time; when it finishes, it cancels itself.
 */
package app.cards.ui;

import android.os.CountDownTimer;

public final class ExpiryCountDownTimer extends CountDownTimer {

    public final NorroRaAdapter adapter;

    public ExpiryCountDownTimer(NorroRaAdapter norroRaAdapter) {
        super(86400000L, 1000L);
        this.adapter = norroRaAdapter;
    }

    @Override
    public final void onFinish() {
        cancel();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        this.adapter.decrementCountdowns();
    }
}
