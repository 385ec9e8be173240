/*
 * Saves a scheduled job's UUID, notification id and scheduled display time as one job info row
 * using insertOrReplace. The result is true once the write call returns, and getOnFailedResult
 * supplies false for the failure path.
 */
package com.valranix.appconnect.sdk.actionbased.dao;

import com.valranix.appconnect.sdk.actionbased.ActionBasedJobInfo;
import com.valranix.appconnect.sdk.db.ActionBasedJobInfoEntity;
import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.db.QueryRunnable;
import com.valranix.appconnect.sdk.util.Callback;

final class InsertJobInfoQuery extends QueryRunnable<Boolean> {

    private final ActionBasedJobInfo jobInfo;

    public InsertJobInfoQuery(DaoProvider daoProvider,
                              ActionBasedJobInfo jobInfo,
                              Callback<Boolean> callback) {
        super(daoProvider, callback);

        this.jobInfo = jobInfo;
    }

    @Override
    public final Boolean getOnFailedResult() {
        return false;
    }

    @Override
    public final Boolean query(DaoProvider daoProvider) {
        final ActionBasedJobInfo jobInfo = this.jobInfo;
        final ActionBasedJobInfoEntity actionBasedJobInfoEntity =
                new ActionBasedJobInfoEntity(jobInfo.getJobUUID(),
                        jobInfo.getNotificationId(),
                        jobInfo.getScheduledDisplayTimeInMillis());

        // The DAO return value is not read, so the result carries no row id or count, only that
        // the call finished without throwing.
        daoProvider.getActionBasedJobInfoRoomDao().insertOrReplace(actionBasedJobInfoEntity);

        return true;
    }
}
