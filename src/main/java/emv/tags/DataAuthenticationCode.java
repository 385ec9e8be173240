package emv.tags;

import app.util3.ByteArray;

public final class DataAuthenticationCode extends DataElement<ByteArray> {
    @Override
    public final ByteArray getTag() { return ByteArray.fromHex("9F45"); }

    @Override
    public final void decode(ByteArray data) { this.value = data; }
}
