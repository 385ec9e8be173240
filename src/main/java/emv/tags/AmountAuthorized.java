package emv.tags;

import com.sylatix.mchipengine.emvtags.d.stopContactlessTransaction;
import util.DateUtil;
import util.HexBytes;

public final class AmountAuthorized extends DataElement<Long> {
    public AmountAuthorized() {
        // Six-byte default buffer; if building it fails, both fields stay null.
        try {
            HexBytes bytes = HexBytes.ofLength(6);

            this.rawData = HexBytes.copyOf(bytes);
            this.value = DateUtil.toLong(bytes.bytes);
        } catch (stopContactlessTransaction ignored) { }
    }

    public AmountAuthorized(Long l) throws stopContactlessTransaction {
        this();
        this.value = l;

        // The amount's bytes are resized to six before becoming rawData, while value keeps the
        // Long.
        byte[] b = DateUtil.toBytes(l);
        HexBytes h = new HexBytes(b, b.length);
        h.resize(6);
        this.rawData = new HexBytes(h.bytes, h.bytes.length);
    }

    @Override
    public final HexBytes getTag() { return HexBytes.fromHex("9F02"); }

    @Override
    public final void decode(HexBytes data) throws stopContactlessTransaction {
        super.decode(data);
        // Parsed with DateUtil.toLong after super.decode has set rawData.
        this.value = DateUtil.toLong(data.bytes);
    }
}
