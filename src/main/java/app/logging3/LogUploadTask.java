/*
 * Prepares a log upload on the task queue thread. It builds a LogUploader over the vault directory
 * of the queue's SyviTia, with a LogFileFilter bounded by the two dates. It then empties and
 * recreates a per-run transfer directory, copies the matching log files into it, and submits an
 * UploadTask to the shared single-thread upload executor. If any preparation step throws, a
 * CallbackTask carrying false goes to that executor instead.
 */
package app.logging3;

import java.net.URL;
import java.util.Date;
import java.util.UUID;

public final class LogUploadTask implements Runnable {
    public final TaskQueueThread taskQueue;
    public final URL url;
    public final String logId;
    public final String bundleIdentifier;
    public final Date fromDate;
    public final Date toDate;
    public final ValueProvider sslSocketFactoryProvider;
    public final ResultCallback callback;

    public LogUploadTask(TaskQueueThread taskQueue, URL url, String logId, String bundleIdentifier, Date fromDate, Date toDate, ValueProvider sslSocketFactoryProvider, ResultCallback callback) {
        this.taskQueue = taskQueue;
        this.url = url;
        this.logId = logId;
        this.bundleIdentifier = bundleIdentifier;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.sslSocketFactoryProvider = sslSocketFactoryProvider;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        URL url = this.url;
        String logId = this.logId;
        String bundleIdentifier = this.bundleIdentifier;
        Date fromDate = this.fromDate;
        Date toDate = this.toDate;
        ValueProvider valueProvider = this.sslSocketFactoryProvider;
        ResultCallback resultCallback = this.callback;
        TaskQueueThread taskQueueThread = this.taskQueue;
        // getClass() is called only to throw NullPointerException when the queue is null; it sits
        // outside the try, so that error leaves run() instead of being swallowed.
        taskQueueThread.getClass();
        try {
            // A fresh random UUID names the transfer directory, so each run stages into its own
            // IN_TRANSFER_ directory.
            UUID randomUUID = UUID.randomUUID();
            SyviTia syviTia = taskQueueThread.syviTia;
            syviTia.getClass();
            LogUploader logUploader = new LogUploader(syviTia.vaultDir, url, new LogFileFilter(syviTia, fromDate, toDate), logId, bundleIdentifier, valueProvider, randomUUID);
            try {
                // Deleting before mkdir guarantees an empty staging directory; an exception from
                // any of these steps or from submit reaches the false callback.
                logUploader.deleteTransferDir();
                logUploader.transferDir.mkdir();
                logUploader.copyToTransferDir();
                LogUploader.UPLOAD_EXECUTOR.submit(new UploadTask(logUploader, logUploader.logId, logUploader.bundleIdentifier, resultCallback));
            } catch (Exception e) {
                LogUploader.UPLOAD_EXECUTOR.submit(new CallbackTask(resultCallback, false));
            }
        } catch (Exception e) {
        }
    }
}
