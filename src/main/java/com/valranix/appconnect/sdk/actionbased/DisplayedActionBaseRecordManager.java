/*
 * Manages the records of displayed action-based notifications that are used for capping. It
 * forwards capping-rule count queries to the DAO, records each display and prunes records older
 * than a given number of days. All work goes through ActionBasedNotificationDBI callbacks; count
 * results reach the caller through notifyRecordsFetched.
 */
package com.valranix.appconnect.sdk.actionbased;

import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.IdContainer;
import com.valranix.appconnect.sdk.util.logging.Logger;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

import java.util.Calendar;
import java.util.List;

public class DisplayedActionBaseRecordManager {

    private final ActionBasedNotificationDBI recordDao;

    private final CurrentTimeProvider timeProvider;

    private final Logger logger;

    public DisplayedActionBaseRecordManager(ActionBasedNotificationDBI recordDao,
                                            CurrentTimeProvider timeProvider, Logger logger) {
        this.recordDao = recordDao;
        this.timeProvider = timeProvider;
        this.logger = logger;
    }

    public final void getRecordCountByCappingRules(List<androidx.core.util.Pair<String, Integer>> list, String deviceId, String customerId, Callback<List<androidx.core.util.Pair<String, Integer>>> callback) {
        // A null or empty rule list never reaches the DAO; the callback gets null, which callers
        // must tell apart from an empty result.
        if (list == null || list.isEmpty()) {
            this.logger.error("Filter list is null or empty, cannot fetch records");
            callback.onComplete(null);
            return;
        }
        // deviceId and customerId go through as the DAO's last two arguments, in that order.
        this.recordDao.getRecordCountByAvailableCappingRules(list, records -> notifyRecordsFetched(list, callback, records), this.timeProvider, deviceId, customerId);
    }

    private void notifyRecordsFetched(List<androidx.core.util.Pair<String, Integer>> mCappingRules,
                                      Callback<List<androidx.core.util.Pair<String, Integer>>> callback,
                                      List<androidx.core.util.Pair<String, Integer>> records) {
        logger.debug("Records are fetched with filter list: " + mCappingRules);
        callback.onComplete(records);
    }

    public final void insertDisplayInfo(final int days, IdContainer idContainer) {
        // No callback is given for the insert, and pruning is requested right after without
        // waiting for it to finish.
        recordDao.insertActionBasedDisplayInfo(idContainer, null , timeProvider);
        deleteRecordsOlderThan(days);
    }

    public final void deleteRecordsOlderThan(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeProvider.getTimeInMillis());
        // Applied in the default time zone. Example: days = 7 at 14:00 on the 10th gives a cutoff
        // of 14:00 on the 3rd. Month and year rollover is left to Calendar.
        calendar.add(Calendar.DATE, -days);
        // With days 0 the cutoff is the current time.
        recordDao.deleteActionBasedDisplayByDate(this::logDeleteResult, calendar.getTime());
    }

    private void logDeleteResult(Boolean res) {
        // res is unboxed here, so the DAO must pass a non-null Boolean.
        if (!res) {
            logger.error("Failed to delete records older than cap reset date");
            return;
        }

        logger.verbose("Successfully deleted records older than cap reset date");
    }
}
