package com.valranix.appconnect.sdk.network.models;

import O1.SerializedField;

public final class GlobalCappingRules {

    @SerializedField(name = "maxSendCount")
    private int maxSendCount;

    @SerializedField(name = "timePeriod")
    private int timePeriod;

    @SerializedField(name = "timeUnit")
    private String timeUnit;

    public GlobalCappingRules() {
    }

    public int getMaxSendCount() {
        return maxSendCount;
    }

    public int getTimePeriod() {
        return timePeriod;
    }

    public String getTimeUnit() {
        return timeUnit;
    }
}
