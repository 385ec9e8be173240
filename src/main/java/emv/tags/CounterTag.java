package emv.tags;

import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidInputException;
import app.util3.NumberUtil;
import app.util3.ByteArray;

public final class CounterTag extends DataElement<Long> {
    public CounterTag() {
        try {
            // Four-byte default converted with NumberUtil; if building it fails, the fields stay
            // null.
            ByteArray hex = ByteArray.ofLength(4);

            rawData = ByteArray.copyOf(hex);
            value = NumberUtil.bytesToLong(hex.bytes);
        } catch (InvalidInputException ignored) { }
    }

    @Override
    public final ByteArray getTag() { return ByteArray.fromHex("9F6A"); }

    @Override
    public final void decode(ByteArray data) throws InvalidInputException {
        super.decode(data);
        // Uses NumberUtil.bytesToLong, unlike the amount tags, which use DateUtil.
        value = NumberUtil.bytesToLong(data.bytes);
    }
}
