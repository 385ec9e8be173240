/*
 * Wraps bytes as an OctetString; the String constructor decodes base64url text first and always
 * passes false as the flag.
 */
package io.codevo.sealmfa;

public class EncodedByteString extends OctetString {
    public EncodedByteString(byte[] keyLength, boolean usePClientId) {
        super(keyLength, usePClientId);
    }

    public EncodedByteString(String base64Url) {
        super(Base64Url.decode(base64Url), false);
    }
}
