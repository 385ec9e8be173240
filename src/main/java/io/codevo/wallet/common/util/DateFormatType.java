/*
 * Named date patterns. Each constant owns one SimpleDateFormat built with the Turkish locale, so
 * month and day names come out in Turkish.
 */
package io.codevo.wallet.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public enum DateFormatType
{
    ddMMyyyy("dd.MM.yyyy"),
    dd_MMMM("dd MMMM"),
    ddMMMMyyyy("dd MMMM yyyy"),
    ddMMyyyyDelimiterWithSlash("dd/MM/yyyy"),
    HHmmss("HH:mm:ss"),
    EEEE("EEEE"),
    dd("dd"),
    MMMM("MMMM"),
    yyyy("yyyy"),
    yyyyMMdd("yyyyMMdd"),
    mongoDbDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
    MMyyyyDelimiterWithSlash("MM/yyyy");

    /**
     * One formatter is shared per constant. SimpleDateFormat is not thread-safe, so concurrent
     * calls on the same constant need outside synchronization.
     */
    public final SimpleDateFormat formatter;

    DateFormatType(final String dateFormat)
    {
        this.formatter = new SimpleDateFormat(dateFormat, new Locale("tr"));
    }

    public final String format(final Date date)
    {
        if (date == null)
        {
            // A null date gives a dash instead of throwing.
            return "-";
        }

        return formatter.format(date);
    }
}
