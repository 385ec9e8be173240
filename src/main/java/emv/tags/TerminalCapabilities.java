package emv.tags;

import com.sylatix.mchipengine.emvtags.d.stopContactlessTransaction;
import util.HexBytes;

import java.util.Arrays;

public class TerminalCapabilities extends DataElement<HexBytes> {
    /**
     * The int is ignored; this only delegates to the private default.
     */
    public TerminalCapabilities(int i) {
        this();
    }

    private TerminalCapabilities() {
        try {
            HexBytes h = HexBytes.ofLength(3);
            this.rawData = HexBytes.copyOf(h);
            this.value = h;
        } catch (stopContactlessTransaction ignored) { }
    }

    @Override
    public final HexBytes getTag() { return HexBytes.fromHex("9F33"); }

    @Override
    public final void decode(HexBytes data) throws stopContactlessTransaction {
        super.decode(data);
        value = data;
    }

    /**
     * True unless value is exactly three zero bytes; any other length counts as non-zero.
     */
    public final boolean hasNonZeroValue() {
        return !Arrays.equals(value.bytes, new byte[3]);
    }
}
