package com.valranix.appconnect.sdk.network.callbacks;

import java.io.InputStream;

/**
 * A file of an in-app message (downloaded or read from the cache): its content and its name.
 */
public final class InputStreamRecord {

    private final InputStream inputStream;

    private final String fileName;

    public InputStreamRecord(final InputStream inputStream, final String fileName) {
        this.inputStream = inputStream;
        this.fileName = fileName;
    }

    public InputStream getInputStream() {
        return inputStream;
    }

    public String getFileName() {
        return fileName;
    }
}
