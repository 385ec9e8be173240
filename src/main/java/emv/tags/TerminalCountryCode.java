/*
 * Element for tag 9F1A whose Long value and two-byte raw form are converted with DateUtil.
 */
package emv.tags;

import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidInputException;
import util.DateUtil;
import app.util3.ByteArray;

public final class TerminalCountryCode extends DataElement<Long> {
    public TerminalCountryCode() {
        // A failure while building the two-byte default is swallowed, leaving both fields null.
        try {
            ByteArray n = ByteArray.ofLength(2);

            this.rawData = ByteArray.copyOf(n);
            this.value = DateUtil.toLong(n.bytes);
        } catch (InvalidInputException ignored) { }
    }

    public TerminalCountryCode(Character c) throws InvalidInputException {
        this();
        // value is the character's numeric code, so 'A' gives 65, while rawData comes from
        // DateUtil.toBytes(c) passed through resize(2).
        this.value = (long) c;
        byte[] b = DateUtil.toBytes(c);
        ByteArray h = new ByteArray(b, b.length);
        h.resize(2);
        this.rawData = new ByteArray(h.bytes, h.bytes.length);
    }

    @Override
    public final ByteArray getTag() { return ByteArray.fromHex("9F1A"); }

    @Override
    public final void decode(ByteArray data) throws InvalidInputException {
        super.decode(data);
        // value is computed from the passed bytes; rawData is the copy that super.decode made.
        this.value = DateUtil.toLong(data.bytes);
    }
}
