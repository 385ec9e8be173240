package app.measurement;

import app.logs.LogWorkerThread;

/**
 * A job for the log worker thread, queued by RemoteLogger.log: kind 1 writes one time-stamped
 * line to the worker's encrypted log vault. Failures go up to the worker, which drops them.
 */
public final class QueuedTask implements Runnable {
    public final LogWorkerThread<?> worker;
    public final int kind;
    public final Object data;

    public QueuedTask(LogWorkerThread<?> worker, int kind, Object data) {
        this.worker = worker;
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final void run() {
        if (this.kind == 1) {
            try {
                this.worker.vault.writeLog(this.data);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
