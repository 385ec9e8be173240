/*
 * Element for tag 9F7E with a one-byte value; the public int constructor ignores its argument, and
 * both fields stay null until decode.
 */
package emv.tags;

import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidInputException;
import app.util3.ByteArray;

public class MobileSupportIndicator extends DataElement<Byte> {
    public MobileSupportIndicator(int i) {
        this();
    }

    private MobileSupportIndicator() { }

    @Override
    public final ByteArray getTag() { return ByteArray.fromHex("9F7E"); }

    @Override
    public final void decode(ByteArray data) throws InvalidInputException {
        super.decode(data);
        // Only the first byte is kept; empty data throws ArrayIndexOutOfBoundsException after
        // rawData has already been replaced.
        this.value = data.bytes[0];
    }
}
