/*
 * Stand-in for the SDK's hex encoder of the card-payment SDK (an R8-repackaged type of an outside maker's HCE SDK that is not in
 * the tree). Only the members the app's wrapper calls. Upper-case hex digits of the bytes.
 */
package encoding;

public final class HexUtils {

    private HexUtils() {
    }

    public static char[] toHexChars(byte[] data) {
        if (data == null) {
            return new char[0];
        }
        char[] chars = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            chars[2 * i] = Character.toUpperCase(Character.forDigit((data[i] >> 4) & 0xF, 16));
            chars[2 * i + 1] = Character.toUpperCase(Character.forDigit(data[i] & 0xF, 16));
        }
        return chars;
    }
}
