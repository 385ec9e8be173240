/*
 * Appends log entries as lines to a file in the configured directory, creating the directory and
 * file when they are missing. write checks the directory, makes sure the file is writable, maps
 * the level to a letter, builds a timestamped line and appends it; when any of these checks fails,
 * the entry is dropped.
 */
package com.valranix.appconnect.sdk.util.logging;

import android.util.Log;

import com.valranix.appconnect.sdk.util.AppConnectLogConfig;
import com.valranix.appconnect.sdk.util.DateTimeUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * {@link LogSink} implementation,
 * used if file logging is enabled.
 */
final class FileLogSink implements LogSink {
    private final String tag;
    private final File directory;
    private final String fileName;

    public FileLogSink(final AppConnectLogConfig logConfig) {
        tag = logConfig.getTag();
        directory = logConfig.getLogDirectory();
        fileName = logConfig.getLogFileNameWithExtension();
    }

    /**
     * Appends a string to log file, located inside
     * the configured log directory
     */
    @Override
    public void write(final int level,
                      final String message,
                      final Throwable exception) {
        // Either no directory is configured, or the path names an existing non-directory, so
        // nothing can be created there.
        if (directory == null || (directory.exists() && !directory.isDirectory())) {
            return;
        }

        if (!directory.exists() && !directory.mkdirs()) {
            return;
        }

        File file = new File(directory.getPath() + "/" + fileName);
        boolean canWFile = file.exists() && file.canWrite();
        // createNewFile returns false for a file that already exists, so an existing read-only
        // file still ends the write.
        if (!canWFile) {
            try {
                canWFile = file.createNewFile();
            } catch (IOException e) {
                canWFile = false;
            }
        }
        if (!canWFile) {
            return;
        }

        // DEBUG and any level not listed here, such as INFO, fall back to "D".
        String levelTag = "D";
        switch (level) {
            case Log.VERBOSE:
                levelTag = "V";
                break;
            case Log.WARN:
                levelTag = "W";
                break;
            case Log.ERROR:
                levelTag = "E";
                break;
        }

        // A WARN entry reads "-<date> | W : message", with the exception's toString on its own
        // line after it.
        StringBuilder detailedMessage = new StringBuilder("-")
                .append(DateTimeUtil.convertEpochToDate(System.currentTimeMillis()))
                .append(" | ").append(levelTag).append(" : ").append(message);
        if (exception != null) {
            detailedMessage
                    .append("\n")
                    .append(exception);
        }

        detailedMessage.append("\n");

        // The file is opened in append mode so earlier entries stay, and try-with-resources closes
        // the stream.
        try (FileOutputStream fos = new FileOutputStream(file.getPath(), true)) {
            fos.write(detailedMessage.toString().getBytes());
        } catch (FileNotFoundException e) {
            Log.e(tag, "Failed to write log to file", e);
        } catch (IOException e) {
        }
    }
}
