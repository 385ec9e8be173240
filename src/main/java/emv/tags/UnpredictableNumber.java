/*
 * Element for tag 9F37 holding a ByteArray value, four bytes by default or wrapping a byte array
 * from the caller.
 */
package emv.tags;

import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidInputException;
import app.util3.ByteArray;

public final class UnpredictableNumber extends DataElement<ByteArray> {
    public UnpredictableNumber() {
        try {
            ByteArray rand = ByteArray.ofLength(4);
            this.rawData = ByteArray.copyOf(rand);
            this.value = rand;
        } catch (InvalidInputException ignored) { }
    }

    public UnpredictableNumber(byte[] uns) throws InvalidInputException {
        this();

        // A null array keeps the four-byte default; otherwise value wraps uns and rawData is a
        // copy of value.
        if (uns != null) {
            value = new ByteArray(uns, uns.length);
            rawData = ByteArray.copyOf(value);
        }
    }

    @Override
    public final ByteArray getTag() { return ByteArray.fromHex("9F37"); }

    @Override
    public final void decode(ByteArray data) throws InvalidInputException {
        super.decode(data);
        // value is the passed ByteArray itself, not the copy kept in rawData.
        value = data;
    }
}
