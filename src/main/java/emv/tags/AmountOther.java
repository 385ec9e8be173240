package emv.tags;

import com.sylatix.mchipengine.emvtags.d.stopContactlessTransaction;
import util.DateUtil;
import util.HexBytes;

public final class AmountOther extends DataElement<Long> {
    public AmountOther() {
        try {
            // Six-byte default; if building it fails, both fields stay null.
            HexBytes bytes = HexBytes.ofLength(6);
            
            this.rawData = HexBytes.copyOf(bytes);
            this.value = DateUtil.toLong(bytes.bytes);
        } catch (stopContactlessTransaction ignored) { }
    }

    /**
     * The argument k is ignored: the amount is always zero, stored as six bytes.
     */
    public AmountOther(int k) throws stopContactlessTransaction {
        this();
        Long l = 0L;
        this.value = l;
        byte[] b = DateUtil.toBytes(l);
        HexBytes h = new HexBytes(b, b.length);
        h.resize(6);
        this.rawData = new HexBytes(h.bytes, h.bytes.length);
    }

    @Override
    public final HexBytes getTag() { return HexBytes.fromHex("9F03"); }

    @Override
    public final void decode(HexBytes data) throws stopContactlessTransaction {
        super.decode(data);
        this.value = DateUtil.toLong(data.bytes);
    }
}
