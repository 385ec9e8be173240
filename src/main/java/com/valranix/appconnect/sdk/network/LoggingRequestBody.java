package com.valranix.appconnect.sdk.network;

import Q1.A_2;
import Q1.v_2;

import c2.l_2;
import c2.y_2;

import java.io.IOException;

/**
 * Request body that gzips the wrapped body with the given compression level
 * while writing it.
 *
 */
final class LoggingRequestBody extends A_2 {

  final A_2 body;
  final int logLevel;

  public LoggingRequestBody(final A_2 body, final int logLevel) {
    this.body = body;
    this.logLevel = logLevel;
  }

  @Override
  public final v_2 contentType() {
    return body.contentType();
  }

  @Override
  public final void writeTo(c2.e_2 sink) throws IOException {
    l_2 loggingSink = new l_2(sink);
    // CompressionInterceptor passes the remote-config compression level here as logLevel.
    loggingSink.b.setLevel(logLevel);

    y_2 bufferedSink = new y_2(loggingSink);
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
