/*
 * Subclass of AsnTime whose constructors pass bytes, a Date or a string straight to the
 * superclass.
 */
package io.codevo.sealmfa;

import java.util.Date;

public class UtcTime extends AsnTime {
    public UtcTime(byte[] isoDate) {
        super(isoDate);
    }

    public UtcTime(Date date) {
        super(date);
    }

    public UtcTime(String date) {
        super(date);
    }
}
