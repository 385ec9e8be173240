package com.valranix.appconnect.sdk.db;

import java.util.Date;

/**
 * Dates are stored as epoch milliseconds; null stays null.
 */
public final class DatabaseTypeConverters {

    private DatabaseTypeConverters() {
    }

    public static Date fromTimestamp(final Long value) {
        return value == null ? null : new Date(value);
    }

    public static Long dateToTimestamp(final Date date) {
        return date == null ? null : date.getTime();
    }
}
