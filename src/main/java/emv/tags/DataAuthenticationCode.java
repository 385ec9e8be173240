package emv.tags;

import util.HexBytes;

public final class DataAuthenticationCode extends DataElement<HexBytes> {
    @Override
    public final HexBytes getTag() { return HexBytes.fromHex("9F45"); }

    @Override
    public final void decode(HexBytes data) { this.value = data; }
}
