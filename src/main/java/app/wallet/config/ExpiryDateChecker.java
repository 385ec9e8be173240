/*
 * Two checks share the mutable validityDays. isNotExpired compares a card's day count and its
 * yyyyMMdd expiry date against that many days. convertSurrogates rewrites matching 4-byte groups
 * in a buffer, then adds the bytes it scanned to validityDays. Any call to convertSurrogates
 * therefore changes later expiry results.
 */
package app.wallet.config;

import expiry.CardData;
import expiry.ExpiryValidator;

import transform.SurrogateTransformer;

import java.util.Calendar;

// Hiện thực lớp ExpiryDateChecker
public final class ExpiryDateChecker implements ExpiryValidator, SurrogateTransformer {

    public int validityDays;

    // Kiểm tra hạn sử dụng thẻ
    @Override
    public boolean isNotExpired(CardData card) {
        // A day count below validityDays returns true without reading the date.
        if (card.getDayCount() < validityDays) {
            return true;
        }
        String s = card.getExpiryDate();
        boolean r = false;
        // A null or empty date yields false. A date shorter than eight characters throws
        // StringIndexOutOfBoundsException, and non-digits throw NumberFormatException.
        if ((s != null) && !s.isEmpty()) {
            Calendar c = Calendar.getInstance();
            c.set(Calendar.YEAR, new Integer(s.substring(0, 4)));
            c.set(Calendar.MONTH, new Integer(s.substring(4, 6)) - 1);//month starts from 0-11
            c.set(Calendar.DATE, new Integer(s.substring(6, 8)));

            Calendar now = Calendar.getInstance();
            now.add(Calendar.DAY_OF_MONTH, validityDays);
            // The result is true when today plus validityDays is past the expiry. With 30 days, an
            // expiry 20 days away gives true and one 40 days away gives false.
            r = now.after(c);
        }
        return r;
    }

    // Mã hóa lại giá trị của các nhóm 4 byte khớp mẫu, tính theo vị trí của chúng
    @Override
    public int convertSurrogates(int offset, int length, byte[] buffer) {
        int i = offset;
        // The loop steps two bytes at a time, and a group needs four bytes, so a length below 4
        // skips the loop and returns 0.
        for (int j = offset + length - 4; i <= j; i += 2) {
            if (((buffer[i + 1] & 0xf8) == 0xf0) && ((buffer[i + 3] & 0xf8) == 0xf8)) {
                int offsetTo0 = i - offset;
                int unicodeBinary = (buffer[i + 1] & 0x7) << 19;
                unicodeBinary |= (buffer[i] & 0xff) << 11;
                unicodeBinary |= (buffer[i + 3] & 0x7) << 8;
                unicodeBinary |= (buffer[i + 2] & 0xff);
                // Packs 3+8+3+8 bits into a 22-bit value, doubles it, and subtracts the group's
                // offset plus validityDays. With both zero, the bytes are written back unchanged.
                unicodeBinary = (unicodeBinary << 1) - (offsetTo0 + validityDays);

                // The write-back takes bits 1 to 22, dropping bit 0, and restores the marker bits
                // in bytes i+1 and i+3.
                buffer[i + 1] = (byte) (((unicodeBinary >>> 20) & 0x7) | 0xf0);
                buffer[i] = (byte) (unicodeBinary >>> 12);
                buffer[i + 3] = (byte) (((unicodeBinary >>> 9) & 0x7) | 0xf8);
                buffer[i + 2] = (byte) (unicodeBinary >>> 1);
                // The extra step makes a matched group consume four bytes in total.
                i += 2;
            }
        }
        // This is where scanning stopped, not the length. With offset 0, length 8 and no match, it
        // is 6; a match at 4 gives 8.
        int count = i - offset;
        validityDays += count;
        return count;
    }
}
