/*
 * Represents one downloadable document described by JSON and manages fetching its file, caching
 * the result and reporting readiness or failure. fromJson builds an instance, and the owner then
 * calls the setters. download either replays the cached result or starts DownloadService, passing
 * a SealCallbackHandlerInternals that wraps this document and the listener. The static
 * notifyResult and notifyFailure delegate to private handlers. On success, the result is cached
 * and the listener gets a SealConfig. On failure, the error is logged and an error runnable is
 * posted to the main thread.
 */
package io.codevo.sealmfa;

import android.os.Handler;
import android.os.Looper;

import app.login2.SealCallbackHandlerInternals;
import app.masterpass.ui.ErrorDialogRunnableInternals;

import io.codevo.ykb.sealmfa.exception.DocumentNotDownloadedException;

import java.io.File;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

@Keep2
public class SealDocument {

    private final String id;
    private final String name;
    private final String url;
    /**
     * Parsed once from the raw storage-mode string through ButtonClickListener.fromValue.
     */
    private final ButtonClickListener storageMode;
    private final Boolean required;
    private final String mimeType;

    /**
     * Set true by markDownloaded and false by reset. Neither download nor handleResult changes it.
     */
    private final AtomicBoolean downloading;
    /**
     * Holds the last successful DownloadResult. Nothing in this class clears it, so later download
     * calls reuse it.
     */
    private final AtomicReference<DownloadResult> cachedResult;
    /**
     * Holds the wall-clock milliseconds, as a string, written by markDownloaded. It is null before
     * the first mark and after reset.
     */
    private final AtomicReference<String> timestamp;
    private ResultCallback<?, TransactionResult> resultCallback;
    private ExtensionHolder downloadCallback;
    private Labeled requestParams;
    private String fileName;
    private Map<String, String> headers;
    private String documentType;
    /**
     * Passed to DownloadService. It stays zero until setDownloadedAt is called.
     */
    private long downloadedAt;

    public SealDocument(String id, String name, String url, String storageMode, Boolean required, String mimeType) {
        this.id = id;
        this.name = name;
        this.url = url;
        this.storageMode = ButtonClickListener.fromValue(storageMode);
        this.required = required;
        this.mimeType = mimeType;

        this.downloading = new AtomicBoolean();

        this.cachedResult = new AtomicReference<>();
        this.timestamp = new AtomicReference<>();
    }

    public static void notifyResult(final SealDocument document,
                                    final DocumentListener listener,
                                    final DownloadResult result) {
        document.handleResult(listener, result);
    }

    public static void notifyFailure(final SealDocument document, final DownloadResult result) {
        document.handleError(result);
    }

    /**
     * Returns null unless both the id key and the required key are present and non-null, since
     * org.json isNull is true for missing keys and JSON null alike. Name, url, storage mode and
     * MIME type become null when absent. Key names are decoded from DocumentKeys through
     * PayloadDecoder on every lookup. getBoolean throws JSONException if required holds something
     * it cannot read as a boolean.
     */
    public static SealDocument fromJson(final JSONObject json) throws JSONException {
        if (!json.isNull((String) PayloadDecoder.decodePayload(DocumentKeys.ID_KEY.value, DocumentKeys.ID_KEY.flags)) &&
                !json.isNull((String) PayloadDecoder.decodePayload(DocumentKeys.REQUIRED_KEY.value, DocumentKeys.REQUIRED_KEY.flags))) {
            return new SealDocument(
                    json.getString((String) PayloadDecoder.decodePayload(DocumentKeys.ID_KEY.value, DocumentKeys.ID_KEY.flags)),
                    json.isNull((String) PayloadDecoder.decodePayload(DocumentKeys.NAME_KEY.value, DocumentKeys.NAME_KEY.flags)) ? null : json.getString((String) PayloadDecoder.decodePayload(DocumentKeys.NAME_KEY.value, DocumentKeys.NAME_KEY.flags)),
                    json.isNull((String) PayloadDecoder.decodePayload(DocumentKeys.URL_KEY.value, DocumentKeys.URL_KEY.flags)) ? null : json.getString((String) PayloadDecoder.decodePayload(DocumentKeys.URL_KEY.value, DocumentKeys.URL_KEY.flags)),
                    json.isNull((String) PayloadDecoder.decodePayload(DocumentKeys.STORAGE_MODE_KEY.value, DocumentKeys.STORAGE_MODE_KEY.flags)) ? null : json.getString((String) PayloadDecoder.decodePayload(DocumentKeys.STORAGE_MODE_KEY.value, DocumentKeys.STORAGE_MODE_KEY.flags)),
                    json.getBoolean((String) PayloadDecoder.decodePayload(DocumentKeys.REQUIRED_KEY.value, DocumentKeys.REQUIRED_KEY.flags)),
                    json.isNull((String) PayloadDecoder.decodePayload(DocumentKeys.MIME_TYPE_KEY.value, DocumentKeys.MIME_TYPE_KEY.flags)) ? null : json.getString((String) PayloadDecoder.decodePayload(DocumentKeys.MIME_TYPE_KEY.value, DocumentKeys.MIME_TYPE_KEY.flags))
            );
        }

        return null;
    }

