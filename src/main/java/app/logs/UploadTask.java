/*
 * Executor task that sends the prepared transfer folder and reports the result. The handler gets
 * true on success and false on any exception. Either way the transfer folder is cleared and the
 * shared running flag released, so the next upload can start. The callback is posted as a new task
 * on the same executor and runs after this one.
 */
package app.logs;

import app.secure.SealEventHandler;
import app.logging3.CallbackTask;

public final class UploadTask implements Runnable {
    public final LogUploader uploader;
    public final String deviceId;
    public final SealEventHandler callback;

    public UploadTask(LogUploader uploader, String data, SealEventHandler callback) {
        this.uploader = uploader;
        this.deviceId = data;
        this.callback = callback;
    }

    @Override
    public final void run() {
        SealEventHandler handler = this.callback;
        LogUploader logUploader = this.uploader;

        try {
            LogUploader.sendLogs(logUploader, this.deviceId);
            if(handler != null) {
                LogUploader.uploadExecutor.submit(new CallbackTask(handler, true));
            }
        } catch (Exception e) {
            if(handler != null) {
                LogUploader.uploadExecutor.submit(new CallbackTask(handler, false));
            }
        } finally {
            logUploader.clearTransferDirectory();
            LogUploader.uploadRunning.set(false);
        }

    }
}
