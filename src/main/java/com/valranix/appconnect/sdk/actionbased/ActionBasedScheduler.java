package com.valranix.appconnect.sdk.actionbased;

import android.util.Pair;

import com.valranix.appconnect.sdk.util.logging.ConnectTaggedLog;
import com.valranix.appconnect.sdk.util.logging.Logger;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * A scheduler which is responsible for filtering jobs to store based on the action based push configuration.
 */
final class ActionBasedScheduler {
    private final Logger logger;


    public ActionBasedScheduler(ConnectTaggedLog logger) {
        this.logger = logger;
    }

    /**
     * Checks whether the given message reached the max sending count.
     *
     * @param message           {@link ActionBasedMessage} to check max sending count
     * @param sentNotifications Job infos of the notifications already displayed for the message
     * @return <code>true</code> if message reached max sending count, otherwise <code>false</code>.
     */
    boolean reachedMaxSendCount(
            final ActionBasedMessage message,
            final List<ActionBasedJobInfo> sentNotifications) {
        // A null maxSendCount means no cap. A count equal to the cap already counts as reached, so
        // a cap of 3 blocks the fourth display.
        final Integer maxSendCount = message.getScheduleModel().getMaxSendCount();
        if (maxSendCount != null && sentNotifications.size() >= maxSendCount) {
            logger.debug("The action based push (id:" + message.getPushId() + ") is displayed "
                    + sentNotifications.size() + " times and reached maxSendCount.");
            return true;
        }
        return false;
    }

