/*
 * One global capping rule read from JSON: a maximum send count over a period given as a number
 * plus a unit string; numeric keys that are absent leave the ints at 0.
 */
package com.valranix.appconnect.sdk.network.models;

import com.squareup.moshi.Json;

public final class GlobalCappingRules {

    @Json(name = "maxSendCount")
    private int maxSendCount;

    @Json(name = "timePeriod")
    private int timePeriod;

    @Json(name = "timeUnit")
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
