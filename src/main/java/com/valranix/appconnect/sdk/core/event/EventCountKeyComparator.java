package com.valranix.appconnect.sdk.core.event;

import java.util.Comparator;

/**
 * Orders event counts by descending key, newest first.
 */
final class EventCountKeyComparator implements Comparator<EventCount> {

    @Override
    public final int compare(final EventCount e1,
                             final EventCount e2) {
        // Arguments are swapped for descending order. Long.compare avoids the overflow that
        // subtraction could cause.
        return Long.compare(e2.getEventKey(), e1.getEventKey());
    }
}
