/*
 * Adapts a SourceStream to ReadableSource. read builds an Asn1Primitive from the stream's elements
 * through Asn1Reader, and toAsn1Object calls read, rethrowing any IOException as an
 * IllegalStateException with the same message. getRawSource returns whatever the stream's
 * readObject yields.
 */
package io.codevo.sealmfa;

import java.io.IOException;

public class DerSourceWrapper implements ReadableSource {
    public SourceStream source;

    @Override
    public Asn1Primitive toAsn1Object() {
        try {
            return this.read();
        } catch (IOException e) {
            throw new IllegalStateException(e.getMessage());
        }
    }

    @Override
    public Asn1Primitive read() throws IOException {
        return Asn1Reader.fromElements(this.source.readElements());
    }

  @Override
  public Asn1Encodable getRawSource() throws IOException {
      return this.source.readObject();
  }

  public DerSourceWrapper(final SourceStream source) {
      this.source = source;
  }
}
