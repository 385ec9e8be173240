package app.telemetry;

/**
 * A lightweight {@link Runnable} that, when executed, passes its stored
 * value plus one to {@link MainThreadPoster#postOnMainThread(int)}.
 */
public final class CountingPostRunnable implements Runnable {
    // Value captured at construction
    public final int count;

    public CountingPostRunnable(int i) {
        count = i;
    }

    /**
     * Posts the next step to the main thread with the incremented value.
     */
    @Override
    public final void run() {
        // Each run posts count + 1; at Integer.MAX_VALUE the addition wraps to Integer.MIN_VALUE.
        MainThreadPoster.postOnMainThread(count + 1);
    }

}
