package com.valranix.appconnect.sdk.network;

import Q1.A_2;
import Q1.v_2;

import java.io.IOException;

/**
 * Request body that writes an already compressed buffer directly to the sink.
 *
 */
final class CompressedRequestBody extends A_2 {

  final A_2 body;
  final c2.d_2 compressedBuffer;

  public CompressedRequestBody(final A_2 body, final c2.d_2 compressedBuffer) {
    this.body = body;
    this.compressedBuffer = compressedBuffer;
  }

  @Override
  public final long contentLength() {
    // The length is known because the buffer is fully compressed before the request is sent.
    return compressedBuffer.b;
  }

  @Override
  public final v_2 contentType() {
    // The wrapped body is consulted only for its content type; the bytes come from
    // compressedBuffer.
    return body.contentType();
  }

  @Override
  public final void writeTo(c2.e_2 sink) throws IOException {
    sink.U0(compressedBuffer.U());
  }
}
