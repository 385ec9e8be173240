package emv.tags;

import com.sylatix.mchipengine.emvtags.d.stopContactlessTransaction;
import util.HexBytes;

public final class TransactionType extends DataElement<Byte> {
    public TransactionType() {
        try {
            // Goes through decode so rawData and value start consistent.
            this.decode(HexBytes.ofLength(1));
        } catch (stopContactlessTransaction ignored) { }
    }

    public TransactionType(Byte b) throws stopContactlessTransaction {
        this();
        this.value = b;
        byte[] b2 = HexBytes.ofByte(b).bytes;
        rawData = new HexBytes(b2, b2.length);
    }

    @Override
    public final HexBytes getTag() { return HexBytes.fromHex("9C"); }

    @Override
    public final void decode(HexBytes data) throws stopContactlessTransaction {
        super.decode(data);
        byte[] b = data.bytes;
        // Empty input yields a null value; otherwise only the first byte counts.
        this.value = b.length == 0 ? null : b[0];
    }
}
