/*
 * Query that deletes job-info records with one job id. It yields true when the delete returns and
 * supplies false as its failure result.
 */
package com.valranix.appconnect.sdk.actionbased.dao;

import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.db.QueryRunnable;
import com.valranix.appconnect.sdk.util.Callback;

final class DeleteJobInfoByJobId extends QueryRunnable {

    private final String jobId;

    public DeleteJobInfoByJobId(DaoProvider availableRulesCallback,
                                Callback<Boolean> callback,
                                final String jobId) {
        super(availableRulesCallback, callback);
        this.jobId = jobId;
    }

    @Override
    public final Object getOnFailedResult() {
        return false;
    }

    @Override
    public final Object query(final DaoProvider daoProvider) {
        daoProvider.getActionBasedJobInfoRoomDao()
                .deleteByJobId(this.jobId);

        // True is returned even when no record matched the id.
        return true;
    }
}
