package com.valranix.appconnect.sdk.core.event.retentionpolicy;

import com.valranix.appconnect.sdk.core.event.Event;
import com.valranix.appconnect.sdk.util.DateTimeUtil;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Keeps the events created within the retention period before now; an event whose creation date
 * can't be read is dropped.
 *
 * @param <T> Type of the events.
 */
public final class TimeBasedRetentionPolicy<T extends Event> implements RetentionPolicy<T> {

    private final long retentionMillis;

    private final CurrentTimeProvider timeProvider;

    public TimeBasedRetentionPolicy(final long retentionMillis, final CurrentTimeProvider timeProvider) {
        this.retentionMillis = retentionMillis;
        this.timeProvider = timeProvider;
    }

    @Override
    public List<T> getRetention(final List<T> records) {
        final long oldestAllowed = timeProvider.getTimeInMillis() - retentionMillis;
        final List<T> retained = new ArrayList<>(records.size());
        for (final T record : records) {
            final Date created = DateTimeUtil.parse(record.getClientCreationDate());
            if (created != null && created.getTime() >= oldestAllowed) {
                retained.add(record);
            }
        }
        return retained;
    }
}
