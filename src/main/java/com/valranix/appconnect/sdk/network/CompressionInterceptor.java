package com.valranix.appconnect.sdk.network;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import com.valranix.appconnect.sdk.internal.StringBuilderFactory;
import com.valranix.appconnect.sdk.remoteconfig.RemoteConfig;
import com.valranix.appconnect.sdk.util.logging.Logger;

import java.io.IOException;

/**
 * This interceptor compresses the given RequestBody with GZIP,
 * if it is acceptable.
 *
 */
final class CompressionInterceptor implements Interceptor {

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
  public final Response intercept(Interceptor.Chain chain) throws IOException {
    Interceptor.Chain realInterceptorChain = chain;
    Request request = realInterceptorChain.request();

    RequestBody originalBody = request.body();

    HttpUrl requestUrl = request.url();
    // Endpoint matching uses contains on the whole URL text, not an exact path comparison.
    String urlString = requestUrl.toString();

    // The request passes through unchanged when it has no body, already declares a
    // Content-Encoding, is not a POST, or targets none of the three collector paths.
    if (originalBody == null
      || request.header("Content-Encoding") != null
      || !request.method().equalsIgnoreCase("POST")
      || (!urlString.contains("collector/collect/apm")
      && !urlString.contains("collector/collect/event")
      && !urlString.contains("collector/collect/crash"))
    ) {
      logger.verbose(StringBuilderFactory.newBuilder("Request compression is not applicable for this request. ")
        .append(requestUrl).toString());
      return realInterceptorChain.proceed(request);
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
      return realInterceptorChain.proceed(request);
    }

    logger.verbose("Compression level for this request is: " + compressionLevel);

    // Level 0 means no compression, so the request is sent as it is.
    if (compressionLevel == 0) {
      logger.verbose("Compression level is 0, skipping compression.");
      return realInterceptorChain.proceed(request);
    }

    // The body is compressed beforehand into a buffer, which is then
    // sent as the body of the new request.
    okio.Buffer compressedBodyBuffer = new okio.Buffer();

    // The whole body is compressed into memory before sending, so the new body has a known length.
    LoggingRequestBody newBody = new LoggingRequestBody(originalBody, compressionLevel);
    newBody.writeTo(compressedBodyBuffer);

    Request.Builder requestBuilder = request.newBuilder();
    requestBuilder.header("Content-Encoding", "gzip");
    // The request keeps its original method; only the body and the Content-Encoding header change.
    requestBuilder.method(request.method(), new CompressedRequestBody(newBody, compressedBodyBuffer));

    // build the new request with the instance of this compressedBody, then send.
    final Response response = realInterceptorChain.proceed(requestBuilder.build());
    // On 422 the compressed response is closed and the original request is sent once more,
    // uncompressed. This means originalBody is written twice in that case.
    if (response.code() == 422) {
      logger.verbose("Response code is 422, retrying the request without compression.");
      response.close();
      return realInterceptorChain.proceed(request);
    }

    return response;
  }

}
