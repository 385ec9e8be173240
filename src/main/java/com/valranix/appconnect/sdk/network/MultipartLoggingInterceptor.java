package com.valranix.appconnect.sdk.network;

import Q1.A_2;
import Q1.B_2;
import Q1.u_2;

import com.valranix.appconnect.sdk.util.logging.Logger;

import java.io.IOException;

/**
 * Logging interceptor that logs request bodies, but only the headers of
 * multipart form-data requests.
 *
 */
final class MultipartLoggingInterceptor implements u_2 {

  /**
   * The logging interceptor.
   */
  private final b2.a_2 loggingInterceptor;

  /**
   * Creates a new {@link MultipartLoggingInterceptor} instance with given logger.
   *
   * @param logger Logger to use.
   */
  public MultipartLoggingInterceptor(final Logger logger) {
    loggingInterceptor = new b2.a_2(logger);
    // body level
    loggingInterceptor.c = 4;
  }

  @Override
  public final B_2 intercept(final u_2.a_2 chain) throws IOException {

    A_2 requestBody = ((U1.f_2) chain).e.d;

    // Only multipart bodies whose subtype is form-data are downgraded; other multipart subtypes
    // are logged at body level.
    if (requestBody != null
      && requestBody.contentType() != null
      && "multipart".equals(requestBody.contentType().b)
      && "form-data".equals(requestBody.contentType().c)) {

      int level = loggingInterceptor.c;
      // headers level
      loggingInterceptor.c = 3;

      final B_2 response = loggingInterceptor.intercept(chain);
      // 0 stands for an unset level
      if (level == 0) {
        throw new NullPointerException("level == null. Use Level.NONE instead.");
      }
      // The earlier level is restored after the call, so later requests are logged at body level
      // again.
      loggingInterceptor.c = level;

      return response;
    }

    return loggingInterceptor.intercept(chain);
  }
}
