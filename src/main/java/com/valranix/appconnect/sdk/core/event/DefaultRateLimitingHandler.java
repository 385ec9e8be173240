/*
 * Counts tracked events per hour and moves a shared block state on and off, telling subscribers
 * true when blocking starts and false when it ends. All state lives in the RateLimitingContainer:
 * the blocked-date value, where -1 means not blocked, and a list of hourly counts keyed by
 * hour-floored millis. Counting and the block check are separate calls, so a caller increments,
 * then asks whether to block. Unblocking only reads the stored block time against the remote
 * blocking period.
 */
package com.valranix.appconnect.sdk.core.event;

import com.valranix.appconnect.sdk.remoteconfig.RemoteConfig;
import com.valranix.appconnect.sdk.util.DateTimeUtil;
import com.valranix.appconnect.sdk.util.subscription.Subscriber;
import com.valranix.appconnect.sdk.util.subscription.SubscriptionManager;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

class DefaultRateLimitingHandler implements RateLimitingHandler {

    private final SubscriptionManager<Boolean> blockStateSubscriptions;
    private final RemoteConfig remoteConfig;
    private final RateLimitingContainer container;
    private final CurrentTimeProvider timeProvider;

    /**
     * Sorts counts by descending key so the newest hours come first, which lets the trim step cut
     * off the tail.
     */
    private static final Comparator<EventCount> recentCountComparator =
            new EventCountKeyComparator();

    public DefaultRateLimitingHandler(
            SubscriptionManager<Boolean> subscriptionManager,
            RemoteConfig remoteConfig,
            RateLimitingContainer container,
            CurrentTimeProvider timeProvider) {

        this.blockStateSubscriptions = subscriptionManager;
        this.remoteConfig = remoteConfig;
        this.container = container;
        this.timeProvider = timeProvider;
    }

    @Override
    public void blockEventsIfNeeded() {

        final long currentTimeInMillis = timeProvider.getTimeInMillis();

        final long trackingPeriod = remoteConfig.getTrackingPeriod();

        final long trackingLowerLimit = currentTimeInMillis - trackingPeriod;

        // The window start is floored to the hour to line up with bucket keys; for example, now
        // 10:35 with a 2 hour period gives 08:35, floored to 08:00, so the whole 08:00 bucket is
        // counted.
        final long flooredLowerLimit = DateTimeUtil.floorDateToHour(trackingLowerLimit);

        // -1 marks the not blocked state
        if (container.getBlockedDateMillis() == -1L &&
                container.getTotalEventCountFrom(flooredLowerLimit) >=
                        remoteConfig.getLimits()) {
            // Stores a fresh time reading as the block start; unblockEventsIfNeeded measures the
            // blocking period from this value.
            container.putBlockedDateInMillis(
                    timeProvider.getTimeInMillis()
            );

            blockStateSubscriptions.notifySubscribers(true);

            // Counts are cleared once blocked, so after unblocking the limit is judged on new
            // events only.
            container.clearRecentEventCountsList();
        }
    }

    @Override
    public void incrementCounterForCurrentEventBlock() {

        // No counting happens while blocked, since the counts were already cleared when the block
        // began.
        if (container.getBlockedDateMillis() == -1L) {

            final long currentTimeInMillis = timeProvider.getTimeInMillis();

            final long flooredTimeInMillis = DateTimeUtil.floorDateToHour(currentTimeInMillis);

            final int eventCount = container.getRecentEventCount(flooredTimeInMillis);

            // A bucket not seen before gets whatever getRecentEventCount returns for a missing key
            // plus one.
            container.putRecentEventCount(flooredTimeInMillis, eventCount + 1);

            final List<EventCount> entryList = container.getRecentEventCountList();

            // keeps only the 360 most recent hourly counts
            if (entryList.size() > 360) {

                Collections.sort(entryList, recentCountComparator);

                final List<EventCount> itemsToRemove =
                        entryList.subList(360, entryList.size());

                // With 361 buckets, sorting newest first puts the oldest at index 360, so
                // subList(360, 361) removes just that one.
                container.removeOldEventCounts(itemsToRemove);
            }
        }
    }

    @Override
    public void subscribeToStateChanges(final Subscriber<Boolean> subscriber) {
        blockStateSubscriptions.subscribe(subscriber);
    }

    @Override
    public void unblockEventsIfNeeded() {

        // Uses a strict comparison: a block started at time T with a 3,600,000 ms period lifts
        // only once now exceeds T + 3,600,000.
        if (container.getBlockedDateMillis() != -1L &&
                container.getBlockedDateMillis() + remoteConfig.getBlockingPeriod() <
                        timeProvider.getTimeInMillis()) {

            // Writing -1 restores the not-blocked sentinel that both blocking and counting check.
            container.putBlockedDateInMillis(-1L);
            blockStateSubscriptions.notifySubscribers(false);
        }
    }
}
