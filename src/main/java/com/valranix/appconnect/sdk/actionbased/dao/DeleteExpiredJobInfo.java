/*
 * Query that asks the job-info room DAO to delete expired records relative to a time in
 * milliseconds. It yields true on return and supplies false as its failure result.
 */
package com.valranix.appconnect.sdk.actionbased.dao;

import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.db.QueryRunnable;
import com.valranix.appconnect.sdk.util.Callback;

final class DeleteExpiredJobInfo extends QueryRunnable {

    /**
     * Passed unchanged to deleteExpired; this class does not compare it to any record itself.
     */
    private final long timeInMillis;

    public DeleteExpiredJobInfo(DaoProvider availableRulesCallback,
                                Callback<Boolean> callback,
                                final long timeInMillis) {
        super(availableRulesCallback, callback);
        this.timeInMillis = timeInMillis;
    }


    @Override
    public final Object getOnFailedResult() {
        return false;
    }

    @Override
    public final Object query(final DaoProvider daoProvider) {
        daoProvider.getActionBasedJobInfoRoomDao()
                .deleteExpired(this.timeInMillis);

        return true;
    }
}
