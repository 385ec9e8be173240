/*
 * Runs an upload of payload under sessionId through a LogUploader. It then reports true or false
 * by submitting a CallbackTask to the uploader's executor, so the callback runs off this thread.
 */
package app.logging3;

public final class UploadTask implements Runnable {
    public final String sessionId;
    public final String payload;
    public final ResultCallback callback;
    public final LogUploader uploader;

    public UploadTask(LogUploader uploader, String sessionId, String payload, ResultCallback callback) {
        this.uploader = uploader;
        this.sessionId = sessionId;
        this.payload = payload;
        this.callback = callback;
    }

    @Override
    public final void run() {
        String dir = this.sessionId;
        String uri = this.payload;
        ResultCallback callback = this.callback;
        LogUploader uploader = this.uploader;
        try {
            uploader.upload(dir, uri);
            CallbackTask task = new CallbackTask(callback, true);
            LogUploader.UPLOAD_EXECUTOR.submit(task);
        } catch (Exception ex) {
            CallbackTask task2 = new CallbackTask(callback, false);
            LogUploader.UPLOAD_EXECUTOR.submit(task2);
        } finally {
            // The transfer directory is deleted whether the upload succeeded or threw, and only
            // after the callback task is submitted.
            uploader.deleteTransferDir();
        }
    }
}
