/*
 * Gives value equality to a byte array combined with a tag: equals compares the array contents and
 * the tag, and hashCode is 31 times the content hash plus the tag.
 */
package app.crypto;

import java.util.Arrays;

public final class ByteArrayKey {

    public final byte[] bytes;
    public final byte tag;

    public ByteArrayKey(byte[] bytes, byte tag) {
        this.bytes = bytes;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object other) {
        ByteArrayKey key = (ByteArrayKey) other;
        return Arrays.equals(this.bytes, key.bytes) && this.tag == key.tag;
    }

    @Override
    public final int hashCode() {
        return 31 * Arrays.hashCode(this.bytes) + this.tag;
    }
}
