/*
 * Sends bytes that were gzipped before this body was built, so OkHttp gets an exact length while
 * the wrapped body's content type is kept.
 */
package com.valranix.appconnect.sdk.network;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.IOException;

/**
 * Request body that writes an already compressed buffer directly to the sink.
 *
 */
final class CompressedRequestBody extends RequestBody {

  final RequestBody body;
  final okio.Buffer compressedBuffer;

  public CompressedRequestBody(final RequestBody body, final okio.Buffer compressedBuffer) {
    this.body = body;
    this.compressedBuffer = compressedBuffer;
  }

  @Override
  public final long contentLength() {
    // The length is known up front because compression already happened into the buffer.
    return compressedBuffer.size();
  }

  @Override
  public final MediaType contentType() {
    return body.contentType();
  }

  @Override
  public final void writeTo(okio.BufferedSink sink) throws IOException {
    // A snapshot copies the bytes without draining the buffer, so the body can be written more
    // than once.
    sink.write(compressedBuffer.snapshot());
  }
}
