/*
 * Handles a Retrofit download whose body is the raw file. The response is handed to a background
 * pool, read fully into memory, checked against the optional validation rule and inserted into the
 * database under a file name that UrlUtils derives from the request URL. The optional Boolean
 * callback receives true only after the database reports a successful save.
 */
package com.valranix.appconnect.sdk.network.callbacks;

import okhttp3.ResponseBody;

import com.valranix.appconnect.sdk.db.AppConnectDataDBI;
import com.valranix.appconnect.sdk.iamessaging.FileValidationRule;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.UrlUtils;
import com.valranix.appconnect.sdk.util.logging.Logger;

import retrofit2.Call;
import retrofit2.Response;

import java.io.ByteArrayInputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Retrofit callback to handle input stream responses.
 * It checks valid responses and finds file name and calculates total byte count and saves into database.
 *
 * onFailure method is called when a network connection error occurred.
 *
 *
 */
public final class AppConnectStoreFileCallBack implements retrofit2.Callback<ResponseBody> {

    /**
     * Each instance owns its own pool of four threads, so up to four responses given to the same
     * callback object are stored at once, and the callback fires on pool threads or on whatever
     * thread the database uses.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final AppConnectDataDBI<InputStreamRecord> dbi;
    private final Callback<Boolean> callback;
    private final FileValidationRule validationRule;
    private final Logger logger;

    /**
     * Instantiates a new input stream callback.
     *
     * @param dbi the dbi
     * @param callback the callback
     * @param validationRule the validation rule
     * @param logger the logger
     */
    public AppConnectStoreFileCallBack(
            final AppConnectDataDBI<InputStreamRecord> dbi,
            final Callback<Boolean> callback,
            final FileValidationRule validationRule,
            final Logger logger) {
        this.dbi = dbi;
        this.callback = callback;
        this.validationRule = validationRule;
        this.logger = logger;
    }

    @Override
    public void onFailure(final Call<ResponseBody> call, final Throwable throwable) {
        logger.error("Remote file downloading failed for network reason.", throwable);
        // A network failure reports false to the callback. Every other failure path in this class
        // reports false.
        if (callback != null) {
            callback.onComplete(false);
        }
    }

    @Override
    public void onResponse(final Call<ResponseBody> call,
                           final Response<ResponseBody> response) {
        // Returning at once keeps Retrofit's callback thread free; reading the body and the
        // database work happen on the pool.
        executor.submit(() -> saveResponseBody(response, call));
    }

    private void saveResponseBody(final Response<ResponseBody> response, final Call<ResponseBody> call) {
        //noinspection ErrorProne
        try (final ResponseBody body = response.body()) {
            // The try-with-resources above closes the body on every exit. A non-2xx status and a
            // missing body are both treated as a failed download.
            if (!response.isSuccessful() || body == null) {
                logger.error(
                        "Remote file downloading failed for network reason. Response is not "
                                + "succeed or response body is null", (Throwable) null);
                if (callback != null) {
                    callback.onComplete(false);
                }
                return;
            }

            final String fileName = UrlUtils.getFileNameFromUrl(call.request().url().toString());
            logger.verbose("File starting to download: size:" + body.contentLength());

            // The whole file is buffered so the same bytes can be both validated and stored; the
            // contentLength logged above is informational only and is -1 when the server sends no
            // length.
            final byte[] bytes = body.bytes();

            if (validationRule != null && !validationRule.isValid(fileName, bytes)) {
                final String errorMessage = "File is not valid, will be ignored. fileName:" + fileName;
                // The cast selects the Throwable overload of error; a bare null would be ambiguous
                // against the String overload used elsewhere in the SDK.
                logger.error(errorMessage, (Throwable) null);
                if (callback != null) {
                    callback.onComplete(false);
                }
                return;
            }

            // The record reads from an in-memory copy, so closing the response body when this
            // method returns does not affect a save that the database finishes later.
            dbi.insert(new InputStreamRecord(new ByteArrayInputStream(bytes), fileName),
                    (Callback<Boolean>) saveResult -> processSaveResult(fileName, saveResult));
        } catch (Exception e) {
            logger.error("An error occurred while downloading html. ", e);
            if (callback != null) {
                callback.onComplete(false);
            }
        }
    }

    private void processSaveResult(final String fileName, final Boolean saveResult) {
        // The == comparison with Boolean.TRUE means null, false and any Boolean not identical to
        // the cached TRUE instance all take the failure branch.
        if (saveResult == Boolean.TRUE) {
            logger.verbose("Remote file saved successfully filename:" + fileName);
            if (callback != null) {
                callback.onComplete(true);
            }
        } else {
            logger.error("Remote file downloading failed for io reason. filename:" + fileName);
            final String errorMessage = "Remote file downloading failed for io reason. filename:" + fileName;
            logger.error(errorMessage, (Throwable) null);
            if (callback != null) {
                callback.onComplete(false);
            }
        }
    }
}
