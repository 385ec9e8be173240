/*
 * Delayed pause step created by the pause path. When it runs, it wraps itself in a
 * TaskRunnableInternals with the value 3 and posts that to the session service of the controller
 * stored in the binder. It carries the wall time at scheduling and the pause time.
 */
package app.measurement;

import app.creditcard.TaskRunnableInternals;
import app.util.CallbackBinder;

public final class ScreenTimeoutTask implements Runnable {
    public final long wallTime;
    public final long pauseTime;
    public final CallbackBinder binder;

    public ScreenTimeoutTask(CallbackBinder binder, long wallTime, long pauseTime) {
        this.binder = binder;
        this.wallTime = wallTime;
        this.pauseTime = pauseTime;
    }

    @Override
    public final void run() {
        ((SessionController) this.binder.secondary).getSessionService().post(new TaskRunnableInternals(3, this));
    }
}
