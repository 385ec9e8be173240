/*
 * Wraps a byte array and renders it as upper-case hex through ByteHexCodec, which toString also
 * returns.
 */
package app.hextext;

import app.codec.ByteHexCodec;

public final class HexText {

    public byte[] bytes;

    public final String toUpperHex() {
        return new String(ByteHexCodec.encode(this.bytes)).toUpperCase();
    }

    @Override
    public final String toString() {
        return toUpperHex();
    }
}
