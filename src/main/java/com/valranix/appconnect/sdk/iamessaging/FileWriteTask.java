/*
 * Copies a record's input stream into a file on the thread that runs the task, and reports success
 * to an optional Boolean callback. The parent directory is created when it is missing, and a copy
 * that fails with an I/O error deletes the partly written file. The input stream is closed on
 * every path.
 */
package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.network.callbacks.InputStreamRecord;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.logging.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

final class FileWriteTask implements Runnable {

    private final InputStreamRecord record;
    private final File file;
    private final Callback<Boolean> callback;
    private final Logger logger;

    public FileWriteTask(
            InputStreamRecord record,
            File file,
            Callback<Boolean> callback,
            Logger logger) {

        this.record = record;
        this.file = file;
        this.callback = callback;
        this.logger = logger;
    }

    /**
     * Returns true only when the whole stream was written and flushed; any other outcome,
     * including an exception from opening or closing the output file, gives false.
     */
    private boolean writeToFile() {
        InputStream inputStream = record.getInputStream();
        try {
            File parentFile = file.getParentFile();
            // A path with no parent part has no directory that could be created, so it fails
            // before any file is opened.
            if (parentFile == null) {
                logger.error(
                        "Could not write to file since parent is null for " + file);
                return false;
            }
            if (!parentFile.exists() && !parentFile.mkdirs()) {
                logger.error(
                        "Could not write to file since parent dir could not be created for " + file);
                return false;
            }
            FileOutputStream fileOutputStream =
                    new FileOutputStream(file);
            try {

                int readed;
                // Reads in 4096-byte chunks, and size adds up the bytes written for the log line;
                // for example, 10000 bytes arrive as 4096, 4096 and 1808.
                byte[] array = new byte[4096];
                long size = 0;
                while (true) {
                    readed = inputStream.read(array);
                    if (readed == -1) {
                        break;
                    }
                    fileOutputStream.write(array, 0, readed);
                    size = size + readed;
                }
                fileOutputStream.flush();
                logger.verbose("File downloaded. fileName:" + record.getFileName()
                        + " size:" + size);
                return true;
            } catch (IOException e) {
                // error happened during downloading
                logger.verbose("An exception during file writing. Deleting file"
                        + file.getName(), e);
                // Removes the partial file, so InAppFileRecordStore.hasRecord does not report a
                // half-written download as present.
                boolean result = file.delete();
                if (result == false) {
                    logger.error("Could not delete output file " + file);
                }
                return false;
            } finally {
                // If close throws after a successful copy, that exception replaces the pending
                // true and the outer catch returns false.
                fileOutputStream.close();
            }
        } catch (Exception e) {
            return false;
        } finally {
            // Closing here on every path means the record's stream is used up, and callers must
            // not read it again.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    logger.error("Could not close input stream for " + file);
                }
            }
        }
    }

    @Override
    public final void run() {
        // The callback is optional; when present, it receives the result on the thread that ran
        // this task.
        boolean result = writeToFile();
        if (callback != null) {
            callback.onComplete(result);
        }
    }
}
