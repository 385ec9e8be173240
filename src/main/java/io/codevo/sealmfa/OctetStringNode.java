/*
 * Octet string whose one-argument constructor passes true as the second BaseOctetString flag.
 */
package io.codevo.sealmfa;

public class OctetStringNode
        extends BaseOctetString {

    public OctetStringNode(byte[] mac) {
        this(mac, true);
    }

    public OctetStringNode(byte[] mac, boolean wipeSource) {
        super(mac, wipeSource);
    }
}
