/*
 * Wraps a byte array as a hash, exporting it as JSON with the bytes in Base64 and letting it be
 * wiped in place.
 */
package io.codevo.sealmfa;

import android.util.Base64;

import java.util.Arrays;

public class HashValue implements JsonValue {

    public final byte[] data;

    public HashValue() {
        this.data = null;
    }

    public HashValue(final byte[] data) {
        // The array is stored, not copied, so clear also zeroes the caller's array.
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }

    @Override
    public String toJson() {
        var json = new FluentJsonObject();
        json.putValue("hash", toBase64());
        return json.toString();
    }

    public String toBase64() {
        if (this.data == null) {
            return null;
        }

        // NO_PADDING drops trailing '=' and NO_WRAP avoids line breaks; null data gives null,
        // which toJson then stores under "hash".
        return Base64.encodeToString(this.data, Base64.NO_PADDING | Base64.NO_WRAP);
    }

    public void clear() {
        if (this.data==null) {
            return;
        }
        Arrays.fill(this.data, (byte) 0);

    }
}
