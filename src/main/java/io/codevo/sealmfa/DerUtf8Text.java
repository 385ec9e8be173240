/*
 * Forwards text, or bytes with a primitive flag, to the matching DerOctetString2 constructors.
 */
package io.codevo.sealmfa;

public class DerUtf8Text
        extends DerOctetString2 {

    public DerUtf8Text(String textData) {
        super(textData);
    }

    public DerUtf8Text(byte[] byteString, boolean isPrimitive) {
        super(byteString, isPrimitive);
    }
}
