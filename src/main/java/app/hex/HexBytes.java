/*
 * Holds bytes parsed from a hex string or copied from another array, and prints them back as
 * upper-case hex, which toString also returns.
 */
package app.hex;

import app.date.Preconditions;

import java.util.Locale;

public final class HexBytes {

    public byte[] bytes;

    public static HexBytes fromHexString(String hex) {
        HexBytes hexBytes = new HexBytes();
        String str = null;
        if (hex != null) {
            int length = hex.length();
            // an odd number of digits gets a leading zero
            if (length % 2 != 0) {
                // For example, ABC becomes 0ABC, which parses to two bytes.
                hex = "0".concat(hex);
            }
            str = hex;
        }
        hexBytes.bytes = Preconditions.hexToBytes(str);
        return hexBytes;
    }

    public static HexBytes fromBytes(byte[] bArr) {
        // Null input gives null. Otherwise the array is copied, so later changes to the caller's
        // array do not show here.
        if (bArr != null) {
            int length = bArr.length;
            HexBytes hexBytes = new HexBytes();
            byte[] bArr2 = new byte[length];
            hexBytes.bytes = bArr2;
            System.arraycopy(bArr, 0, bArr2, 0, length);
            return hexBytes;
        }
        return null;
    }

    public final String toHexString() {
        byte[] bArr = this.bytes;
        // An instance with no bytes prints as an empty string.
        if (bArr == null) {
            return "";
        }
        // Locale.ENGLISH keeps the upper-casing independent of the device locale.
        return new String(Preconditions.toHexChars(bArr)).toUpperCase(Locale.ENGLISH);
    }

    @Override
    public final String toString() {
        return toHexString();
    }
}
