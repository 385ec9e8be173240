/*
 * Element for tag 9F02 that holds a Long amount next to its raw bytes, converting between the two
 * with DateUtil.
 */
package emv.tags;

import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidInputException;
import util.DateUtil;
import app.util3.ByteArray;

public final class AmountAuthorized extends DataElement<Long> {
    public AmountAuthorized() {
        // If building the six-byte default throws InvalidInputException, the exception is
        // swallowed and rawData and value stay null.
        try {
            ByteArray bytes = ByteArray.ofLength(6);

            this.rawData = ByteArray.copyOf(bytes);
            this.value = DateUtil.toLong(bytes.bytes);
        } catch (InvalidInputException ignored) { }
    }

    public AmountAuthorized(Long l) throws InvalidInputException {
        // Runs the default constructor first, then overwrites value with l and rawData with
        // DateUtil.toBytes(l) passed through resize(6).
        this();
        this.value = l;

        byte[] b = DateUtil.toBytes(l);
        ByteArray h = new ByteArray(b, b.length);
        h.resize(6);
        this.rawData = new ByteArray(h.bytes, h.bytes.length);
    }

    @Override
    public final ByteArray getTag() { return ByteArray.fromHex("9F02"); }

    @Override
    public final void decode(ByteArray data) throws InvalidInputException {
        super.decode(data);
        // value is computed from the passed bytes, not from the copy that super.decode stored in
        // rawData.
        this.value = DateUtil.toLong(data.bytes);
    }
}
