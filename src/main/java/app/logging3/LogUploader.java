/*
 * Stages log files and sends them as one multipart HTTP POST. The constructor fixes a staging
 * directory named IN_TRANSFER_ plus a token inside the log directory. deleteTransferDir clears
 * that directory, and copyToTransferDir fills it with the files the filter accepts. upload then
 * streams each regular file in it, in name order, and ends the body with the LOGSESSION closing
 * delimiter. LogUploadTask calls these in that order before submitting the upload.
 */
package app.logging3;

import com.valranix.appconnect.sdk.AppConnectInternal;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public final class LogUploader {

    /**
     * A single shared thread, so tasks submitted from any LogUploader run one at a time in
     * submission order.
     */
    public static final ExecutorService UPLOAD_EXECUTOR = Executors.newSingleThreadExecutor();

    public final File directory;
    public final File transferDir;
    public final URL url;
    public final FilenameFilter filter;
    public final String logId;
    public final String bundleIdentifier;
    public final ValueProvider<SSLSocketFactory> sslSocketFactoryProvider;

    public LogUploader(File directory, URL url, LogFileFilter filter, String logId, String bundleIdentifier, ValueProvider sslSocketFactoryProvider, UUID token) {
        this.directory = directory;
        // The name starts with IN_TRANSFER, the prefix NonTransferFilter rejects.
        this.transferDir = new File(directory, "IN_TRANSFER_" + token);
        this.url = url;
        this.filter = filter;
        this.logId = logId;
        this.bundleIdentifier = bundleIdentifier;
        this.sslSocketFactoryProvider = sslSocketFactoryProvider;
    }

    /**
     * Removes entries one level deep, then the directory itself; File.delete returns false rather
     * than throwing, so failures pass silently.
     */
    public final void deleteTransferDir() {
        if (transferDir.exists()) {
            String[] names = transferDir.list();
            for (String name : names) {
                new File(transferDir, name).delete();
            }
            transferDir.delete();
        }
    }

    /**
     * Copies each accepted regular file under the same name with FileChannel.transferTo over its
     * full size. Nothing happens if the log directory is missing. The staging directory must
     * already exist, or opening the output stream throws.
     */
    public final void copyToTransferDir() throws IOException {
        if (directory.exists()) {
            String[] names = directory.list(filter);
            for (String name : names) {
                File file = new File(directory, name);
                if (file.isFile()) {
                    File file2 = new File(transferDir, name);
                    // Opened before the try so the finally can always close it; destination stays
                    // null if its open fails.
                    FileChannel source = new FileInputStream(file).getChannel();
                    FileChannel destination = null;
                    try {
                        destination = new FileOutputStream(file2).getChannel();
                        source.transferTo(0, source.size(), destination);
                    } finally {
                        source.close();
                        if (destination != null) {
                            destination.close();
                        }
                    }
                }
            }
        }
    }

    public final void upload(String logId, String bundleIdentifier) throws IOException {
        HttpURLConnection connection = (HttpURLConnection)AppConnectInternal.openConnection(this.url);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Connection", "Keep-Alive");
        // The boundary token is LOGSESSION, the same text written as the closing delimiter after
        // the files.
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + "LOGSESSION");
        connection.setRequestProperty("X-Device-LogId", logId);
        if (bundleIdentifier != null) {
            connection.setRequestProperty("X-Device-BundleIdentifier", bundleIdentifier);
        }
        // Only the connect timeout is set, at 60000 ms.
        connection.setConnectTimeout(60000);
        // A custom socket factory is applied only to HTTPS connections, and only when the provider
        // returns non-null; otherwise the default stays.
        if (this.sslSocketFactoryProvider != null && connection instanceof HttpsURLConnection) {
            HttpsURLConnection httpsConnection = (HttpsURLConnection) connection;
            SSLSocketFactory factory = this.sslSocketFactoryProvider.get();
            if (factory != null) {
                httpsConnection.setSSLSocketFactory(factory);
            }
        }

        OutputStream outputStream = null;
        BufferedWriter writer = null;
        MultipartOutputStream multipartOutputStream = null;

        try {
            outputStream = connection.getOutputStream();

            multipartOutputStream = new MultipartOutputStream(outputStream);
            multipartOutputStream.matchPos = 0;
            multipartOutputStream.boundaryCount = 0;
            writer = new BufferedWriter(new OutputStreamWriter(outputStream));
            writer.write("\r\n");

            // Each file of the transfer directory is sent in name order
            File dir = transferDir;
            if (dir.exists()) {
                String[] list = dir.list();
                // Sorting fixes the order of files in the body regardless of how the directory
                // lists them.
                Arrays.sort(list);
                int offset = 0;
                for (String file2 : list) {
                    if (file2.equalsIgnoreCase(null)) {
                        continue;
                    }
                    File file = new File(dir, file2);
                    if (file.isFile()) {
                        multipartOutputStream.write("\r\n".getBytes());
                        FileInputStream fileInputStream = null;
                        try {
                            fileInputStream = new FileInputStream(file);
                            // Files are read in 8192-byte chunks, and only the count actually read
                            // is written each time.
                            byte[] buffer = new byte[8192];
                            int length = fileInputStream.read(buffer);
                            while (length != -1) {
                                multipartOutputStream.write(buffer, offset, length);
                                length = fileInputStream.read(buffer);
                            }
                            multipartOutputStream.flush();
                        } finally {
                            if (fileInputStream != null) {
                                fileInputStream.close();
                            }
                        }
                    }
                }
            }

            writer.write("--");
            writer.write("LOGSESSION");
            writer.write("--");

            writer.flush();

            // Reading the response code completes the request and waits for the reply; the status
            // is not inspected, so an error status does not throw here.
            connection.getResponseCode();

        } finally {
            // The writer, the multipart stream and the raw stream are closed in that order, each
            // only if it was created.
            if (writer != null) {
                writer.close();
            }
            if (multipartOutputStream != null) {
                multipartOutputStream.close();
            }
            if (outputStream != null) {
                outputStream.close();
            }
        }
    }
}
