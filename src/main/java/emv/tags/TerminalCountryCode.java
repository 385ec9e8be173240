package emv.tags;

import com.sylatix.mchipengine.emvtags.d.stopContactlessTransaction;
import util.DateUtil;
import util.HexBytes;

public final class TerminalCountryCode extends DataElement<Long> {
    public TerminalCountryCode() {
        try {
            // Two-byte default parsed with DateUtil.toLong; if building it fails, both fields stay
            // null.
            HexBytes n = HexBytes.ofLength(2);

            this.rawData = HexBytes.copyOf(n);
            this.value = DateUtil.toLong(n.bytes);
        } catch (stopContactlessTransaction ignored) { }
    }

    public TerminalCountryCode(Character c) throws stopContactlessTransaction {
        this();
        // Value is the character's numeric code; rawData is its bytes resized to two.
        this.value = (long) c;
        byte[] b = DateUtil.toBytes(c);
        HexBytes h = new HexBytes(b, b.length);
        h.resize(2);
        this.rawData = new HexBytes(h.bytes, h.bytes.length);
    }

    @Override
    public final HexBytes getTag() { return HexBytes.fromHex("9F1A"); }

    @Override
    public final void decode(HexBytes data) throws stopContactlessTransaction {
        super.decode(data);
        this.value = DateUtil.toLong(data.bytes);
    }
}
