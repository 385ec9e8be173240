/*
 * Counts the display records for one device and customer in the last N minutes, as a rolling
 * window that is not aligned to clock boundaries. Unlike the day and hour queries it has no guard
 * for counts below one, and -1 is only the failure fallback.
 */
package com.valranix.appconnect.sdk.actionbased.dao;

import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.db.QueryRunnable;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

import java.util.Date;
import java.util.List;

final class CountDisplayedByMinuteQuery extends QueryRunnable<Integer> {

    private final CurrentTimeProvider timeProvider;
    private final int minutes;
    private final String deviceId;
    private final String customerId;

    public CountDisplayedByMinuteQuery(DaoProvider daoProvider,
                                       Callback<Integer> callback,
                                       int minutes,
                                       CurrentTimeProvider timeProvider,
                                       String deviceId,
                                       String customerId) {
        super(daoProvider, callback);
        this.timeProvider = timeProvider;
        this.minutes = minutes;
        this.deviceId = deviceId;
        this.customerId = customerId;
    }

    @Override
    public final Integer getOnFailedResult() {
        return -1;
    }

    @Override
    public final Integer query(DaoProvider daoProvider) {
        // The time provider is read twice, so the start and end can differ by a little more than N
        // minutes if the clock moves between the reads.
        final Date endDate = new Date(timeProvider.getTimeInMillis());
        // The 60L factor makes the product long, so a large minute count does not overflow int:
        // minutes = 5 gives 300000 ms back. Zero gives a window of no width, and a negative value
        // puts the start after the end.
        final Date startDate = new Date(timeProvider.getTimeInMillis() - minutes * 60L * 1000L);

        final List<?> displayedActionBasedIdList = daoProvider.
                getActionBasedDisplayInfoRoomDao().getDisplayedActionBasedEntityIdsByDate(
                        startDate, endDate, deviceId, customerId);

        return displayedActionBasedIdList.size();
    }
}
