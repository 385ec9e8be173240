package com.valranix.appconnect.sdk.core.event;

/**
 * Immutable pair of a bucket key and its event count.
 */
final class EventCount {

    @SuppressWarnings("UnusedDeclaration")
    @O1.a_2(name = "eventKey")
    private final long eventKey;

    @SuppressWarnings("UnusedDeclaration")
    @O1.a_2(name = "eventCount")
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
