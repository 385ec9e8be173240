package emv.tags;

import com.sylatix.mchipengine.emvtags.d.stopContactlessTransaction;
import util.ByteReader;
import util.HexBytes;

public final class TransactionDate extends DataElement<HexBytes> {
    public TransactionDate() {
        try {
            HexBytes h = HexBytes.ofLength(3);
            this.rawData = HexBytes.copyOf(h);
            this.value = h;
        } catch (stopContactlessTransaction ignored) { }
    }

    // Builds the YYMMDD date digits, each part padded to two digits
    public TransactionDate(ByteReader r) throws stopContactlessTransaction {
        this();
        // Example: year 5, month 3, day 9 gives "05", then "0503", then hex "050309", three bytes.
        String s = ((2000 + r.year) < 2010 ? "0" : "") + (2000 + r.year) % 2000;
        String s1 = (r.month < 10 ? s + "0" : s) + r.month;
        this.value = HexBytes.fromHex((r.day < 10 ? s1 + "0" : s1) + r.day);
        // rawData is built as a new HexBytes over value's bytes.
        byte[] b = this.value.bytes;
        this.rawData = new HexBytes(b, b.length);
    }

    @Override
    public final HexBytes getTag() { return HexBytes.fromHex("9A"); }

    @Override
    public final void decode(HexBytes data) throws stopContactlessTransaction {
        super.decode(data);
        this.value = data;
    }
}
