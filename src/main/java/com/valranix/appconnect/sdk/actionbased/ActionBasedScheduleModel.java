/*
 * Schedule of an action-based message as Moshi reads it from JSON: delivery time and daily
 * interval as strings, delivery window bounds, repeat end and scheduled dates, a maximum send
 * count, a minimum wait and three flags. Getters return fields as stored, except the delivery
 * window, which is given a default.
 */
package com.valranix.appconnect.sdk.actionbased;

import com.squareup.moshi.Json;

public final class ActionBasedScheduleModel {

    @Json(name = "dailyIntervalEnd")
    private String dailyIntervalEnd;
    @Json(name = "dailyIntervalStart")
    private String dailyIntervalStart;
    @Json(name = "deliveryTime")
    private String deliveryTime;
    /**
     * Boxed so an absent value stays null; getDeliveryWindow turns null into 0, while
     * getDeliveryWindowEnd hands null through to the caller.
     */
    @Json(name = "deliveryWindow")
    private Long deliveryWindow;
    @Json(name = "deliveryWindowEnd")
    private Long deliveryWindowEnd;

    @Json(name = "displayAfterAvailableHours")
    private boolean displayAfterAvailableHours;
    @Json(name = "immediateDelivery")
    private boolean immediateDelivery;
    @Json(name = "manualStop")
    private boolean manualStop;
    /**
     * Boxed, so null is a state apart from any count, and callers must handle it before unboxing.
     */
    @Json(name = "maxSendCount")
    private Integer maxSendCount;
    @Json(name = "minWaitDuration")
    private long minWaitDuration;
    @Json(name = "repeatEndDate")
    private String repeatEndDate;
    @Json(name = "scheduledDate")
    private String scheduledDate;

    public final String getDailyIntervalEnd() {
        return this.dailyIntervalEnd;
    }

    public final String getDailyIntervalStart() {
        return this.dailyIntervalStart;
    }

    public final String getDeliveryTime() {
        return this.deliveryTime;
    }

    public final long getDeliveryWindow() {
        Long window = this.deliveryWindow;
        // Example: no deliveryWindow in the JSON leaves the field null and this returns 0; a value
        // of 3600 returns 3600.
        return window != null ? window : 0L;
    }

    public final Long getDeliveryWindowEnd() {
        return this.deliveryWindowEnd;
    }

    public final boolean isDisplayAfterAvailableHours() {
        return this.displayAfterAvailableHours;
    }

    public final Integer getMaxSendCount() {
        return this.maxSendCount;
    }

    public final long getMinWaitDuration() {
        return this.minWaitDuration;
    }

    public final String getRepeatEndDate() {
        return this.repeatEndDate;
    }

    public final String getScheduledDate() {
        return this.scheduledDate;
    }

    public final boolean isImmediateDelivery() {
        return this.immediateDelivery;
    }

    public final boolean isManualStop() {
        return this.manualStop;
    }
}
