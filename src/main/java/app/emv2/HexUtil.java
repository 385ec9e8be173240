/*
 * Converts between hex text and bytes. hexToBytes parses digit pairs, bytesToSpacedHex and
 * bytesToHex render uppercase pairs separated by single spaces, and intToBcdBytes packs a decimal
 * number as BCD.
 */
package app.emv2;

public final class HexUtil {
    public static final char[] hexDigits = "0123456789ABCDEF".toCharArray();

    /**
     * Zero-pads to six decimal digits and reads them as hex, so 1234 becomes "001234" and then
     * 0x00 0x12 0x34.
     */
    public static byte[] intToBcdBytes(int value) {
        return hexToBytes(String.format("%06d", value));
    }

    public static byte[] hexToBytes(String hex) {
        // Spaces go first. The remaining digit count must be even, or charAt(i + 1) runs past the
        // end and throws.
        String padded = hex.replace(" ", "");
        int newLength = padded.length();
        byte[] result = new byte[(newLength / 2)];
        for (int i = 0; i < newLength; i += 2) {
            result[i / 2] = (byte) ((Character.digit(padded.charAt(i), 16) << 4) + Character.digit(padded.charAt(i + 1), 16));
        }
        return result;
    }

    public static char[] bytesToSpacedHex(byte[] data) {
        if (data == null || data.length == 0) {
            return new char[0];
        }
        // Each byte needs two chars, plus one space between neighbours. Three bytes take 3*2+2 = 8
        // chars, as in "0A FF 10".
        char[] ret = new char[((data.length * 2) + data.length - 1)];
        for (int i = 0; i < data.length; i++) {
            int v = data[i] & 255;
            ret[(i * 2) + i] = hexDigits[v >>> 4];
            ret[((i * 2) + 1) + i] = hexDigits[v & 15];
            if (i < data.length - 1) {
                ret[((i * 2) + 2) + i] = ' ';
            }
        }
        return ret;
    }

    public static String bytesToHex(byte[] data) {
        if (data == null || data.length == 0) {
            return "";
        }
        return new String(bytesToSpacedHex(data));
    }
}
