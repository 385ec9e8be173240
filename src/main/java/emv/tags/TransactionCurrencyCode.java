package emv.tags;

import com.sylatix.mchipengine.emvtags.d.stopContactlessTransaction;
import util.DateUtil;
import util.HexBytes;

public final class TransactionCurrencyCode extends DataElement<String> {
    public TransactionCurrencyCode() {
        try {
            // Two-byte default; if building it fails, rawData and value stay null.
            HexBytes bytes = HexBytes.ofLength(2);

            rawData = HexBytes.copyOf(bytes);
            value = bytes.asString();
        } catch (stopContactlessTransaction ignored) { }
    }

    public TransactionCurrencyCode(Character c) throws stopContactlessTransaction {
        this();
        // The character's bytes are resized to two. Value reads them as text and rawData holds the
        // same two bytes.
        byte[] b = DateUtil.toBytes(c);
        HexBytes h = new HexBytes(b, b.length);
        h.resize(2);
        this.value = h.asString();
        this.rawData = new HexBytes(h.bytes, h.bytes.length);
    }

    @Override
    public final HexBytes getTag() { return HexBytes.fromHex("5F2A"); }

    @Override
    public final void decode(HexBytes data) throws stopContactlessTransaction {
        super.decode(data);
        this.value = data.asString();
    }
}
