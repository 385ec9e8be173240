/*
 * OctetStringBase subtype that adds no behavior; each constructor hands its hex string, bytes or
 * chars straight to the superclass.
 */
package io.codevo.sealmfa;

public class FetchRequest extends OctetStringBase {

    public FetchRequest(String hexData) {
        super(hexData);
    }

    public FetchRequest(byte[] bytes) {
        super(bytes);
    }

    public FetchRequest(char[] chars) {
        super(chars);
    }
}
