/*
 * Element for tag 9F03 that holds a Long amount alongside raw bytes, converted with DateUtil in
 * both directions.
 */
package emv.tags;

import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidInputException;
import util.DateUtil;
import app.util3.ByteArray;

public final class AmountOther extends DataElement<Long> {
    public AmountOther() {
        // A failed six-byte default leaves rawData and value null, because the
        // InvalidInputException is swallowed here.
        try {
            ByteArray bytes = ByteArray.ofLength(6);
            
            this.rawData = ByteArray.copyOf(bytes);
            this.value = DateUtil.toLong(bytes.bytes);
        } catch (InvalidInputException ignored) { }
    }

    public AmountOther(int k) throws InvalidInputException {
        // k is never read: value is always 0L, and rawData is DateUtil.toBytes(0L) passed through
        // resize(6).
        this();
        Long l = 0L;
        this.value = l;
        byte[] b = DateUtil.toBytes(l);
        ByteArray h = new ByteArray(b, b.length);
        h.resize(6);
        this.rawData = new ByteArray(h.bytes, h.bytes.length);
    }

    @Override
    public final ByteArray getTag() { return ByteArray.fromHex("9F03"); }

    @Override
    public final void decode(ByteArray data) throws InvalidInputException {
        super.decode(data);
        this.value = DateUtil.toLong(data.bytes);
    }
}
