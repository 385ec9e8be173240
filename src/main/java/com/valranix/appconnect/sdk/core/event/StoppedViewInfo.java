/*
 * Immutable record of a screen view that has ended: view id, impression id, duration, and enter
 * and exit times held as strings. Each field carries the same short key for Moshi JSON and for
 * MapProperty map conversion: "vId", "mpId", "drt", "nt" and "xt". Instances are only read through
 * getters after construction.
 */
package com.valranix.appconnect.sdk.core.event;

import com.squareup.moshi.Json;

import com.valranix.appconnect.sdk.annotations.MapProperty;
import com.valranix.appconnect.sdk.network.NullSafe;

@NullSafe
public class StoppedViewInfo {

    /**
     * The short keys here and below are the wire names, so renaming a Java field is harmless but
     * changing a key string changes the payload.
     */
    @SuppressWarnings("UnusedDeclaration")
    @Json(name = "vId")
    @MapProperty("vId")
    private final String viewId;

    @SuppressWarnings("UnusedDeclaration")
    @Json(name = "mpId")
    @MapProperty("mpId")
    private final String impressionId;

    @SuppressWarnings("UnusedDeclaration")
    @Json(name = "drt")
    @MapProperty("drt")
    private final long duration;

    /**
     * Kept as a preformatted String, so no date conversion happens during serialization.
     */
    @SuppressWarnings("UnusedDeclaration")
    @Json(name = "nt")
    @MapProperty("nt")
    private final String enterTime;

    @SuppressWarnings("UnusedDeclaration")
    @Json(name = "xt")
    @MapProperty("xt")
    private final String exitTime;

    public StoppedViewInfo(final String viewId,
                           final String impressionId,
                           final long duration,
                           final String enterTime,
                           final String exitTime) {

        this.viewId = viewId;
        this.impressionId = impressionId;
        this.duration = duration;
        this.enterTime = enterTime;
        this.exitTime = exitTime;
    }

    public long getDuration() {
        return duration;
    }

    public String getEnterTime() {
        return enterTime;
    }

    public String getExitTime() {
        return exitTime;
    }

    public String getImpressionId() {
        return impressionId;
    }

    public String getViewId() {
        return viewId;
    }

    @Override
    public String toString() {
        // Quotes only viewId and impressionId; duration and both times are appended bare.
        return "StoppedViewInfo{" +
                "viewId='" + viewId + '\'' +
                ", impressionId='" + impressionId + '\'' +
                ", duration=" + duration +
                ", enterTime=" + enterTime +
                ", exitTime=" + exitTime +
                '}';
    }
}
