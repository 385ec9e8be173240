/*
 * Query that reads job-info records, either all of them or those for one id. It converts each room
 * entity into an ActionBasedJobInfo for the callback.
 */
package com.valranix.appconnect.sdk.actionbased.dao;

import com.valranix.appconnect.sdk.actionbased.ActionBasedJobInfo;
import com.valranix.appconnect.sdk.db.ActionBasedJobInfoEntity;
import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.db.QueryRunnable;
import com.valranix.appconnect.sdk.util.Callback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class GetJobInfoList extends QueryRunnable {

    /**
     * ActionBasedDao passes a push id here, or null to read every record.
     */
    private final String jobId;

    public GetJobInfoList(final DaoProvider availableRulesCallback,
                          final Callback callback,
                          final String jobId) {
        super(availableRulesCallback, callback);
        this.jobId = jobId;
    }

    @Override
    public final Object getOnFailedResult() {
        // The failure result is a new empty list, so a failed read also gives callers an empty
        // list.
        return new ArrayList<>(0);
    }

    @Override
    public final Object query(final DaoProvider daoProvider) {
        final List<ActionBasedJobInfoEntity> infoEntities;

        if (this.jobId == null) {
            infoEntities = daoProvider
                    .getActionBasedJobInfoRoomDao().getAll();
        } else {
            infoEntities = daoProvider
                    .getActionBasedJobInfoRoomDao().getAll(this.jobId);
        }


        // A null DAO result becomes an empty list; Collections.emptyList is immutable, unlike the
        // list built below.
        if (infoEntities == null) {
            return Collections.emptyList();
        } else {

            // Sized to the entity count; each entity's displayTimeInMillis must be non-null, since
            // it is unboxed.
            final List<ActionBasedJobInfo> jobInfoList =
                    new ArrayList<>(infoEntities.size());

            for (final ActionBasedJobInfoEntity entity : infoEntities) {
                jobInfoList.add(
                        new ActionBasedJobInfo(
                                entity.notificationId,
                                entity.jobId,
                                entity.displayTimeInMillis.longValue()));
            }

            return jobInfoList;
        }
    }
}
