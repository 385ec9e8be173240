package emv.tags;

import com.sylatix.mchipengine.emvtags.d.stopContactlessTransaction;
import util.HexBytes;

public class MobileSupportIndicator extends DataElement<Byte> {
    public MobileSupportIndicator(int i) {
        this();
    }

    /**
     * Leaves rawData and value null until decode runs.
     */
    private MobileSupportIndicator() { }

    @Override
    public final HexBytes getTag() { return HexBytes.fromHex("9F7E"); }

    @Override
    public final void decode(HexBytes data) throws stopContactlessTransaction {
        super.decode(data);
        // Keeps only the first byte; empty input throws ArrayIndexOutOfBoundsException.
        this.value = data.bytes[0];
    }
}
