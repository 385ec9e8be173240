/*
 * Implements the goal DAO with no storage. All inserts and deletes are ignored, and both queries
 * return an empty list. Expiry cleanup and deletion by push and schedule id have nothing to act
 * on.
 */
package com.valranix.appconnect.sdk.db.noop;

import com.valranix.appconnect.sdk.db.GoalEntity;
import com.valranix.appconnect.sdk.db.GoalRoomDao;

import java.util.Collections;
import java.util.Date;
import java.util.List;

final class NoOpGoalRoomDao implements GoalRoomDao {

    @Override
    public void delete(GoalEntity entity) {
    }

    @Override
    public void deleteAll(List<GoalEntity> entityList) {
    }

    @Override
    public void insert(GoalEntity entity) {
    }

    @Override
    public void insertAll(List<GoalEntity> entityList) {
    }

    @Override
    public void deleteExpiredGoals(Date currentDate) {
    }

    /**
     * The event name and date are not matched against anything, so no payload is ever returned for
     * an event.
     */
    @Override
    public List<GoalEntity> getPayloadForEventNamesQuery(String eventName, Date currentDate) {
        return Collections.emptyList();
    }

    @Override
    public List<GoalEntity> getAll() {
        return Collections.emptyList();
    }

    /**
     * The id string is not read, so null or unknown ids are accepted silently.
     */
    @Override
    public void deleteByPushIdSchId(String pushIdSchId) {
    }
}
