/*
 * Database query that passes a reference date to the goal DAO's deleteExpiredGoals and reports
 * true to the callback once that call returns.
 */
package com.valranix.appconnect.sdk.goal.db;

import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.db.QueryRunnable;
import com.valranix.appconnect.sdk.util.Callback;

import java.util.Date;

final class DeleteExpiredGoalsQuery extends QueryRunnable<Boolean> {
    private final Date referenceDate;

    public DeleteExpiredGoalsQuery(DaoProvider daoProvider,
                                   Callback<Boolean> callback, Date referenceDate) {
        super(daoProvider, callback);
        this.referenceDate = referenceDate;
    }

    @Override
    public final Boolean getOnFailedResult() {
        // This is the result used on failure: false, as opposed to the true returned after the
        // delete call completes.
        return false;
    }

    @Override
    public final Boolean query(DaoProvider daoProvider) {
        daoProvider.getGoalRoomDao().deleteExpiredGoals(referenceDate);
        return true;
    }
}
