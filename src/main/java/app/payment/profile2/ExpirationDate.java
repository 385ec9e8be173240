/*
 * Holds a 2- or 3-byte date, which the constructor checks, and turns it into year, month and day
 * fields. Each field is the hex text of one byte read as a decimal number. Because only lengths 2
 * and 3 get past the constructor, toDateFields can read bytes 0 and 1 without checks. clear()
 * hands the stored bytes to ByteArrays.clear.
 */
package app.payment.profile2;

import com.pelvinex.mpsdk.mcbp.mchipengine.exceptionmanagement.MChipProfileException;

import common.ApduCommand;
import common.ByteArrays;
import app.util3.ByteReader;
import app.util3.ByteArray;
import errorcode.ProfileErrorCode;

public final class ExpirationDate
        implements ApduCommand {

    /**
     * The caller's array is stored by reference, so clear() and any outside change act on the same
     * bytes.
     */
    public final byte[] rawDate;

    public final static ByteArray expirationDateTag = ByteArray.of(new byte[]{
            (byte) 0x5F, (byte) 0x24}, 2);

    public ExpirationDate(byte[] paramArrayOfByte)
            throws MChipProfileException {
        this.rawDate = paramArrayOfByte;
        int i;
        if (paramArrayOfByte != null) {
            // Null input, or any length other than 2 or 3 (for example a 4-byte array), sets i to
            // 1 and leads to the throw below.
            if ((paramArrayOfByte.length != 2) && (paramArrayOfByte.length != 3)) {
                i = 1;
            } else {
                i = 0;
            }
        } else {
            i = 1;
        }
        if (i != 0) {

            String str1;
            if (paramArrayOfByte != null) {
                // The message shows the rejected bytes as hex, or the text "null".
                str1 = "" + ByteArray.wrap(paramArrayOfByte);
            } else {
                str1 = "null";
            }
            throw new MChipProfileException(
                    ProfileErrorCode.ERROR_MISSING_EXPIRATION_DATE,
                    "Invalid Expiration Date in DSRP profile data: ".concat(String.valueOf(str1)));
        }
    }

    public final ByteReader toDateFields() {
        // The hex text of each byte is parsed as a decimal number, so a byte whose hex text is
        // "25" gives 25. A hex letter in that text makes Long.parseLong throw
        // NumberFormatException.
        long l1 = Long.parseLong(ByteArray.wrap(new byte[]{this.rawDate[0]}).toHexString());
        long l2 = Long.parseLong(ByteArray.wrap(new byte[]{this.rawDate[1]}).toHexString());
        int i;
        if (this.rawDate.length == 3) {
            i = (int) Long.parseLong(ByteArray.wrap(new byte[]{this.rawDate[2]}).toHexString());
        } else {
            // A 2-byte date has no day byte, so day defaults to 1.
            i = 1;
        }

        ByteReader date = new ByteReader();
        date.year = (int) l1;
        date.month = (int) l2;
        date.day = i;
        return date;
    }

    @Override
    public final void clear() {
        ByteArrays.clear(this.rawDate);
    }
}
