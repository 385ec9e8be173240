package emv.tags;

import com.sylatix.mchipengine.emvtags.d.stopContactlessTransaction;
import util.HexBytes;

public final class IccDynamicNumber extends DataElement<HexBytes> {
    @Override
    public final HexBytes getTag() { return HexBytes.fromHex("9F4C"); }

    @Override
    public final void decode(HexBytes data) throws stopContactlessTransaction {
        // Value keeps the passed object itself; rawData comes from HexBytes.copyOf.
        super.decode(data);
        this.value = data;
    }
}
