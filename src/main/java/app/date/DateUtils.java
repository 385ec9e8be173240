/*
 * Formats and checks ISO-style timestamps. format writes a Date with the shared isoFormat, and
 * isFuture parses a string against patterns in turn and compares the result with the current time.
 * The static block registers the class with SdkLogger under a fixed prefix.
 */
package app.date;

import app.registry.Logger2;
import app.registry.RegistryHolder;
import logging.SdkLogger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DateUtils {
    /**
     * isFuture tries these in this order, and the first pattern that parses decides the result.
     */
    public static final String[] patterns = {"yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"};
    public static final SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", Locale.ENGLISH);

    static {
        SdkLogger.register(DateUtils.class, "MPSDK-UTILS | ");
    }

    /**
     * synchronized because the one isoFormat instance is shared and SimpleDateFormat is not
     * thread-safe.
     */
    public static synchronized String format(Date date) {
        return isoFormat.format(date);
    }

    /** Returns true when the given UTC timestamp is now or later. */
    public static boolean isFuture(String timestamp) {
        if (timestamp == null || timestamp.length() == 0) {
            return false;
        }
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
            // UTC matters for the two patterns ending in a literal 'Z', which carry no zone of
            // their own. A fresh formatter per call keeps isFuture from sharing state.
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            ParseException parseException = null;
            for (String applyPattern : patterns) {
                simpleDateFormat.applyPattern(applyPattern);
                try {
                    Date date = simpleDateFormat.parse(timestamp);
                    // A compareTo result of zero or less means now is not after the parsed time,
                    // e.g. a time one second ahead gives true and one second past gives false.
                    if (new Date(System.currentTimeMillis()).compareTo(date) <= 0) {
                        return true;
                    }
                    return false;
                } catch (ParseException e) {
                    parseException = e;
                }
            }
            // Reached only when every pattern has failed; the last ParseException goes to the
            // outer catch, which returns false.
            throw parseException;
        } catch (ParseException e2) {
            e2.getMessage();
            Logger2 logger2 = RegistryHolder.sharedLock;
            e2.getMessage();
            return false;
        }
    }
}
