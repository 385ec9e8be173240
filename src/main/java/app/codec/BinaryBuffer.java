/*
 * Holds a byte array that callers build by copying, wrapping, hex parsing or appending, and read
 * back as uppercase hex. The public bytes field is replaced whenever append grows it, so
 * references taken to the old array go stale.
 */
package app.codec;


import java.util.Arrays;

public class BinaryBuffer {
    public byte[] bytes;

    /**
     * Copies the first len bytes of data; a len above data.length makes System.arraycopy throw.
     */
    public BinaryBuffer(byte[] data, int len) {
        this.bytes = new byte[len];
        System.arraycopy(data, 0, this.bytes, 0, len);
    }

    public static BinaryBuffer ofMarker() {
        BinaryBuffer buffer = new BinaryBuffer();
        buffer.bytes = new byte[]{105, -123};
        return buffer;
    }

    public static BinaryBuffer fromString(String s) {
        BinaryBuffer buffer = new BinaryBuffer();
        s.length();
        buffer.bytes = ByteHexCodec.decodeHex(s);
        return buffer;
    }

    public static BinaryBuffer wrap(byte[] buf) {
        if (buf != null) {
            return new BinaryBuffer(buf, buf.length);
        } else {
            return null;
        }
    }
    /**
     * Grows this.bytes and copies the argument's bytes after the old ones; null arguments or
     * arguments without bytes are ignored, and this.bytes itself must not be null.
     */
    public final void append(BinaryBuffer buffer) {
        if (buffer != null) {
            byte[] oldBytes = buffer.bytes;
            if (oldBytes != null) {
                // appending to itself works on a temporary copy
                BinaryBuffer source = buffer;
                // Without the copy, source would share the grown array and copying would read past
                // it, e.g. 2 bytes appended to itself would copy 4 bytes starting at offset 2.
                if (buffer == this) {
                    source = new BinaryBuffer(oldBytes, oldBytes.length);
                }
                int startOffset = this.bytes.length;
                int newLen = this.bytes.length + source.bytes.length;
                if (newLen > this.bytes.length) {
                    byte[] tmpBuffer = new byte[newLen];
                    System.arraycopy(this.bytes, 0, tmpBuffer, 0, this.bytes.length);
                    this.bytes = tmpBuffer;
                }

                System.arraycopy(source.bytes, 0, this.bytes, startOffset, source.bytes.length);

                if (buffer == this && source.bytes != null) {
                    Arrays.fill(source.bytes, (byte) 0);
                }
            }
        }
    }
    /**
     * end is exclusive; an end past the length pads with zeros, and a start above end throws.
     */
    public BinaryBuffer slice(int start, int end) {
        byte[] bytes = Arrays.copyOfRange(this.bytes, start, end);
        return new BinaryBuffer(bytes, end-start);
    }

    public final String toHex() {
        return new String(ByteHexCodec.encode(this.bytes)).toUpperCase();
    }

    @Override
    public final String toString() {
        return toHex();
    }

    public BinaryBuffer() {}
}
