package util.date;

import app.codec.ByteHexCodec;

/** Hex text of byte arrays for logs and stored ids, over app.codec.ByteHexCodec. */
public final class HexCodec {

    private HexCodec() {
    }

    /** Two lower-case hex digits per byte; null gives "". */
    public static String encode(byte[] data) {
        return data == null ? "" : new String(ByteHexCodec.encode(data));
    }

    public static String toHexString(byte[] data) {
        return encode(data);
    }

    /** Reads pairs of hex digits of either case; an odd length or a non-hex digit throws. */
    public static byte[] decode(String hex) {
        return ByteHexCodec.decodeHex(hex);
    }
}
