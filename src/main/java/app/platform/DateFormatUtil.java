/*
 * Holds two unrelated helpers: a day/month/year, 24-hour DateTimeFormatter for a given locale, and
 * a setter for the JobInfo requirement that device storage not be low.
 */
package app.platform;

import android.app.job.JobInfo;

import java.time.format.DateTimeFormatter;
import java.util.Locale;

public final class DateFormatUtil {
    public static DateTimeFormatter createDateFormatter(Locale locale) {
        return DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm", locale);
    }

    public static void requireStorageNotLow(JobInfo.Builder builder, boolean value) {
        builder.setRequiresStorageNotLow(value);
    }
}
