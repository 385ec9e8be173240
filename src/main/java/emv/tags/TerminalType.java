/*
 * Element for tag 9F35 with a one-byte value that defaults to zero.
 */
package emv.tags;

import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidInputException;
import app.util3.ByteArray;

public final class TerminalType extends DataElement<Byte> {
    public TerminalType() {
        try {
            // Decoding null takes the empty branch, so a new instance holds one zero byte as
            // rawData and 0 as value.
            this.decode(null);
        } catch (InvalidInputException ignored) { }
    }

    @Override
    public final ByteArray getTag() { return ByteArray.fromHex("9F35"); }

    @Override
    public final void decode(ByteArray data) throws InvalidInputException {
        // Replaces super.decode entirely: null or empty input gives value 0 with one zero byte as
        // rawData. Otherwise the first byte becomes value and rawData copies all of data.
        if (data == null || data.bytes.length == 0) {
            byte t = (byte) 0;
            rawData = ByteArray.copyOf(ByteArray.ofByte(t));
            this.value = t;
        } else {
            rawData = ByteArray.copyOf(data);
            this.value = data.bytes[0];
        }
    }
}
