package com.valranix.appconnect.sdk.remoteconfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Keeps the remote config JSON in a file of the app's files directory, one per instance.
 */
public final class LocalRemoteConfigFileStorage implements RemoteConfigFileStorage {

    private final File file;

    public LocalRemoteConfigFileStorage(final File directory, final String instanceId) {
        this.file = new File(directory, "appconnect_remote_config_" + instanceId + ".json");
    }

    /**
     * @return the stored JSON, or null when none is stored or it can't be read.
     */
    public String read() {
        if (!file.exists()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            final byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                final int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(bytes, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Replaces the stored JSON.
     *
     * @return whether it was written.
     */
    public boolean write(final String json) {
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
