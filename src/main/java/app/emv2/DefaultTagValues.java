/*
 * Fourteen fixed byte arrays, built once during class initialisation by parsing spaced hex strings
 * with HexUtil.hexToBytes. Other code reads them as default values for tags, and each array's
 * length is set by its string.
 */
package app.emv2;

public final class DefaultTagValues {
    public static final byte[] defaultValue1;
    public static final byte[] defaultValue10;
    public static final byte[] defaultValue11;
    public static final byte[] defaultValue12;
    public static final byte[] defaultValue13;
    public static final byte[] defaultValue14;
    public static final byte[] defaultValue2;
    public static final byte[] defaultValue3;
    public static final byte[] defaultValue4;
    public static final byte[] defaultValue5;
    public static final byte[] defaultValue6;
    public static final byte[] defaultValue7;
    public static final byte[] defaultValue8;
    public static final byte[] defaultValue9;

    static {
        // Spaces are dropped and each two-digit pair becomes one byte. For example "07 92" gives
        // the two bytes 0x07 and 0x92, and "00 00 00 00 00 00" gives six zero bytes.
        defaultValue1 = HexUtil.hexToBytes("21 00 40 00");
        defaultValue2 = HexUtil.hexToBytes("00 00 00 00 00 00");
        defaultValue3 = HexUtil.hexToBytes("00 00 00 00 00 00");
        defaultValue4 = HexUtil.hexToBytes("07 92");
        defaultValue5 = HexUtil.hexToBytes("80 00 00 00 00");
        defaultValue6 = HexUtil.hexToBytes("09 49");
        defaultValue7 = HexUtil.hexToBytes("00");
        defaultValue8 = HexUtil.hexToBytes("22");
        defaultValue9 = HexUtil.hexToBytes("00 00");
        defaultValue10 = HexUtil.hexToBytes("00 00 00 00 00 00 00 00");
        defaultValue11 = HexUtil.hexToBytes("1F 03 02");
        defaultValue12 = HexUtil.hexToBytes("00 00");
        defaultValue13 = HexUtil.hexToBytes("4D 6F 62 69 6C 20 42 61 6E 6B 61 63 13 16 C1 31 6B 00 00 00");
        defaultValue14 = HexUtil.hexToBytes("00 00 00 00 00 00 00 00");
    }
}
