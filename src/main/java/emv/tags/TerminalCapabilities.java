/*
 * Element for tag 9F33 holding three raw bytes; the public int constructor ignores its argument
 * and runs the private default.
 */
package emv.tags;

import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidInputException;
import app.util3.ByteArray;

import java.util.Arrays;

public class TerminalCapabilities extends DataElement<ByteArray> {
    public TerminalCapabilities(int i) {
        this();
    }

    private TerminalCapabilities() {
        // value is the ofLength(3) object itself and rawData is a copy of it; on
        // InvalidInputException both stay null.
        try {
            ByteArray h = ByteArray.ofLength(3);
            this.rawData = ByteArray.copyOf(h);
            this.value = h;
        } catch (InvalidInputException ignored) { }
    }

    @Override
    public final ByteArray getTag() { return ByteArray.fromHex("9F33"); }

    @Override
    public final void decode(ByteArray data) throws InvalidInputException {
        super.decode(data);
        value = data;
    }

    public final boolean hasNonZeroValue() {
        // Returns true when value's bytes differ from three zero bytes, so a different length also
        // counts as non-zero: {0x60,0,0} gives true and {0,0,0} gives false. Throws
        // NullPointerException if value is null.
        return !Arrays.equals(value.bytes, new byte[3]);
    }
}
