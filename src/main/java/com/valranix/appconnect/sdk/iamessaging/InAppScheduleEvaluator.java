/*
 * Decides whether an in-app message may be shown now under its schedule. With no schedule, or with
 * a null or ANYTIME availability option, it allows display. AVAILABLE_HOURS requires details with
 * a non-empty delivery schedule, and any other option refuses. For available hours the current
 * time is shifted forward by the trigger's delay in seconds. The message is allowed when some
 * delivery item's day and start–end window both contain that shifted moment.
 */
package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.internal.StringBuilderFactory;
import com.valranix.appconnect.sdk.network.models.InAppMessage;
import com.valranix.appconnect.sdk.network.models.InAppMessageAvailabilityOptionDeliveryItem;
import com.valranix.appconnect.sdk.network.models.InAppMessageAvailabilityOptionDetails;
import com.valranix.appconnect.sdk.network.models.InAppMessageSchedule;
import com.valranix.appconnect.sdk.network.models.InAppMessageTrigger;
import com.valranix.appconnect.sdk.util.CollectionUtil;
import com.valranix.appconnect.sdk.util.DateTimeUtil;
import com.valranix.appconnect.sdk.util.logging.ConnectTaggedLog;
import com.valranix.appconnect.sdk.util.logging.Logger;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

final class InAppScheduleEvaluator {

    private final InAppMessage message;

    private final CurrentTimeProvider timeProvider;
    private final Logger log;
    private final InAppMessageTrigger trigger;


    public InAppScheduleEvaluator(InAppMessage message, InAppMessageTrigger trigger, CurrentTimeProvider currentTimeProvider, ConnectTaggedLog log) {
        this.message = message;
        this.timeProvider = currentTimeProvider;
        this.log = log;
        this.trigger = trigger;
    }

    public final boolean shouldShow() {
        InAppMessageSchedule schedule = message.getSchedule();

        if (schedule == null) {
            log.debug("schedule is null. In-app will be shown.");

            // show the in-app :)
            return true;
        }

        String availabilityOption = schedule.getAvailabilityOption();

        if (availabilityOption == null || "ANYTIME".equals(availabilityOption)) {
            log.debug("availability option is null or anytime. In-app will be shown.");

            // show the in-app :)
            return true;
        }

        if (!"AVAILABLE_HOURS".equals(availabilityOption)) {
            log.error("availability option is unknown. In-app will not be shown.");

            // do not show in-app
            return false;
        }

        log.debug("availability option is AVAILABLE_HOURS. In-app will be shown with extra checks.");
        InAppMessageAvailabilityOptionDetails availabilityOptionDetails = schedule.getAvailabilityOptionDetails();

        if (availabilityOptionDetails == null) {
            log.error("availability option details is null. In-app will not be shown.");

            // do not show in-app
            return false;
        }

        String timezone = availabilityOptionDetails.getTimezone();

        if (timezone == null) {
            log.debug("timezone is null. We will use client's timezone.");
        }

        List<InAppMessageAvailabilityOptionDeliveryItem> deliverySchedule = availabilityOptionDetails.getDeliverySchedule();

        if (CollectionUtil.isEmpty(deliverySchedule)) {
            log.debug("deliverySchedule is null or empty. In-app will not be shown.");

            // do not show in-app

            return false;
        }

        log.debug("deliverySchedule is not empty. We will check the rules.");

        // The delay is added before matching, so every window and day is tested against the time
        // after the delay rather than the current time.
        int delay = trigger.getDelay();

        long now = timeProvider.getTimeInMillis();

        // A null timezone is passed through to DateTimeUtil as it is.
        Calendar instance = DateTimeUtil.getCalendarInstance(now, timezone);

        // Example: with a delay of 30 at Monday 10:59:45, the check uses Monday 11:00:15, so a
        // MONDAYS item ending at 11:00:00 no longer matches.
        instance.add(Calendar.SECOND, delay);

        // Items are tried in order, and the first full match returns true. An item missing a start
        // or end time, or one whose time cannot be converted, returns false at once, and later
        // items are not consulted.
        for (InAppMessageAvailabilityOptionDeliveryItem deliveryItem : deliverySchedule) {

            if (deliveryItem.getStartTime() == null || deliveryItem.getEndTime() == null) {
                log.debug("startTime or endTime is null. In-app will not be shown.");

                // do not show in-app

                return false;
            }

            // Both bounds are built on the date of the shifted moment in the same timezone, with
            // the item's time string applied by DateTimeUtil.
            Calendar startTime = DateTimeUtil.setHourMinSecFormatted(DateTimeUtil.getCalendarInstance(instance.getTimeInMillis(), timezone), deliveryItem.getStartTime());
            Calendar endTime = DateTimeUtil.setHourMinSecFormatted(DateTimeUtil.getCalendarInstance(instance.getTimeInMillis(), timezone), deliveryItem.getEndTime());

            if (startTime == null || endTime == null) {
                log.debug("startTime or endTime can not be converted to calendar. In-app will not be shown.");

                // do not show in-app

                return false;
            }

            boolean dayMatched = evaluateDayMatch(deliveryItem, instance);
            // Both bounds are inclusive; a window whose end is earlier than its start on the same
            // date can never contain the moment.
            boolean afterOrEqualStartTime = startTime.getTimeInMillis() <= instance.getTimeInMillis();
            boolean beforeOrEqualEndTime = endTime.getTimeInMillis() >= instance.getTimeInMillis();

            if (dayMatched && afterOrEqualStartTime && beforeOrEqualEndTime) {
                log.debug("day is matched and time is matched. In-app will be shown.");

                // show in-app

                return true;
            }
        }

        // Logs both the shifted and the unshifted time so the delay's effect can be seen when no
        // item matches.
        log.debug(StringBuilderFactory.newBuilder("No rule is matched. In-app will not be shown.")
                .append(message.getInappMessageId())
                .append(" altered time:").append(instance.getTimeInMillis())
                .append(" current time:").append(now)
                .toString());

        // do not show in-app

        return false;
    }

    /**
     * Each delivery item names a single day; a null or unrecognized value, including a singular
     * form such as "MONDAY", never matches.
     */
    private boolean evaluateDayMatch(InAppMessageAvailabilityOptionDeliveryItem item, Calendar now) {

        String deliveryDays = item.getDeliveryDays();

        if (deliveryDays == null) {
            log.debug("deliveryDays is null. In-app will not be shown.");

            // do not show in-app

            return false;
        }

        Integer day = DAY_OF_WEEK_MAP.get(deliveryDays);

        if (day == null) {
            log.debug("deliveryDays is not matched with any day. In-app will not be shown.");

            // do not show in-app

            return false;
        }


        // Sunday -> 1 , Monday -> 2, ...
        return now.get(Calendar.DAY_OF_WEEK) == day;
    }

    /**
     * Values are java.util.Calendar DAY_OF_WEEK numbers, so they compare directly with the
     * calendar field; keys must match these plural upper-case strings exactly.
     */
    private static final HashMap<String, Integer> DAY_OF_WEEK_MAP = new HashMap<String, Integer>() {
        {
            put("MONDAYS", 2);
            put("TUESDAYS", 3);
            put("WEDNESDAYS", 4);
            put("THURSDAYS", 5);
            put("FRIDAYS", 6);
            put("SATURDAYS", 7);
            put("SUNDAYS", 1);
        }
    };
}
