/*
 * Stands in for the goal store. Goals are not stored, and removals report false. Lookups of
 * conversion event names and active payloads return empty lists. Each callback is completed
 * synchronously, so no goal ever triggers a conversion.
 */
package com.valranix.appconnect.sdk.db.noop;

import com.valranix.appconnect.sdk.goal.db.GoalDataDBI;
import com.valranix.appconnect.sdk.util.Callback;

import java.util.Collections;
import java.util.Date;
import java.util.List;

final class NoOpGoalDataStore implements GoalDataDBI {

    /**
     * The id, schedule id, expiry date and payload are all discarded, and false reports that
     * nothing was inserted.
     */
    @Override
    public void insertGoal(String goalId, String scheduleId, Date expireDate, String payload, Callback<Boolean> callback) {
        if (callback != null) {
            callback.onComplete(false);
        }
    }

    @Override
    public void fetchConversionEventNames(Callback<List<String>> callback) {
        if (callback != null) {
            callback.onComplete(Collections.<String>emptyList());
        }
    }

    /**
     * The callback is used without a null check, so it must not be null. The event name and date
     * are not read, and the payload list is always empty.
     */
    @Override
    public void fetchActivePayloadsForEvent(String conversionEventName, Date currentDate, Callback<List<String>> callback) {
        callback.onComplete(Collections.<String>emptyList());

    }

    /**
     * No goal is removed, so false is reported whatever date is passed.
     */
    @Override
    public void removeExpiredGoals(Date currentDate, Callback<Boolean> callback) {
        if (callback != null) {
            callback.onComplete(false);
        }
    }
}