    private void handleResult(final DocumentListener listener, final DownloadResult result) {
        if (result.isSuccess()) {
            Logger4.log("$DOC0$ " + this.id + " - " + this.name + " - " + this.documentType+ " - " + this.fileName);
            // The result is cached before the listener is notified, so a listener that calls
            // download again receives this file immediately.
            this.cachedResult.set(result);
            listener.onDocumentReady(new SealConfig(this, result.getFile()));
        }
        else {
            Logger4.logError("$DOC1$ " + this.id + " - " + this.name + " - " + this.documentType+ " - " + this.fileName,
                    result.getError() != null ? result.getError().getDetail() : null);
            // The error runnable is posted to the main looper so it runs on the UI thread,
            // whichever thread delivered the result.
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new ErrorDialogRunnableInternals(this, 1, result));
        }
    }

    private void handleError(final DownloadResult result) {
        // Forwards only the error, with success false. setResultCallback must have been called
        // first, or this throws NullPointerException.
        resultCallback.accept(false, null, result.getError());
    }

    public Cancellable download(final DocumentListener listener) {

        final Cancellable cancellable;

        // A cached result skips the download: the listener is called synchronously on the caller's
        // thread, and a NoOpCancellable is returned.
        if (cachedResult.get() != null) {
            Logger4.log("$DOC4$ " + (cachedResult.get().getFile() != null ? cachedResult.get().getFile().getAbsolutePath() : "null"));
            listener.onDocumentReady(new SealConfig(this, cachedResult.get().getFile()));
            cancellable = new NoOpCancellable();
        }
        else {
            // requestParams is filled by setDocumentType and documentType by setDocumentName. Any
            // of the optional fields still unset are passed as null, and downloadedAt as zero.
            cancellable = DownloadService.INSTANCE.startDownload(this.id, this.requestParams, this.storageMode, this.mimeType, this.documentType,
                    this.downloadedAt, this.fileName, headers, new SealCallbackHandlerInternals(this, 3, listener));

            // setDownloadCallback must be called before a non-cached download, or this throws
            // NullPointerException after the download has already started.
            downloadCallback.register(cancellable);
        }

        return cancellable;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public Boolean isRequired() {
        return required;
    }

    public boolean isDownloading() {
        return downloading.get();
    }

    public void setDownloadedAt(long downloadedAt) {
        this.downloadedAt = downloadedAt;
    }

    public void markDownloaded() throws DocumentNotDownloadedException {
        final DownloadResult result = cachedResult.get();
        Logger4.log("$DOC2$ " + this.id + " - " + this.name + " - " + (result == null));
        // Only a cached successful result counts. Otherwise DocumentNotDownloadedException is
        // thrown, and the flag and timestamp are left unchanged.
        if (result != null) {
            this.timestamp.set(String.valueOf(System.currentTimeMillis()));
            this.downloading.set(true);
        }
        else {
            throw new DocumentNotDownloadedException();
        }
    }

    /**
     * Clears the timestamp and flag but keeps cachedResult, so download still serves the same file
     * afterwards.
     */
    public void reset() {
        Logger4.log("$DOC3$ " + this.id + " - " + this.name);
        this.timestamp.set(null);
        this.downloading.set(false);
    }

    public String deleteFile() {
        // Failures while deleting, including a missing cached result, are swallowed here. The file
        // name is returned whether or not the deletion succeeded.
        try {
            final File file = cachedResult.get().getFile();
            if (file != null && file.exists()) {
                file.delete();
            }
        } catch (Throwable ignored) {
        }
        // Requires a cached result: with none, this line throws NullPointerException.
        return cachedResult.get().getFileName();
    }

    public void setResultCallback(ResultCallback<?, TransactionResult> resultCallback) {
        this.resultCallback = resultCallback;
    }

    public void setDownloadCallback(ExtensionHolder downloadCallback) {
        this.downloadCallback = downloadCallback;
    }

    public void setDocumentType(Labeled requestParams) {
        this.requestParams = requestParams;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public String getTimestamp() {
        return timestamp.get();
    }

    public void setDocumentName(String documentName) {
        this.documentType = documentName;
    }

}
