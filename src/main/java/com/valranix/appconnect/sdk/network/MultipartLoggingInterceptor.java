package com.valranix.appconnect.sdk.network;

import okhttp3.Interceptor;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import com.valranix.appconnect.sdk.util.logging.Logger;

import java.io.IOException;

/**
 * Logging interceptor that logs request bodies, but only the headers of
 * multipart form-data requests.
 *
 */
final class MultipartLoggingInterceptor implements Interceptor {

  /**
   * The logging interceptor.
   */
  private final HttpLoggingInterceptor loggingInterceptor;

  /**
   * Creates a new {@link MultipartLoggingInterceptor} instance with given logger.
   *
   * @param logger Logger to use.
   */
  public MultipartLoggingInterceptor(final Logger logger) {
    loggingInterceptor = new HttpLoggingInterceptor(logger);
    // body level
    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
  }

  @Override
  public final Response intercept(final Interceptor.Chain chain) throws IOException {

    RequestBody requestBody = chain.request().body();

    // Only multipart bodies whose subtype is form-data are downgraded; other multipart subtypes
    // are logged at body level.
    if (requestBody != null
      && requestBody.contentType() != null
      && "multipart".equals(requestBody.contentType().type())
      && "form-data".equals(requestBody.contentType().subtype())) {

      HttpLoggingInterceptor.Level level = loggingInterceptor.getLevel();
      // headers level
      loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);

      final Response response = loggingInterceptor.intercept(chain);
      // 0 stands for an unset level
      if (level == null) {
        throw new NullPointerException("level == null. Use Level.NONE instead.");
      }
      // The earlier level is restored after the call, so later requests are logged at body level
      // again.
      loggingInterceptor.setLevel(level);

      return response;
    }

    return loggingInterceptor.intercept(chain);
  }
}
