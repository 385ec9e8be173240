package com.valranix.appconnect.sdk.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates travel as ISO-8601 text in UTC, such as 2024-05-01T10:15:30.000Z.
 */
public final class DateTimeUtil {

  private static final String[] PATTERNS = {
      "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd"};

  private DateTimeUtil() {
  }

  private static SimpleDateFormat formatOf(String pattern) {
    SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
    format.setTimeZone(TimeZone.getTimeZone("UTC"));
    format.setLenient(false);
    return format;
  }

  public static String format(Date date) {
    return date == null ? null : formatOf(PATTERNS[0]).format(date);
  }

  /**
   * The date of the text in the first pattern that reads it; null when none does.
   */
  /**
   * Formats a date of birth as a plain date (yyyy-MM-dd, UTC); null stays null.
   */
  public static String formatDateOfBirth(Date date) {
    return date == null ? null : formatOf(PATTERNS[2]).format(date);
  }

  /**
   * Formats the epoch milliseconds as the date text the server reads (UTC).
   */
  public static String convertEpochToDate(long epochMillis) {
    return format(new Date(epochMillis));
  }

  /**
   * @return the epoch milliseconds of the start of the (UTC) hour the given time falls in.
   */
  public static long floorDateToHour(long epochMillis) {
    return epochMillis - Math.floorMod(epochMillis, 60L * 60 * 1000);
  }

  public static Date parse(String text) {
    if (text == null) {
      return null;
    }
    for (String pattern : PATTERNS) {
      try {
        return formatOf(pattern).parse(text);
      } catch (ParseException e) {
        // try the next pattern
      }
    }
    return null;
  }

  /**
   * @return a calendar at the given time in the given time zone id (the device's zone when null).
   */
  public static java.util.Calendar getCalendarInstance(long epochMillis, String timeZoneId) {
    java.util.Calendar calendar = timeZoneId == null
        ? java.util.Calendar.getInstance() : java.util.Calendar.getInstance(TimeZone.getTimeZone(timeZoneId));
    calendar.setTimeInMillis(epochMillis);
    return calendar;
  }

  /**
   * Sets the calendar's time of day to the given "HH:mm" or "HH:mm:ss" text (milliseconds zeroed).
   *
   * @return the calendar, or null when the text is no such time.
   */
  public static java.util.Calendar setHourMinSecFormatted(java.util.Calendar calendar, String time) {
    if (calendar == null || time == null) {
      return null;
    }
    String[] parts = time.trim().split(":");
    if (parts.length < 2 || parts.length > 3) {
      return null;
    }
    try {
      calendar.set(java.util.Calendar.HOUR_OF_DAY, Integer.parseInt(parts[0]));
      calendar.set(java.util.Calendar.MINUTE, Integer.parseInt(parts[1]));
      calendar.set(java.util.Calendar.SECOND, parts.length == 3 ? Integer.parseInt(parts[2]) : 0);
      calendar.set(java.util.Calendar.MILLISECOND, 0);
    } catch (NumberFormatException e) {
      return null;
    }
    return calendar;
  }
}
