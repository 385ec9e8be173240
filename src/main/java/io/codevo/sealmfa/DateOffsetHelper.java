/*
 * Static date helpers: a per-locale cache of the epoch parse offset used to shift dates, an
 * English locale chosen once at class load, and a boxing shortcut.
 */
package io.codevo.sealmfa;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DateOffsetHelper {
    public static final Map offsetCache = new HashMap<>();
    public static Locale englishLocale = findEnglishLocale();

    public static Long boxed(long value) {
        return value;
    }

    // Subtracts the time the default parser gives for the epoch; that value is cached per default locale.
    public static Date subtractEpochOffset(final Date date) throws ParseException {
        Date result = date;
        final Locale defaultLocale = Locale.getDefault();
        if (defaultLocale != null) {
            Long offset;
            synchronized (offsetCache) {
                offset = (Long) offsetCache.get(defaultLocale);
                // On a miss the epoch text is parsed with the default locale, and a ParseException
                // leaves nothing cached. Example: an offset of 3600000 turns a time of 7200000
                // into 3600000.
                if (offset == null) {
                    final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmssz");
                    offset = dateFormat.parse("19700101000000GMT+00:00").getTime();
                    offsetCache.put(defaultLocale, offset);
                }
                // With a zero offset the same Date object is returned.
                if (offset != 0) {
                    result = new Date(date.getTime() - offset.longValue());
                }
            }
        }
        return result;
    }

    /**
     * Order: the default locale if its language is English, else the first English entry from
     * getAvailableLocales, else the default.
     */
    public static Locale findEnglishLocale() {
        if ("en".equalsIgnoreCase(Locale.getDefault().getLanguage())) {
            return Locale.getDefault();
        }
        final Locale[] availableLocales = Locale.getAvailableLocales();
        for (int i = 0; i != availableLocales.length; i++) {
            if ("en".equalsIgnoreCase(availableLocales[i].getLanguage())) {
                return availableLocales[i];
            }
        }
        return Locale.getDefault();
    }
}
