package app.util3;

import app.codec.BinaryBuffer;
import app.codec.ByteHexCodec;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidInputException;
import java.util.Arrays;

/**
 * The byte buffer of the payment kernel (EMV tags, records, cryptograms): a BinaryBuffer with the
 * factories the kernel calls. Every factory copies its input.
 */
public final class ByteArray extends BinaryBuffer {

    public ByteArray(byte[] data, int len) {
        super(data, len);
    }

    public static ByteArray wrap(byte[] data) {
        return data == null ? null : new ByteArray(data, data.length);
    }

    public static ByteArray of(byte... data) {
        return wrap(data);
    }

    public static ByteArray fromBytes(byte[] data) {
        return wrap(data);
    }

    public static ByteArray fromHex(String hex) {
        return wrap(ByteHexCodec.decodeHex(hex));
    }

    public static ByteArray fromHexString(String hex) {
        return fromHex(hex);
    }

    /** A zero-filled buffer of the given size. */
    public static ByteArray ofSize(int size) {
        return new ByteArray(new byte[size], size);
    }

    public static ByteArray withLength(int size) {
        return ofSize(size);
    }

    /**
     * A zero-filled buffer of the given length, as the EMV tags build their defaults; a negative
     * length is invalid input.
     */
    public static ByteArray ofLength(int length) throws InvalidInputException {
        if (length < 0) {
            throw new InvalidInputException("Invalid length: " + length);
        }
        return ofSize(length);
    }

    public static ByteArray ofByte(byte value) {
        return of(value);
    }

    public static ByteArray fromByte(byte value) {
        return of(value);
    }

    /** The four bytes of the value, most significant first. */
    public static ByteArray fromInt(int value) {
        return of((byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value);
    }

    public static ByteArray copyOf(ByteArray source) {
        return source == null ? null : wrap(source.bytes);
    }

    public static ByteArray copy(ByteArray source) {
        return copyOf(source);
    }

    /** Appends a copy of the given bytes; null appends nothing. */
    public void append(byte[] data) {
        append(wrap(data));
    }

    /** The bytes from start (inclusive) to end (exclusive), copied. */
    @Override
    public ByteArray slice(int start, int end) {
        return new ByteArray(Arrays.copyOfRange(this.bytes, start, end), end - start);
    }

    /** Sets or clears bit n (0 = least significant) of the byte at byteIndex. */
    public void setBit(int byteIndex, int n, boolean flag) {
        if (flag) {
            this.bytes[byteIndex] |= (byte) (1 << n);
        } else {
            this.bytes[byteIndex] &= (byte) ~(1 << n);
        }
    }

    /**
     * Makes the buffer size bytes long, keeping its value right-aligned as the kernel's numbers are:
     * zero bytes are added in front, or the leading bytes dropped.
     */
    public void resize(int size) {
        byte[] resized = new byte[size];
        int count = Math.min(size, this.bytes.length);
        System.arraycopy(this.bytes, this.bytes.length - count, resized, size - count, count);
        this.bytes = resized;
    }

    public String toHexString() {
        return toHex();
    }

    public String asString() {
        return toHex();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BinaryBuffer && Arrays.equals(this.bytes, ((BinaryBuffer) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.bytes);
    }
}
