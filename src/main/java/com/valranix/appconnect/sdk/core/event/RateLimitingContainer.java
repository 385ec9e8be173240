package com.valranix.appconnect.sdk.core.event;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * The event counts kept for rate limiting, per hour block, and the time events were last blocked.
 */
public interface RateLimitingContainer {

    void clearRecentEventCountsList();

    long getBlockedDateMillis();

    int getRecentEventCount(long eventKey);

    @NonNull
    List<EventCount> getRecentEventCountList();

    int getTotalEventCountFrom(long beginningDate);

    void putBlockedDateInMillis(long timeStamp);

    void putRecentEventCount(long eventKey, int count);

    void removeOldEventCounts(@NonNull List<EventCount> eventCounts);
}
