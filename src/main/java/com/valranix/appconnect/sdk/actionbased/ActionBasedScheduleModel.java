package com.valranix.appconnect.sdk.actionbased;

/**
 * The schedule section of an ActionBasedMessage. Dates and daily interval bounds are kept as raw
 * strings, and nothing here parses them.
 */
public final class ActionBasedScheduleModel {

    @O1.a_2(name = "dailyIntervalEnd")
    private String dailyIntervalEnd;
    @O1.a_2(name = "dailyIntervalStart")
    private String dailyIntervalStart;
    @O1.a_2(name = "deliveryTime")
    private String deliveryTime;
    /**
     * Boxed, so it stays null when unset. minWaitDuration is primitive and defaults to 0 instead.
     */
    @O1.a_2(name = "deliveryWindow")
    private Long deliveryWindow;
    @O1.a_2(name = "deliveryWindowEnd")
    private Long deliveryWindowEnd;

    @O1.a_2(name = "displayAfterAvailableHours")
    private boolean displayAfterAvailableHours;
    @O1.a_2(name = "immediateDelivery")
    private boolean immediateDelivery;
    @O1.a_2(name = "manualStop")
    private boolean manualStop;
    /**
     * Null when unset, so callers must null-check before unboxing.
     */
    @O1.a_2(name = "maxSendCount")
    private Integer maxSendCount;
    @O1.a_2(name = "minWaitDuration")
    private long minWaitDuration;
    @O1.a_2(name = "repeatEndDate")
    private String repeatEndDate;
    @O1.a_2(name = "scheduledDate")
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
        return window;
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
