package emv.tags;

import com.sylatix.mchipengine.emvtags.d.stopContactlessTransaction;
import util.HexBytes;

public final class MerchantCategoryCode extends DataElement<Short> {
    @Override
    public final HexBytes getTag() { return HexBytes.fromHex("9F15"); }

    @Override
    public final void decode(HexBytes data) throws stopContactlessTransaction {
        super.decode(data);
        // Needs at least two bytes, read big-endian. For example, 0x12 0x34 gives 4660, and a
        // first byte of 0x80 or more gives a negative short.
        value = (short) ((((data.bytes[0] << 8)) | (data.bytes[1] & 0xFF)) & 0xFFFF);
    }
}
