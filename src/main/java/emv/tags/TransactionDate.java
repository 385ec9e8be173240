/*
 * Element for tag 9A holding a three-byte date as a ByteArray, built either as a default or from
 * the year, month and day fields of a ByteReader.
 */
package emv.tags;

import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidInputException;
import app.util3.ByteReader;
import app.util3.ByteArray;

public final class TransactionDate extends DataElement<ByteArray> {
    public TransactionDate() {
        try {
            ByteArray h = ByteArray.ofLength(3);
            this.rawData = ByteArray.copyOf(h);
            this.value = h;
        } catch (InvalidInputException ignored) { }
    }

    // Builds the YYMMDD date digits, each part padded to two digits
    public TransactionDate(ByteReader r) throws InvalidInputException {
        this();
        // The year part is (2000 + year) % 2000, with a 0 added in front below 2010, so year 7
        // gives "07" and year 24 gives "24".
        String s = ((2000 + r.year) < 2010 ? "0" : "") + (2000 + r.year) % 2000;
        String s1 = (r.month < 10 ? s + "0" : s) + r.month;
        // Month and day get a leading 0 below 10: year 7, month 3 and day 5 give "070305", which
        // fromHex turns into the bytes 07 03 05.
        this.value = ByteArray.fromHex((r.day < 10 ? s1 + "0" : s1) + r.day);
        // rawData is built as a new ByteArray over value's bytes.
        byte[] b = this.value.bytes;
        this.rawData = new ByteArray(b, b.length);
    }

    @Override
    public final ByteArray getTag() { return ByteArray.fromHex("9A"); }

    @Override
    public final void decode(ByteArray data) throws InvalidInputException {
        super.decode(data);
        // value is the passed object itself; rawData is the copy that super.decode made.
        this.value = data;
    }
}
