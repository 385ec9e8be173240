package app.telemetry;

import android.os.Handler;
import android.os.Looper;

/**
 * Utility class for posting code execution to the Android main (UI) thread
 * associated with {@link Looper#getMainLooper()}.
 */
public final class MainThreadPoster {

    /**
     * Posts a runnable built from the given value to the main thread.
     *
     * @param initialCount the value passed to the posted runnable
     */
    public static void postOnMainThread(int initialCount) {
        // Get a handler bound to the application's main thread
        Handler mainHandler = new Handler(Looper.getMainLooper());

        // Create the runnable for the given value
        Runnable countingRunnable = new ThreadSpawner(initialCount);

        // Post the runnable into the main thread's message queue
        mainHandler.post(countingRunnable);
    }
}
