/*
 * Element for tag 5F21 with no constructor, so rawData and value stay null until decode stores a
 * byte copy and the asString text.
 */
package emv.tags;

import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidInputException;
import app.util3.ByteArray;

public final class CardholderName extends DataElement<String> {
    @Override
    public final ByteArray getTag() { return ByteArray.fromHex("5F21"); }

    @Override
    public final void decode(ByteArray data) throws InvalidInputException {
        super.decode(data);
        this.value = data.asString();
    }
}