    /**
     * Parses hour and minute values in the given {@link String} representation and sets their values to given {@link Calendar} reference.
     *
     * @param time     Time specified with <b>HH:MM</b> format, for example 09:00
     * @param logger   {@link Logger} reference to get possible nfe errors
     * @param timeInMs Time in milliseconds
     * @return {@link Calendar} reference with hour and minute values set.
     */
    static Calendar calendarAtTime(long timeInMs, String time, Logger logger) {
        // The calendar uses the device's default time zone and keeps the date of timeInMs; only
        // the time of day is replaced.
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTimeInMillis(timeInMs);
            if (time == null) {
                return null;
            }
            // Only the length is checked, so "9:00" is rejected while "09:00" parses. Null, a
            // wrong length or non-numeric digits all give null, never an exception.
            if (time.length() != 5) {
                return null;
            }
            // For "09:30" with a timeInMs on some day, the result is that same day at
            // 09:30:00.000.
            int hour = Integer.parseInt(time.substring(0, 2));
            int minute = Integer.parseInt(time.substring(3, 5));
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            return calendar;
        } catch (NumberFormatException nfe) {
            logger.error("Could not parse hour and date", nfe);
            return null;
        }
    }

    /**
     * Calculates the given {@link Calendar} reference to hour and minute only. For example it returns 900 for 09:00
     *
     * @param calendar {@link Calendar} instance to get values
     * @return Int value of hour and minute of calendar. For example it returns 900 for 09:00
     */
    private static int toHhmm(final Calendar calendar) {
        // Minutes fill the last two digits, so 09:05 gives 905 and 18:00 gives 1800. Values
        // compare by time of day only and ignore the date.
        return calendar.get(Calendar.HOUR_OF_DAY) * 100
                + calendar.get(Calendar.MINUTE);
    }

    /**
     * Determines whether given time clashes with existing messages. For example, if <code>minWaitDuration</code> is set to 5 minutes for the message and the time
     * is clashes with any other recorded message; <code>true</code> is returned.
     *
     * @param message             {@link ActionBasedMessage} instance
     * @param currentJobs         Registered job infos in database
     * @param plannedTimeInMillis Planned display time in milliseconds
     * @return <code>true</code> if given time clashes with existing messages, otherwise <code>false</code>.
     */
    boolean isClashingWithExisting(
            final ActionBasedMessage message,
            final List<ActionBasedJobInfo> currentJobs,
            long plannedTimeInMillis) {
        logger.debug("Checking capping rules for message: " + message.getPushId() + " plannedTime: " + plannedTimeInMillis);

        long minWaitDuration = message.getScheduleModel().getMinWaitDuration();
        // An empty job list never clashes. The first clashing job ends the scan.
        for (ActionBasedJobInfo jobInfo : currentJobs) {
            long existingMessageTime = jobInfo.getScheduledDisplayTimeInMillis();
            // The wait window is half-open. With an existing job at 10:00 and minWaitDuration of 5
            // minutes, 10:04:59 clashes and 10:05:00 does not.
            if (existingMessageTime <= plannedTimeInMillis && plannedTimeInMillis < existingMessageTime + minWaitDuration) {
                logger.debug("Push message clashing with existing message. Skipping plannedTime:"
                        + plannedTimeInMillis + " minWaitDuration:" + minWaitDuration);
                return true;
            } else if (Math.abs(plannedTimeInMillis - existingMessageTime) <= TimeUnit.MINUTES.toMillis(1)) {
                logger.debug(
                        "Push message clashing with existing message. Notification with the same id is scheduled "
                                + "to be displayed within +/- 1 minute of planned time. Skipping (debounce) plannedTime:"
                                + plannedTimeInMillis
                                + " minWaitDuration:"
                                + minWaitDuration
                );
                return true;
            } else {
                logger.verbose("Push message not clashing with existing message. existingMessageTime:"
                        + existingMessageTime + " minWaitDuration:" + minWaitDuration);
            }
        }
        logger.debug("Push message " + message.getPushId() + " not clashing with any existing message");
        return false;
    }

    /**
     * Falls back to the default language when the key has no entry. Returns null when neither
     * entry exists.
     */
    ActionBasedNotificationContent getLocalizedContent(final ActionBasedMessage message, final String key) {
        final Map<String, ActionBasedNotificationContent> contentMap = message.getContentMap();
        ActionBasedNotificationContent content = contentMap.get(key);
        if (content == null ) {
            content = contentMap.get(message.getDefaultLanguage());
            if (content == null) {
                logger.error("Unable to find localized notification. Either " + key + " or " + message.getDefaultLanguage() + " is not found");
                return null;
            }
        }
        return content;
    }

    /**
     * Returns a delay from now in ms and an absolute valid-until epoch time. A first value of
     * Long.MIN_VALUE means the push is skipped. A second value of Long.MIN_VALUE means no
     * valid-until time.
     */
    Pair<Long, Long> computeDisplayTime(final ActionBasedMessage message, final CurrentTimeProvider timeProvider) {

        final ActionBasedScheduleModel scheduleModel = message.getScheduleModel();
        // plannedTimeInMs is an offset from now, not an epoch time.
        long plannedTimeInMs = Long.MIN_VALUE;
        long validUntilTimeInMs = Long.MIN_VALUE;
        // 1) Will the user receive the notification immediately?
        if (scheduleModel.isImmediateDelivery()) {
            plannedTimeInMs = 0L;
        } else {
            final String deliveryTime = scheduleModel.getDeliveryTime();
            if (deliveryTime == null) {
                // 2) No, planned time to send notification is calculated.
                plannedTimeInMs = scheduleModel.getDeliveryWindow();
                // 2.1) Is there a valid until?
                if (scheduleModel.getDeliveryWindowEnd() != null) {
                    // 2.2) Are notification and valid until time consistent?
                    if (plannedTimeInMs < scheduleModel.getDeliveryWindowEnd()) {
                        // Valid until time is calculated relative to current time zone millis
                        validUntilTimeInMs = timeProvider.getTimeInMillis()
                                + scheduleModel.getDeliveryWindowEnd()
                                + getTimeUntilAvailable(
                                        timeProvider.getTimeInMillis() + plannedTimeInMs,
                                        scheduleModel.getDailyIntervalStart(),
                                        scheduleModel.getDailyIntervalEnd(),
                                        scheduleModel.isDisplayAfterAvailableHours());
                        final Calendar validUntilCalendar = Calendar.getInstance();
                        validUntilCalendar.setTimeInMillis(validUntilTimeInMs);

                        // Valid-until is pulled back to dailyIntervalEnd on its own day when it
                        // falls later in the day, unless it lies in the evening part of an
                        // overnight window. For example, now 12:00, a window end of 2 h and
                        // an end of 13:30 turn 14:00 into 13:30.
                        final Calendar availabilityCalendar = calendarAtTime(validUntilTimeInMs, scheduleModel.getDailyIntervalEnd(), this.logger);
                        final Calendar availableFromCalendar = calendarAtTime(validUntilTimeInMs, scheduleModel.getDailyIntervalStart(), this.logger);
                        if (availabilityCalendar != null) {
                            final boolean inOvernightEvening = availableFromCalendar != null
                                    && toHhmm(availabilityCalendar) <= toHhmm(availableFromCalendar)
                                    && toHhmm(validUntilCalendar) >= toHhmm(availableFromCalendar);
                            if (toHhmm(validUntilCalendar) > toHhmm(availabilityCalendar) && !inOvernightEvening) {
                                // Notification end time must be in available hours.
                                validUntilTimeInMs = availabilityCalendar.getTime().getTime();
                            }
                        }


                    } else {
                        // Set valid until time same as notification delivery time
                        validUntilTimeInMs = Long.MIN_VALUE;
                    }
                }
            } else {
                // 3) Yes, planned time to send notification is calculated.
                final Calendar deliveryTimeCalendar = calendarAtTime(timeProvider.getTimeInMillis(), deliveryTime, this.logger);
                if (deliveryTimeCalendar != null) {
                    // The delivery time is taken on today's date. For example, "15:00" at 14:00
                    // gives 3,600,000.
                    plannedTimeInMs = deliveryTimeCalendar.getTime().getTime() - timeProvider.getTimeInMillis();

                    // A delivery time that already passed today is not moved to tomorrow; the push
                    // is dropped.
                    if (plannedTimeInMs < 0) {
                        this.logger.debug("Delivery time is before current time. Push will be ignored.");
                        return Pair.create(Long.MIN_VALUE, Long.MIN_VALUE);
                    }
                } else {
                    this.logger.debug("Unable to parse delivery time for action based push. setting as immediately id=" + message.getPushId());
                    // An unparsable delivery time is treated as immediate delivery rather than
                    // dropping the push.
                    plannedTimeInMs = 0L;
                }
            }
        }
        // We assume that preferred time will also be within available hours. timeUntilAvailable corrects its delivery time if it is not in available hours.
        final long timeUntilAvailable = getTimeUntilAvailable(
                timeProvider.getTimeInMillis() + plannedTimeInMs,
                scheduleModel.getDailyIntervalStart(),
                scheduleModel.getDailyIntervalEnd(),
                scheduleModel.isDisplayAfterAvailableHours());
        // Long.MIN_VALUE here means outside available hours with deferral disabled.
        if (timeUntilAvailable == Long.MIN_VALUE) {
            logger.error("Notification display time is not in available hours and"
                    + "displayAfterAvailableHours is not enabled. Skipping push : " + message.getPushId());
            return Pair.create(Long.MIN_VALUE, Long.MIN_VALUE);
        }

        // The shift to available hours is added to the delay. Valid-until was computed separately
        // above.
        return Pair.create(plannedTimeInMs + timeUntilAvailable, validUntilTimeInMs);

    }

    /**
     * Returns ms to add to timeInMs to reach the daily window, 0 when already inside, or
     * Long.MIN_VALUE when outside and deferral is off.
     */
    long getTimeUntilAvailable(long timeInMs,
                               String dailyIntervalStart,
                               String dailyIntervalEnd, boolean isDisplayAfterAvailableHours) {
        Calendar systemCalendar = Calendar.getInstance();
        systemCalendar.setTimeInMillis(timeInMs);

        Calendar availableFromCalendar = calendarAtTime(timeInMs, dailyIntervalStart, this.logger);
        Calendar availableUntilCalendar = calendarAtTime(timeInMs, dailyIntervalEnd, this.logger);

        // Check if dailyIntervalStart and dailyIntervalEnd are valid.
        if (availableFromCalendar == null || availableUntilCalendar == null) {
            // An unparsable or missing bound disables the window, so any time counts as available.
            return 0L;
        }

        final int availableFromHhmm = toHhmm(availableFromCalendar);
        final int availableUntilHhmm = toHhmm(availableUntilCalendar);
        final int systemCalendarHhmm = toHhmm(systemCalendar);

        // Equal start and end fall into the wrap-around branch, where no time is ever outside. The
        // end minute itself counts as available here.
        if (availableUntilHhmm > availableFromHhmm) {
            // Example: 10:00->18:00
            if (systemCalendarHhmm < availableFromHhmm) {
                // System time is earlier than available time.
                if (isDisplayAfterAvailableHours) {
                    // Return available from time-- PUSH WILL BE SENT TO A LARGE NUMBER OF PEOPLE AT THE SAME TIME
                    return availableFromCalendar.getTime().getTime() - timeInMs;
                } else {
                    return Long.MIN_VALUE;
                }
            } else if (systemCalendarHhmm > availableUntilHhmm) {
                // System time is later than available time. Return available from time of next day
                if (isDisplayAfterAvailableHours) {

                    // Example: 10:00->18:00
                    availableFromCalendar.add(Calendar.DAY_OF_YEAR, 1);
                    // With a window of 10:00–18:00, a time of 19:00 gives next day 10:00, which is
                    // 54,000,000 ms (15 h). A time of 08:30 in the branch above gives 5,400,000
                    // ms.
                    return availableFromCalendar.getTime().getTime() - timeInMs;
                } else {
                    return Long.MIN_VALUE;
                }

            } else {
                // System time is in available hours, no delay needed
                return 0L;
            }
        } else {
            // Example: 22:00 00:00

            if (systemCalendarHhmm < availableFromHhmm && systemCalendarHhmm > availableUntilHhmm) {
                // For 22:00–06:00, a time of 07:00 is outside and waits until 22:00 that day,
                // which is 15 h. Both 22:00 and 06:00 count as inside.
                if (isDisplayAfterAvailableHours) {
                    // Return available from time of that day.
                    return availableFromCalendar.getTime().getTime() - timeInMs;
                } else {
                    return Long.MIN_VALUE;
                }
            } else {
                return 0L;
            }
        }
    }

    /**
     * Unlike getTimeUntilAvailable, the end minute here is exclusive: 10:00–18:00 covers 10:00 up
     * to 17:59.
     */
    boolean isWithinAvailableHours(String dailyIntervalStart,
                                   String dailyIntervalEnd, long timeInMs) {
        Calendar systemCalendar = Calendar.getInstance();
        systemCalendar.setTimeInMillis(timeInMs);

        Calendar availableFromCalendar = calendarAtTime(timeInMs, dailyIntervalStart, this.logger);
        Calendar availableUntilCalendar = calendarAtTime(timeInMs, dailyIntervalEnd, this.logger);

        // Check if dailyIntervalStart and dailyIntervalEnd are valid.
        if (availableFromCalendar == null || availableUntilCalendar == null) {
            // Unparsable bounds mean no restriction.
            return true;
        }

        final int availableFromHhmm = toHhmm(availableFromCalendar);
        final int availableUntilHhmm = toHhmm(availableUntilCalendar);
        final int systemCalendarHhmm = toHhmm(systemCalendar);


        // With start and end equal, for example 10:00–10:00, only that exact minute is reported as
        // unavailable.
        if (availableUntilHhmm > availableFromHhmm) {
            // Example: 10:00->18:00
            return !(systemCalendarHhmm < availableFromHhmm)
                    && !(systemCalendarHhmm >= availableUntilHhmm);

        } else {
            // Example: 22:00 00:00

            if (systemCalendarHhmm >= availableFromHhmm && systemCalendarHhmm > availableUntilHhmm) {
                // For 22:00–06:00, this branch covers 22:00 up to 23:59. The return below covers
                // 00:00 up to 05:59.
                return true;
            } else return systemCalendarHhmm < availableFromHhmm
                    && systemCalendarHhmm < availableUntilHhmm;
        }
    }
}
