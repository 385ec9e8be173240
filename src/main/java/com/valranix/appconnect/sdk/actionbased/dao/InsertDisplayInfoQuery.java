/*
 * Records one display event as a row built from the item, device and customer ids in the
 * IdContainer and the current time, and writes it with insertOrReplace. These are the rows that
 * the count queries later match by date range, device id and customer id. The result is true
 * unless the DAO returns -1, and a failure gives false.
 */
package com.valranix.appconnect.sdk.actionbased.dao;

import com.valranix.appconnect.sdk.db.ActionBasedDisplayInfoEntity;
import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.db.QueryRunnable;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.IdContainer;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

import java.util.Date;

final class InsertDisplayInfoQuery extends QueryRunnable<Boolean> {

    private final CurrentTimeProvider timeProvider;

    private final IdContainer idContainer;

    public InsertDisplayInfoQuery(DaoProvider daoProvider,
                                  Callback<Boolean> callback,
                                  CurrentTimeProvider timeProvider,
                                  IdContainer idContainer) {
        super(daoProvider, callback);

        this.timeProvider = timeProvider;
        this.idContainer = idContainer;
    }

    @Override
    public final Boolean getOnFailedResult() {
        return false;
    }

    @Override
    public final Boolean query(DaoProvider daoProvider) {
        final ActionBasedDisplayInfoEntity actionBasedDisplayInfoEntity =
                new ActionBasedDisplayInfoEntity(idContainer.getItemId(),
                        new Date(timeProvider.getTimeInMillis()),
                        idContainer.getDeviceId(),
                        idContainer.getCustomerId());

        final long result = daoProvider.getActionBasedDisplayInfoRoomDao()
                .insertOrReplace(actionBasedDisplayInfoEntity);

        // Only -1 counts as a failed write; any other returned long, including 0, gives true.
        return result != -1;
    }
}
