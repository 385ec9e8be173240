/*
 * Splits a six-character string into year, month and day ints, two characters each, with no range
 * checks.
 */
package app.date;

public final class ShortDate {
    public final int year;
    public final int month;
    public final int day;

    /** Parses a six-digit string laid out as two-digit year, month and day. */
    public ShortDate(String shortDate) {
        // E.g. "123456" gives year 12, month 34 and day 56. Fewer than six characters throws
        // StringIndexOutOfBoundsException, and non-digits throw NumberFormatException.
        this.year = Integer.parseInt(String.valueOf(shortDate.charAt(0)) + shortDate.charAt(1));
        this.month = Integer.parseInt(String.valueOf(shortDate.charAt(2)) + shortDate.charAt(3));
        this.day = Integer.parseInt(String.valueOf(shortDate.charAt(4)) + shortDate.charAt(5));
    }

    @Override
    public final String toString() {
        // Lists Day before Month, unlike the field order.
        return "Date{Year=" + this.year + ", Day=" + this.day + ", Month=" + this.month + '}';
    }
}
