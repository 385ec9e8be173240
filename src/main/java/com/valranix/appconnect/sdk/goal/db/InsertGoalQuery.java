/*
 * Stores one goal row built from a push id, conversion event, expiry date and payload, after first
 * deleting any stored row for that push id, so a repeated insert replaces the row instead of
 * adding a second one.
 */
package com.valranix.appconnect.sdk.goal.db;

import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.db.GoalEntity;
import com.valranix.appconnect.sdk.db.QueryRunnable;
import com.valranix.appconnect.sdk.util.Callback;

import java.util.Date;

final class InsertGoalQuery extends QueryRunnable<Boolean> {
    private final String pushId;
    private final String conversionEvent;
    private final Date expiryDate;
    private final String payload;

    public InsertGoalQuery(DaoProvider daoProvider, Callback<Boolean> callback, String pushId,
                           String conversionEvent, Date expiryDate, String payload) {
        super(daoProvider, callback);

        this.pushId = pushId;
        this.conversionEvent = conversionEvent;
        this.expiryDate = expiryDate;
        this.payload = payload;
    }

    @Override
    public final Boolean getOnFailedResult() {
        return false;
    }

    @Override
    public final Boolean query(DaoProvider daoProvider) {
        // There should be only one entry of same pushId and schId
        daoProvider.getGoalRoomDao().deleteByPushIdSchId(pushId);
        // The insert runs after the delete, so the new row survives. Reversing the two calls would
        // remove the row that was just written.
        daoProvider.getGoalRoomDao().insert(new GoalEntity(pushId, conversionEvent, expiryDate, payload));
        return true;
    }

}
