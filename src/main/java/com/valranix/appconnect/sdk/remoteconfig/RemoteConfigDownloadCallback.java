package com.valranix.appconnect.sdk.remoteconfig;

import okhttp3.ResponseBody;

import androidx.annotation.NonNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.valranix.appconnect.sdk.util.logging.Logger;

import java.io.IOException;
import java.net.HttpURLConnection;

/**
 * Handles the result of a remote config download. It reads the body text, then ignores a 304, an
 * unsuccessful status, an unreadable body, or text the validator rejects. Otherwise it writes the
 * text to the file storage. Every outcome is only logged; nothing here retries or reports back to
 * the caller.
 */
final class RemoteConfigDownloadCallback implements Callback<ResponseBody> {

  private final RemoteConfigFileStorage fileStorage;

  private final RemoteConfigJsonValidator jsonValidator;

  @NonNull
  private final Logger logger;

  public RemoteConfigDownloadCallback(
      @NonNull final RemoteConfigFileStorage fileStorage,
      @NonNull final RemoteConfigJsonValidator jsonValidator,
      @NonNull final Logger logger
  ) {
    this.fileStorage = fileStorage;
    this.jsonValidator = jsonValidator;
    this.logger = logger;
  }

  @Override
  public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
    logger.verbose("CDN file request onResponse called.");

    String rawResponseText;
    // The body is read before the status is checked, and string() consumes it; an IOException is
    // treated the same as a missing body.
    try {
      ResponseBody responseBody = response.body();
      if (responseBody != null) {
        rawResponseText = responseBody.string();
      } else {
        rawResponseText = null;
      }
    } catch (IOException e) {
      rawResponseText = null;
    }
    final okhttp3.Response httpResponse = response.raw();
    final int status = httpResponse.code();
    final boolean isSucceed = httpResponse.isSuccessful();

    // Checked before isSuccessful, because 304 lies outside the 200–299 range and would otherwise
    // be logged as a failure; the stored copy is kept unchanged.
    if (status == HttpURLConnection.HTTP_NOT_MODIFIED) {
      logger.warn("CDN file request received 304, ignore.");
      return;
    }

    if (!isSucceed) {
      logger.error("CDN file downloading failed for network reason. "
          + "Response is not succeed. ignore.");
      return;
    }

    if (rawResponseText == null) {
      logger.error("Unable to read CDN response. Ignore.");
      return;
    }

    // Validation runs a full conversion, so text that cannot become a RemoteConfigResponseModel
    // never overwrites the stored file.
    if (!jsonValidator.isValid(rawResponseText)) {
      logger.error("CDN response is not valid.",
          rawResponseText);
      return;
    }

    final String rawBody = rawResponseText;

    // The storage must be a LocalRemoteConfigFileStorage, otherwise this cast throws.
    final boolean writeResult = ((LocalRemoteConfigFileStorage) fileStorage).write(rawBody);
    logger.verbose("CDN file write result = " + writeResult);
  }

  /**
   * Only logs; RemoteConfigFetchJobService calls this from its catch block.
   */
  @Override
  public final void onFailure(Call<ResponseBody> call, Throwable t) {
    logger.error("CDN request failed", t);
  }
}
