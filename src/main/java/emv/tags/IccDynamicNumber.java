package emv.tags;

import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidInputException;
import app.util3.ByteArray;

public final class IccDynamicNumber extends DataElement<ByteArray> {
    @Override
    public final ByteArray getTag() { return ByteArray.fromHex("9F4C"); }

    @Override
    public final void decode(ByteArray data) throws InvalidInputException {
        // Value keeps the passed object itself; rawData comes from ByteArray.copyOf.
        super.decode(data);
        this.value = data;
    }
}
