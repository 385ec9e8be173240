/*
 * Provides two shared executors: one runs commands on the calling thread, and the other posts them
 * to the Android main thread.
 */
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final MainThreadExecutor mainThreadExecutor = new MainThreadExecutor();
    public static final DirectExecutor directExecutor = new DirectExecutor();

    /** Posts each command to the main looper. */
    public static final class MainThreadExecutor implements Executor {
        /**
         * The Handler is bound to the main looper when it is created, so posts from any thread run
         * on the main thread in the order they were posted.
         */
        public final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public final void execute(Runnable runnable) {
            this.handler.post(runnable);
        }
    }
}
