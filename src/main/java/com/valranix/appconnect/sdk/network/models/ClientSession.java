/*
 * Timing record for one session: an id, start and stop timestamps as strings, and a duration. The
 * client builds it through Builder, where only sessionId is required and the rest stay null unless
 * set. It can also be filled from JSON through the private no-argument constructor.
 */
package com.valranix.appconnect.sdk.network.models;

import com.squareup.moshi.Json;

import com.valranix.appconnect.sdk.annotations.MapProperty;
import com.valranix.appconnect.sdk.internal.StringBuilderFactory;
import com.valranix.appconnect.sdk.internal.LogMessageFormatter;
import com.valranix.appconnect.sdk.network.NullSafe;

@NullSafe
public final class ClientSession {
    @Json(name = "duration")
    @MapProperty("duration")
    private Long duration;

    @Json(name = "sessionId")
    @MapProperty("sessionId")
    private String sessionId;

    @Json(name = "startDateTime")
    @MapProperty("startDateTime")
    private String startDateTime;

    @Json(name = "stopDateTime")
    @MapProperty("stopDateTime")
    private String stopDateTime;

    private ClientSession() {
    }

    private ClientSession(final Builder builder) {
        sessionId = builder.sessionId;
        startDateTime = builder.startDateTime;
        stopDateTime = builder.stopDateTime;
        duration = builder.duration;
    }

    /**
     * Unboxes to a primitive long, so it throws NullPointerException when duration was never set,
     * through either Builder or JSON. Callers must make sure a duration exists first.
     */
    public long getDuration() {
        return duration;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getStartDateTime() {
        return startDateTime;
    }

    public String getStopDateTime() {
        return stopDateTime;
    }

    @Override
    public String toString() {
        // A null duration is appended as the text "null". The timestamp fields are quoted and
        // duration is not.
        final StringBuilder sb = LogMessageFormatter.appendField(
                LogMessageFormatter.appendField(
                        LogMessageFormatter.appendField(StringBuilderFactory.newBuilder("ClientSession{sessionId='"),
                                sessionId, '\'', ", startDateTime='"),
                        startDateTime, '\'', ", stopDateTime='"),
                stopDateTime, '\'', ", duration=")
                .append(duration)
                .append('}');
        return sb.toString();
    }

    /**
     * sessionId is fixed when the builder is created. Each with method returns the same builder
     * for chaining. Every build call makes a new ClientSession from the values held at that
     * moment, so later changes to the builder do not alter sessions already built.
     */
    public static final class Builder {
        private final String sessionId;
        private Long duration;
        private String startDateTime;
        private String stopDateTime;

        public Builder(final String sessionId) {
            this.sessionId = sessionId;
        }

        public ClientSession build() {
            return new ClientSession(this);
        }

        public Builder withDuration(final Long duration) {
            this.duration = duration;
            return this;
        }

        public Builder withStartDateTime(final String startDateTime) {
            this.startDateTime = startDateTime;
            return this;
        }

        public Builder withStopDateTime(final String stopDateTime) {
            this.stopDateTime = stopDateTime;
            return this;
        }
    }
}
