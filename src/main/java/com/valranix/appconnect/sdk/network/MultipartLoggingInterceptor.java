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
   * The logging interceptor used for multipart form-data requests, at headers level.
   */
  private final HttpLoggingInterceptor headersLoggingInterceptor;

  /**
   * Creates a new {@link MultipartLoggingInterceptor} instance with given logger.
   *
   * @param logger Logger to use.
   */
  public MultipartLoggingInterceptor(final Logger logger) {
    loggingInterceptor = new HttpLoggingInterceptor(logger);
    // body level
    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
    headersLoggingInterceptor = new HttpLoggingInterceptor(logger);
    // headers level
    headersLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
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

      // The shared body-level interceptor is left untouched, so other requests keep body level.
      return headersLoggingInterceptor.intercept(chain);
    }

    return loggingInterceptor.intercept(chain);
  }
}
