package emv.tags;

import com.sylatix.mchipengine.emvtags.d.stopContactlessTransaction;
import util.HexBytes;

public final class TerminalVerificationResults extends DataElement<HexBytes> {
    public final boolean flagSet;

    public TerminalVerificationResults() {
        this(false);
    }

    public TerminalVerificationResults(boolean flagSet) {
        this.flagSet = flagSet;
        try {
            // Five-byte default with setBit(3, 0) carrying flagSet.
            HexBytes h = HexBytes.ofLength(5);
            h.setBit(3, 0, flagSet);
            this.rawData = new HexBytes(h.bytes, h.bytes.length);
            this.value = h;
        } catch (stopContactlessTransaction ignored) { }
    }

    @Override
    public final void decode(HexBytes data) throws stopContactlessTransaction {
        // The bit is set on the caller's buffer before rawData is taken, so both fields reflect
        // flagSet. super.decode is not called.
        data.setBit(3, 0, flagSet);
        rawData = HexBytes.copyOf(data);
        value = data;
    }

    @Override
    public final HexBytes getTag() { return HexBytes.fromHex("95"); }
}
