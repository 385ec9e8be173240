/*
 * An encodable marker source that can open its data as a stream, open its encoded form as a
 * stream, and report a size.
 */
package io.codevo.sealmfa;

import java.io.IOException;
import java.io.InputStream;

public interface StreamSource extends Asn1Encodable, SealMarker {
   InputStream openStream() throws IOException;

   InputStream openEncodedStream() throws IOException;

   int size();
}
