/*
 * Wraps an expiration date held as two or three packed decimal bytes (year, month, optional day).
 * It can turn the date into a reader of those numbers or into a TLV record, and it can zero its
 * bytes.
 */
package app.profile2;

import app.util3.ByteArray;
import app.util3.ByteReader;
import app.util3.Wipeable;

import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidInputException;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidLengthException;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidTagException;

import tlv.DataRecord;

public final class ExpirationDate implements Wipeable {
    /**
     * Tag bytes that toTlv pairs with the date bytes.
     */
    public static final ByteArray EMPTY = new ByteArray(new byte[]{95, 36}, 2);
    public byte[] data;

    @Override
    public final void wipe() {
        byte[] data = this.data;
        if (data != null) {
            for (int i = 0; i < data.length; i++) {
                data[i] = 0;
            }
        }
    }

    /**
     * Reads each byte's hex text as a decimal number, so {0x27, 0x12} yields year 27, month 12 and
     * day 1. A nibble above 9 makes Long.parseLong throw NumberFormatException, and data shorter
     * than two bytes throws on indexing.
     */
    public final ByteReader parseDate() {
        byte[] date = this.data;
        int yy = (int) Long.parseLong(ByteArray.wrap(new byte[]{date[0]}).toHex());
        int mm = (int) Long.parseLong(ByteArray.wrap(new byte[]{date[1]}).toHex());
        // The day comes from a third byte only when the length is exactly 3; two-byte dates
        // default to day 1.
        int dd = date.length == 3 ? (int) Long.parseLong(ByteArray.wrap(new byte[]{date[2]}).toHex()) : 1;
        ByteReader reader = new ByteReader();
        reader.year = yy;
        reader.month = mm;
        reader.day = dd;

        return reader;
    }

    public final DataRecord toTlv() throws InvalidInputException, InvalidLengthException, InvalidTagException {

        return new DataRecord(EMPTY, ByteArray.wrap(this.data));
    }


}
