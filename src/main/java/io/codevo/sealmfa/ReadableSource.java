/*
 * An encodable marker source that can return its underlying encodable value.
 */
package io.codevo.sealmfa;

import java.io.IOException;

public interface ReadableSource extends Asn1Encodable, SealMarker {
   Asn1Encodable getRawSource() throws IOException;
}
