package emv.tags;

import com.sylatix.mchipengine.emvtags.d.stopContactlessTransaction;
import util.HexBytes;

public final class UnpredictableNumber extends DataElement<HexBytes> {
    public UnpredictableNumber() {
        // A failure building the four-byte buffer is swallowed, leaving rawData and value null.
        try {
            HexBytes rand = HexBytes.ofLength(4);
            this.rawData = HexBytes.copyOf(rand);
            this.value = rand;
        } catch (stopContactlessTransaction ignored) { }
    }

    public UnpredictableNumber(byte[] uns) throws stopContactlessTransaction {
        this();

        // Null keeps the four-byte default; otherwise value wraps the given bytes.
        if (uns != null) {
            value = new HexBytes(uns, uns.length);
            rawData = HexBytes.copyOf(value);
        }
    }

    @Override
    public final HexBytes getTag() { return HexBytes.fromHex("9F37"); }

    @Override
    public final void decode(HexBytes data) throws stopContactlessTransaction {
        super.decode(data);
        value = data;
    }
}
