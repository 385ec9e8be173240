package com.valranix.appconnect.sdk.network;

import Q1.A_2;
import Q1.B_2;
import Q1.t_2;
import Q1.u_2;
import Q1.z_2;

import com.valranix.appconnect.sdk.internal.StringBuilderFactory;
import com.valranix.appconnect.sdk.remoteconfig.RemoteConfig;
import com.valranix.appconnect.sdk.util.logging.Logger;

import java.io.IOException;

/**
 * This interceptor compresses the given RequestBody with GZIP,
 * if it is acceptable.
 *
 */
final class CompressionInterceptor implements u_2 {

  private final RemoteConfig remoteConfig;
  private final Logger logger;

  /**
   * Creates an interceptor to intercept the request before it is being sent
   * to server.
   *
   * @param remoteConfig Remote config instance to read compression levels
   *                     for endpoints.
   * @param logger the logger to use.
   */
  public CompressionInterceptor(final RemoteConfig remoteConfig, final Logger logger) {
    this.remoteConfig = remoteConfig;
    this.logger = logger;
  }

  @Override
  public final B_2 intercept(u_2.a_2 chain) throws IOException {
    U1.f_2 realInterceptorChain = (U1.f_2) chain;
    z_2 request = realInterceptorChain.e;

    A_2 originalBody = request.d;

    t_2 requestUrl = request.a;
    // Endpoint matching uses contains on the whole URL text, not an exact path comparison.
    String urlString = requestUrl.i;

    // The request passes through unchanged when it has no body, already declares a
    // Content-Encoding, is not a POST, or targets none of the three collector paths.
    if (originalBody == null
      || request.c.c("Content-Encoding") != null
      || !request.b.equalsIgnoreCase("POST")
      || (!urlString.contains("collector/collect/apm")
      && !urlString.contains("collector/collect/event")
      && !urlString.contains("collector/collect/crash"))
    ) {
      logger.verbose(StringBuilderFactory.newBuilder("Request compression is not applicable for this request. ")
        .append(requestUrl).toString());
      return realInterceptorChain.a(request);
    }

    // Determine compression level based on api_endpoint used.
    int compressionLevel;
    // The event check runs first, so a URL matching several paths uses the event level.
    if (urlString.contains("collector/collect/event")) {
      compressionLevel = remoteConfig.getEventCompressionLevel();
    } else if (urlString.contains("collector/collect/apm")) {
      compressionLevel = remoteConfig.getApmCompressionLevel();
    } else if (urlString.contains("collector/collect/crash")) {
      compressionLevel = remoteConfig.getCrashCompressionLevel();
    } else {
      return realInterceptorChain.a(request);
    }

    logger.verbose("Compression level for this request is: " + compressionLevel);

    // Level 0 means no compression, so the request is sent as it is.
    if (compressionLevel == 0) {
      logger.verbose("Compression level is 0, skipping compression.");
      return realInterceptorChain.a(request);
    }

    // The body is compressed beforehand into a buffer, which is then
    // sent as the body of the new request.
    c2.d_2 compressedBodyBuffer = new c2.d_2();

    // The whole body is compressed into memory before sending, so the new body has a known length.
    LoggingRequestBody newBody = new LoggingRequestBody(originalBody, compressionLevel);
    newBody.writeTo(compressedBodyBuffer);

    z_2.a_2 requestBuilder = request.a();
    requestBuilder.c.f("Content-Encoding", "gzip");
    // The request keeps its original method; only the body and the Content-Encoding header change.
    requestBuilder.b(request.b, new CompressedRequestBody(newBody, compressedBodyBuffer));

    // build the new request with the instance of this compressedBody, then send.
    final B_2 response = realInterceptorChain.a(requestBuilder.a());
    // On 422 the compressed response is closed and the original request is sent once more,
    // uncompressed. This means originalBody is written twice in that case.
    if (response.c == 422) {
      logger.verbose("Response code is 422, retrying the request without compression.");
      response.close();
      return realInterceptorChain.a(request);
    }

    return response;
  }

}
