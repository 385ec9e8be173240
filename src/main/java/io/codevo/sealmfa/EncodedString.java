/*
 * Passes each constructor straight to BaseEncodedString; the string-only form uses false for the
 * flag.
 */
package io.codevo.sealmfa;

public class EncodedString extends BaseEncodedString {

    public EncodedString(String value) {
        super(value, false);
    }

    public EncodedString(String value, boolean flag) {
        super(value, flag);
    }

    public EncodedString(byte[] bytes, boolean flag) {
        super(bytes, flag);
    }

}
