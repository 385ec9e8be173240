package tasks;

import java.util.concurrent.Executor;

/** Runs each command immediately on the calling thread. */
public final class DirectExecutor implements Executor {
    @Override
    public final void execute(Runnable runnable) {
        // An exception from the command propagates straight to the caller of execute.
        runnable.run();
    }

}
