/*
 * Hands a stored success flag to a ResultCallback and swallows any Exception the callback throws,
 * so it never reaches the thread running the task.
 */
package app.logging3;

public final class CallbackTask implements Runnable {
    public final ResultCallback callback;
    public final boolean success;

    public CallbackTask(ResultCallback cb, boolean success) {
        this.callback = cb;
        this.success = success;
    }

    @Override
    public final void run() {
        ResultCallback callback = this.callback;
        boolean success = this.success;
        try {
            callback.onResult(success);
        } catch (Exception ignored) {
        }
    }
}
