package workers;

import android.app.Activity;

import java.util.concurrent.CountDownLatch;

/**
 * Runs on the login flow's single-thread executor while the flow waits on the latch, and counts the
 * latch down so the waiting flow goes on.
 */
public final class LatchTask implements Runnable {

    public final Activity activity;
    public final int kind;
    public final CountDownLatch latch;

    public LatchTask(Activity activity, int kind, CountDownLatch latch) {
        this.activity = activity;
        this.kind = kind;
        this.latch = latch;
    }

    @Override
    public void run() {
        latch.countDown();
    }
}
