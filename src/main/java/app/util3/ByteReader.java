package app.util3;

/**
 * A date of the payment kernel read from its BCD bytes YY MM [DD] (EMV format n6/n4): year of the
 * century, month and day. A two-byte date (YYMM) is the first day of the month.
 */
public final class ByteReader {
    public int year;
    public int month;
    public int day;

    public ByteReader() {
    }

    public ByteReader(byte[] date) {
        this.year = digits(date[0]);
        this.month = digits(date[1]);
        this.day = date.length > 2 ? digits(date[2]) : 1;
    }

    /** Each byte's hex text read as a decimal number: 0x25 is 25. */
    private static int digits(byte value) {
        return Integer.parseInt(ByteArray.wrap(new byte[]{value}).toHex());
    }

    /** The date as YYMMDD digits. */
    public String asString() {
        return String.format(java.util.Locale.ROOT, "%02d%02d%02d", year, month, day);
    }
}
