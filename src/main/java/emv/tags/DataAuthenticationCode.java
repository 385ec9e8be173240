/*
 * Element for tag 9F45 whose decode keeps a copy as rawData and the passed ByteArray itself as
 * value; both fields are null before decode.
 */
package emv.tags;

import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidInputException;
import app.util3.ByteArray;

public final class DataAuthenticationCode extends DataElement<ByteArray> {
    @Override
    public final ByteArray getTag() { return ByteArray.fromHex("9F45"); }

    @Override
    public final void decode(ByteArray data) throws InvalidInputException { super.decode(data); this.value = data; }
}
