package com.valranix.appconnect.sdk.network;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

import java.io.IOException;

/**
 * Request body that gzips the wrapped body with the given compression level
 * while writing it.
 *
 */
final class LoggingRequestBody extends RequestBody {

  final RequestBody body;
  final int logLevel;

  public LoggingRequestBody(final RequestBody body, final int logLevel) {
    this.body = body;
    this.logLevel = logLevel;
  }

  @Override
  public final MediaType contentType() {
    return body.contentType();
  }

  @Override
  public final void writeTo(BufferedSink sink) throws IOException {
    GzipSink loggingSink = new GzipSink(sink);
    // CompressionInterceptor passes the remote-config compression level here as logLevel.
    loggingSink.deflater().setLevel(logLevel);

    BufferedSink bufferedSink = Okio.buffer(loggingSink);
    body.writeTo(bufferedSink);
    // close() flushes buffered bytes through the wrapping sink into the given sink; output may be
    // incomplete without it.
    bufferedSink.close();
  }

  @Override
  public final long contentLength() {
    // the compressed length is not known before writing
    return -1L;
  }
}
