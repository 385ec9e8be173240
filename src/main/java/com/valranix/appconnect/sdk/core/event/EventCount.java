/*
 * Immutable pair of an hour-floored bucket key and its event count, serialized by Moshi under the
 * JSON names "eventKey" and "eventCount".
 */
package com.valranix.appconnect.sdk.core.event;

import com.squareup.moshi.Json;

final class EventCount {

    @SuppressWarnings("UnusedDeclaration")
    @Json(name = "eventKey")
    private final long eventKey;

    @SuppressWarnings("UnusedDeclaration")
    @Json(name = "eventCount")
    private final int eventCount;

    public EventCount(final long eventKey, final int eventCount) {

        this.eventKey = eventKey;
        this.eventCount = eventCount;
    }

    public final int getEventCount() {
        return eventCount;
    }

    public final long getEventKey() {
        return eventKey;
    }
}
