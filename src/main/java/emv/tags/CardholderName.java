package emv.tags;

import com.sylatix.mchipengine.emvtags.d.stopContactlessTransaction;
import util.HexBytes;

public final class CardholderName extends DataElement<String> {
    @Override
    public final HexBytes getTag() { return HexBytes.fromHex("5F21"); }

    @Override
    public final void decode(HexBytes data) throws stopContactlessTransaction {
        super.decode(data);
        // The name is the decoded bytes read as text through asString.
        this.value = data.asString();
    }
}
