/*
 * Element for tag 5F2A that keeps two raw bytes and stores their asString text as its String
 * value.
 */
package emv.tags;

import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidInputException;
import util.DateUtil;
import app.util3.ByteArray;

public final class TransactionCurrencyCode extends DataElement<String> {
    public TransactionCurrencyCode() {
        // If the two-byte default cannot be built, the exception is swallowed and both fields
        // remain null.
        try {
            ByteArray bytes = ByteArray.ofLength(2);

            rawData = ByteArray.copyOf(bytes);
            value = bytes.asString();
        } catch (InvalidInputException ignored) { }
    }

    public TransactionCurrencyCode(Character c) throws InvalidInputException {
        this();
        // The character goes through DateUtil.toBytes and resize(2); value is the asString text of
        // those two bytes, not the character itself.
        byte[] b = DateUtil.toBytes(c);
        ByteArray h = new ByteArray(b, b.length);
        h.resize(2);
        this.value = h.asString();
        this.rawData = new ByteArray(h.bytes, h.bytes.length);
    }

    @Override
    public final ByteArray getTag() { return ByteArray.fromHex("5F2A"); }

    @Override
    public final void decode(ByteArray data) throws InvalidInputException {
        super.decode(data);
        this.value = data.asString();
    }
}
