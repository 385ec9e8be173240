package com.valranix.appconnect.sdk.db;

import java.util.Date;
import java.util.List;

/**
 * Data access operations on GoalEntity rows.
 */
public interface GoalRoomDao {

    void insert(GoalEntity goalEntity);

    void insertAll(List<GoalEntity> goalEntities);

    void delete(GoalEntity goalEntity);

    void deleteAll(List<GoalEntity> goalEntityList);

    void deleteByPushIdSchId(String pushIdSchId);

    void deleteExpiredGoals(Date expirationDate);

    List<GoalEntity> getAll();

    List<GoalEntity> getPayloadForEventNamesQuery(String eventName, Date currentDate);
}
