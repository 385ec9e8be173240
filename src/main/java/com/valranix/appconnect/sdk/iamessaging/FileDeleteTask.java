package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.util.Callback;

import java.io.File;
import java.util.List;

/**
 * Task for deleting files with provided paths. Executes a provided callback with the result.
 */
final class FileDeleteTask implements Runnable {

    private final List<File> files;
    private final Callback<Boolean> callback;

    public FileDeleteTask(List<File> files, Callback<Boolean> callback) {
        this.callback = callback;
        this.files = files;
    }

    /**
     * Deletes files with given paths.
     *
     * @return true if all files are deleted
     */
    private boolean deleteFiles() {
        // Starts as true, so an empty list reports success. Non-short-circuit &= still tries every
        // file after a failure.
        boolean deleteResult = true;

        for (File file : files) {
            deleteResult &= file.delete();
        }

        return deleteResult;
    }

    @Override
    public final void run() {
        boolean deleteResult = deleteFiles();

        // The callback is optional. With none, the result is discarded.
        if (callback != null) {
            callback.onComplete(deleteResult);
        }
    }
}
