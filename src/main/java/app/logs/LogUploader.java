/*
 * Sends selected log files to a server as one multipart POST. upload copies the files the filter
 * accepts into an IN_TRANSFER subfolder, then submits an UploadTask to a shared single-thread
 * executor. That task calls sendLogs and clears the folder afterward. A static flag allows one
 * upload at a time, and a request made while one is running gets a false callback with no upload.
 * sendLogs streams each copied file through MultipartOutputStream, which turns the markers already
 * inside the encrypted files into part headers, and then writes the closing boundary.
 */
package app.logs;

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
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import app.secure.AppUtils;
import app.secure.SealEventHandler;
import app.logging3.CallbackTask;

public final class LogUploader {
    /**
     * Shared by all instances. upload sets it, and it is released either by UploadTask when that
     * task ends or by upload on a setup error.
     */
    public static final AtomicBoolean uploadRunning = new AtomicBoolean(false);
    /**
     * Upload tasks and result callbacks share this one thread, so they run in the order they were
     * submitted.
     */
    public static final ExecutorService uploadExecutor = Executors.newSingleThreadExecutor();
    public final File directory;
    public final File transferDirectory;
    public final URL url;
    public final FilenameFilter filter;
    public final String deviceId;
    public final AppUtils sslSocketFactoryProvider;

    public LogUploader(File directory, URL url, DateRangeFilter filter, String deviceId, AppUtils sslProvider) {
        this.directory = directory;
        // sendLogs reads only the copies in this folder, not the live log files.
        this.transferDirectory =  new File(directory, "IN_TRANSFER");
        this.url = url;
        this.filter = filter;
        this.deviceId = deviceId;
        this.sslSocketFactoryProvider = sslProvider;
    }

    public static void sendLogs(LogUploader uploader, String logId) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) AppConnectInternal.openConnection(uploader.url);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Connection", "Keep-Alive");
        // The boundary is the same LOGSESSION text that each log file header contains.
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=LOGSESSION");
        connection.setRequestProperty("X-Device-LogId", logId);
        // Only the connect step is limited to 60 seconds; no read timeout is set.
        connection.setConnectTimeout(60000);
        // The provider's socket factory is used only on HTTPS connections and only if the provider
        // returns one; otherwise the connection keeps its default.
        if (uploader.sslSocketFactoryProvider != null && connection instanceof HttpsURLConnection) {
            SSLSocketFactory socketFactory = uploader.sslSocketFactoryProvider.getSocketFactory();
            if (socketFactory != null) {
                ((HttpsURLConnection) connection).setSSLSocketFactory(socketFactory);
            }
        }

        BufferedWriter writer = null;
        OutputStream outputStream = null;
        MultipartOutputStream multipartStream = null;

        try {
            outputStream = connection.getOutputStream();
            multipartStream = new MultipartOutputStream(outputStream);
            multipartStream.matchIndex = 0;
            multipartStream.partCount = 0;
            // Text from this writer goes straight to the raw stream, so its marker is not expanded
            // into a part header.
            writer = new BufferedWriter(new OutputStreamWriter(outputStream));
            writer.write("\r\n");
            File transferDir = uploader.transferDirectory;
            if (transferDir.exists()) {
                String[] fileNames = transferDir.list();
                // Sorting by name gives the files a fixed order in the body.
                Arrays.sort(fileNames);

                for (String fileName : fileNames) {
                    fileName.equalsIgnoreCase(null);

                    File logFile = new File(transferDir, fileName);
                    if (logFile.isFile()) {
                        FileInputStream input = null;
                        try {
                            input = new FileInputStream(logFile);
                            byte[] buffer = new byte[8192];

                            for (int read = input.read(buffer); read != -1; read = input.read(buffer)) {
                                // Every byte passes through the multipart stream, so a marker that
                                // spans two reads is still found.
                                multipartStream.write(buffer, 0, read);
                            }

                            multipartStream.flush();
                        } finally {
                            if (input != null) {
                                input.close();
                            }

                        }
                    }
                }
            }

            // The closing boundary, marker followed by two dashes, ends the multipart body.
            writer.write("--");
            writer.write("LOGSESSION");
            writer.write("--");
            writer.flush();
            // Reading the response code sends the request and waits for the reply. Any status
            // passes; only an exception makes the upload fail.
            connection.getResponseCode();
        } finally {
            if (writer != null) {
                writer.close();
            }

            if (multipartStream != null) {
                multipartStream.close();
            }

            if (outputStream != null) {
                outputStream.close();
            }

            connection.disconnect();

        }

    }

    public final void upload(SealEventHandler handler) throws IOException {
        // Only the caller that flips the flag from false to true starts an upload.
        if(uploadRunning.compareAndSet(false, true)) {
            try {
                this.clearTransferDirectory();
                this.transferDirectory.mkdir();
                this.copyToTransferDirectory();
                uploadExecutor.submit(new UploadTask(this, this.deviceId, handler));
            } catch (Exception e) {
                uploadRunning.set(false);
                uploadExecutor.submit(new CallbackTask(handler, false));
                throw e;
            }
        } else {
            // An upload is already running, so this request just gets a false result.
            uploadExecutor.submit(new CallbackTask(handler, false));
        }

    }

    /**
     * Deletes the files in the transfer folder and then the folder itself. It does not recurse,
     * and the folder is removed only once it is empty.
     */
    public final void clearTransferDirectory() {
        if(this.transferDirectory.exists()) {
            String[] fileNames = this.transferDirectory.list();
            int count = fileNames.length;

            for(int i = 0; i < count; ++i) {
                String filename = fileNames[i];
                File file = new File(this.transferDirectory, filename);
                file.delete();
            }

            this.transferDirectory.delete();
        }

    }

    public final void copyToTransferDirectory() throws IOException {
        if(this.directory.exists()) {
            // The DateRangeFilter decides which names are copied; entries that are not regular
            // files are skipped below.
            String[] fileNames = this.directory.list(this.filter);
            int count = fileNames.length;

            for(int i = 0; i < count; ++i) {
                String filename = fileNames[i];
                File source = new File(this.directory, filename);
                if(source.isFile()) {
                    File target = new File(this.transferDirectory, filename);
                    FileChannel sourceChannel = (new FileInputStream(source)).getChannel();
                    FileChannel targetChannel;
                    try {
                        targetChannel = (new FileOutputStream(target)).getChannel();
                    } catch (IOException e) {
                        sourceChannel.close();
                        throw e;
                    }

                    try {
                        // The copy covers the source size at this moment, starting from position
                        // 0; bytes appended later are not included.
                        sourceChannel.transferTo(0L, sourceChannel.size(), targetChannel);
                    } finally {
                        sourceChannel.close();
                        targetChannel.close();
                    }
                }
            }
        }

    }

}
