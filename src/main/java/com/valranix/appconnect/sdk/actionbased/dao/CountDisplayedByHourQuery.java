/*
 * Counts the display records for one device and customer in a window of whole clock hours that
 * ends at the current time, in the same way as the day-based query. A count below one gives -1
 * without reading the database, and -1 is also the fallback on failure.
 */
package com.valranix.appconnect.sdk.actionbased.dao;

import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.db.QueryRunnable;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.DateTimeUtil;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

import java.util.Calendar;
import java.util.List;

final class CountDisplayedByHourQuery extends QueryRunnable<Integer> {

    private final CurrentTimeProvider timeProvider;
    private final int hours;
    private final String deviceId;
    private final String customerId;

    public CountDisplayedByHourQuery(DaoProvider daoProvider,
                                     Callback<Integer> callback,
                                     int hours,
                                     CurrentTimeProvider timeProvider,
                                     String deviceId,
                                     String customerId) {
        super(daoProvider, callback);
        this.timeProvider = timeProvider;
        this.hours = hours;
        this.deviceId = deviceId;
        this.customerId = customerId;
    }

    @Override
    public final Integer getOnFailedResult() {
        return -1;
    }

    @Override
    public final Integer query(DaoProvider daoProvider) {
        final Integer result;
        final Calendar currentDate = Calendar.getInstance();
        // The time provider is read twice, once here and once for the floor below, so the two
        // values can differ if the clock moves between the reads.
        currentDate.setTimeInMillis(timeProvider.getTimeInMillis());

        // Despite its name this holds the time returned by DateTimeUtil.floorDateToHour, not
        // midnight.
        final Calendar startOfDay = Calendar.getInstance();
        startOfDay.setTimeInMillis(DateTimeUtil.floorDateToHour(timeProvider.getTimeInMillis()));

        if (hours < 1) {
            result = -1;
        } else {
            // Going back hours-1 hours keeps the current hour as the first: if the floor gives
            // 14:00 at 14:25 and hours = 2, the window runs from 13:00 to 14:25.
            startOfDay.add(Calendar.HOUR_OF_DAY, -(hours - 1));

            final List<?> displayedActionBasedIdList = daoProvider.
                    getActionBasedDisplayInfoRoomDao().getDisplayedActionBasedEntityIdsByDate(
                            startOfDay.getTime(), currentDate.getTime(), deviceId, customerId);

            result = displayedActionBasedIdList.size();
        }

        return result;
    }
}
