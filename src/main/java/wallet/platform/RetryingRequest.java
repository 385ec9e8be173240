package wallet.platform;

import app.network3.TaskRunnable;

import android.content.Context;
import android.os.Handler;

/** A request that is retried with an exponential back-off when it fails */
public abstract class RetryingRequest {

    /** Application id */
    public final String appId;

    /** Current context */
    public final Context context;

    /** Current session id */
    public final String sessionId;

    /** Maximum number of retries */
    public int maxRetries = 0;

    /** Number of retries made */
    public int retryCount = 0;

    /** Is request finished */
    public boolean finished = false;

    /** Success operations */
    public ResultCallback<String> onSuccess;

    /** Failure operations */
    public ResultCallback<Exception> onFailure;

    /**
     * Creates the request.
     */
    public RetryingRequest(
            Context context,
            String appId,
            String sessionId
    ) {
        this.appId = appId;
        this.context = context;
        this.sessionId = sessionId;
    }

    /**
     * Executes the task.
     */
    public abstract void execute();

    /**
     * Checks if the request should be retried in case of the exception.
     */
    public abstract boolean shouldRetry(Exception error);

    /**
     * Handles a failed attempt: schedules a retry if allowed, otherwise reports the failure.
     */
    public final void onError(Exception error) {
        // Once finished, later errors are ignored, so onFailure runs at most once.
        if (finished) {
            return;
        }
        // With maxRetries at its default of 0, the first error fails the request.
        if (shouldRetry(error) && retryCount < maxRetries) {
            // Use an exponential back-off algorithm to make a delay proportional to the number of attempts
            long delay = (long) (Math.pow(2, retryCount) * 5000);

            // For retry counts 0, 1 and 2 the delays are 5, 10 and 20 seconds. new Handler() uses
            // the calling thread's Looper, so the thread must have one.
            new Handler().postDelayed(new TaskRunnable(2, this), delay);
        } else {
            finished = true;
            // onFailure must be set before the final error reaches this line.
            onFailure.onResult(error);
        }
    }
}
