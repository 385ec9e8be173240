package emv.tags;

import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidInputException;
import app.util3.ByteArray;

/**
 * Element for tag 9C with a single-byte value.
 */
public final class TransactionType extends DataElement<Byte> {
    public TransactionType() {
        try {
            // The default decodes ByteArray.ofSize(1), so value is the first byte of that array.
            this.decode(ByteArray.ofSize(1));
        } catch (InvalidInputException ignored) { }
    }

    public TransactionType(Byte b) throws InvalidInputException {
        this();
        // decode is not used here: value is b itself, and rawData holds the bytes of
        // ByteArray.ofByte(b).
        this.value = b;
        byte[] b2 = ByteArray.ofByte(b).bytes;
        rawData = new ByteArray(b2, b2.length);
    }

    @Override
    public final ByteArray getTag() { return ByteArray.fromHex("9C"); }

    @Override
    public final void decode(ByteArray data) throws InvalidInputException {
        super.decode(data);
        byte[] b = data.bytes;
        // Empty data gives a null value rather than an exception; longer data keeps only byte 0.
        this.value = b.length == 0 ? null : b[0];
    }
}
