package com.valranix.appconnect.sdk.util;

import java.io.File;

/**
 * Logging settings of an AppConnect instance: the Logcat tag, the lowest level written and the
 * optional log file.
 */
public final class AppConnectLogConfig {

    private final String tag;

    private int logLevel;

    private File logDirectory;

    private String logFileName = "appconnect";

    public AppConnectLogConfig(final String tag) {
        this.tag = tag;
    }

    public AppConnectLogConfig withLogLevel(final int logLevel) {
        this.logLevel = logLevel;
        return this;
    }

    /**
     * Also writes the log to the named file in the given directory.
     */
    public AppConnectLogConfig withFileLogging(final File logDirectory, final String logFileName) {
        this.logDirectory = logDirectory;
        this.logFileName = logFileName;
        return this;
    }

    public String getTag() {
        return tag;
    }

    public int getLogLevel() {
        return logLevel;
    }

    public boolean isFileLoggingEnabled() {
        return logDirectory != null;
    }

    public File getLogDirectory() {
        return logDirectory;
    }

    public String getLogFileNameWithExtension() {
        return logFileName + ".log";
    }
}
