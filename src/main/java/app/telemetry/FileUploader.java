package app.telemetry;

import com.valranix.appconnect.sdk.AppConnectInternal;

import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;

/**
 * Sends files to baseUrl + path on the shared IO executor. The path is concatenated as-is and must
 * be set before a task runs.
 */
public final class FileUploader {

    public final ExecutorService executor = ThreadPools.ioExecutor;
    public final String baseUrl;
    public final SecureKeyManager credentials;
    public String path;

    public FileUploader(String baseUrl, SecureKeyManager credentials) {
        this.baseUrl = baseUrl;
        this.credentials = credentials;
    }

    // Uploads one file as a multipart POST to the uploader's base URL and path.
    public final class UploadTask implements Runnable {

        public final File file;
        public final String deviceId;
        public final String fieldName;

        public UploadTask(File file, String deviceId, String rawFieldName) {
            this.file = file;
            this.deviceId = deviceId;
            // Dots become underscores; for example, "log.main" becomes "log_main".
            this.fieldName = rawFieldName.replaceAll("\\.", "_");
        }

        public static void closeQuietly(Closeable closeable) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public final void run() {
            File file = this.file;
            FileUploader outerRef = FileUploader.this;
            HttpURLConnection connection = null;
            DataOutputStream outputStream = null;
            FileInputStream inputStream = null;
            try {
                URL url = new URL(outerRef.baseUrl + outerRef.path);
                connection = (HttpURLConnection) AppConnectInternal.openConnection(url);
                connection.setUseCaches(false);
                connection.setDoOutput(true);
                connection.setRequestMethod(FetchRequest.HttpMethod.POST.value);

                connection.setRequestProperty((String) ShellRunner.cipherH.decode(), (String) ShellRunner.cipherJ.decode());
                connection.setRequestProperty((String) ShellRunner.cipherK.decode(), (String) ShellRunner.cipherL.decode());
                // "*****" is the multipart boundary and must match the delimiters written to the
                // body.
                connection.setRequestProperty((String) ShellRunner.cipherM.decode(), (String) ShellRunner.cipherN.decode() + "*****");
                connection.setRequestProperty((String) ShellRunner.cipherG.decode(), this.deviceId);
                connection.setRequestProperty((String) ShellRunner.cipherI.decode(), outerRef.credentials.getKeyFingerprint());

                outputStream = new DataOutputStream(connection.getOutputStream());
                // Opens the only part. The closing delimiter adds a trailing "--".
                outputStream.writeBytes("--*****\r\n");
                // The part name is the field name, an underscore, then the file name.
                outputStream.writeBytes((String) ShellRunner.cipherO.decode() + this.fieldName + "_" + file.getName() + "\"\r\n");
                outputStream.writeBytes("\r\n");

                // Streams in 1024-byte chunks so the file is never held in memory whole.
                byte[] chunk = new byte[1024];
                inputStream = new FileInputStream(file);
                while (true) {
                    int bytesRead = inputStream.read(chunk);
                    if (bytesRead == -1) {
                        break;
                    }
                    outputStream.write(chunk, 0, bytesRead);
                }

                outputStream.writeBytes("\r\n");
                outputStream.writeBytes("--*****--\r\n");
                outputStream.flush();
                // Reading the response code forces the request to complete; the code itself is
                // ignored.
                connection.getResponseCode();
            } catch (IOException e) {
                // I/O failures are printed, not propagated.
                e.printStackTrace();
            } finally {
                // Closes only the resources that were actually opened.
                if (outputStream != null) {
                    closeQuietly(outputStream);
                }
                if (inputStream != null) {
                    closeQuietly(inputStream);
                }
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
    }
}
