/*
 * Counts the display records for one device and customer in a window of whole calendar days that
 * ends at the current time. It extends QueryRunnable, which takes the DaoProvider and Callback;
 * this class supplies the query and a -1 fallback.
 */
package com.valranix.appconnect.sdk.actionbased.dao;

import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.db.QueryRunnable;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

import java.util.Calendar;
import java.util.List;

final class CountDisplayedByDayQuery extends QueryRunnable<Integer> {

    private final CurrentTimeProvider timeProvider;
    private final int days;
    private final String deviceId;
    private final String customerId;

    public CountDisplayedByDayQuery(DaoProvider daoProvider,
                                    Callback<Integer> callback,
                                    int days,
                                    CurrentTimeProvider timeProvider,
                                    String deviceId,
                                    String customerId) {
        super(daoProvider, callback);
        this.timeProvider = timeProvider;
        this.days = days;
        this.deviceId = deviceId;
        this.customerId = customerId;
    }

    @Override
    public final Integer getOnFailedResult() {
        // -1 keeps failure apart from a real count of zero.
        return -1;
    }

    @Override
    public final Integer query(DaoProvider daoProvider) {
        final Integer result;
        final Calendar currentDate = Calendar.getInstance();
        currentDate.setTimeInMillis(timeProvider.getTimeInMillis());

        // Midnight at the start of today in the default time zone; Calendar.set leaves the
        // milliseconds field as it was, so it is cleared next.
        final Calendar startOfDay = Calendar.getInstance();
        startOfDay.set(currentDate.get(Calendar.YEAR),
                currentDate.get(Calendar.MONTH),
                currentDate.get(Calendar.DATE),
                0, 0, 0);
        startOfDay.set(Calendar.MILLISECOND, 0);

        // A day count below one yields -1, the same value as failure, and the database is not
        // read.
        if (days < 1) {
            result = -1;
        } else {
            // Going back days-1 days makes today the first day: days = 3 at 15:00 on the 10th
            // gives a window from 00:00 on the 8th to 15:00 on the 10th.
            startOfDay.add(Calendar.DATE, -(days - 1));

            final List<?> displayedActionBasedIdList = daoProvider
                    .getActionBasedDisplayInfoRoomDao()
                    .getDisplayedActionBasedEntityIdsByDate(startOfDay.getTime(),
                            currentDate.getTime(), deviceId, customerId);
            // The count is the size of the id list the DAO returns for the range.
            result = displayedActionBasedIdList.size();
        }

        return result;
    }
}
