/*
 * An Asn1Encodable and SealMarker type that also supplies an InputStream through openStream.
 */
package io.codevo.sealmfa;

import java.io.InputStream;

public interface SealStreamSource extends Asn1Encodable, SealMarker {
    InputStream openStream();
}
