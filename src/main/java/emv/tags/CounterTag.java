package emv.tags;

import com.sylatix.mchipengine.emvtags.d.stopContactlessTransaction;
import util.ByteUtils;
import util.HexBytes;

public final class CounterTag extends DataElement<Long> {
    public CounterTag() {
        try {
            // Four-byte default converted with ByteUtils; if building it fails, the fields stay
            // null.
            HexBytes hex = HexBytes.ofLength(4);

            rawData = HexBytes.copyOf(hex);
            value = ByteUtils.toLong(hex.bytes);
        } catch (stopContactlessTransaction ignored) { }
    }

    @Override
    public final HexBytes getTag() { return HexBytes.fromHex("9F6A"); }

    @Override
    public final void decode(HexBytes data) throws stopContactlessTransaction {
        super.decode(data);
        // Uses ByteUtils.toLong, unlike the amount tags, which use DateUtil.
        value = ByteUtils.toLong(data.bytes);
    }
}
