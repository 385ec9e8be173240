package com.valranix.appconnect.sdk.db;

import java.util.Date;
import java.util.List;

/**
 * Data access operations on ActionBasedDisplayInfoEntity rows.
 */
public interface ActionBasedDisplayInfoRoomDao {

    void insertAll(List<ActionBasedDisplayInfoEntity> entities);

    long insertOrReplace(ActionBasedDisplayInfoEntity entity);

    void deleteRecordsOlderThanCapDate(Date dateThreshold);

    ActionBasedDisplayInfoEntity[] getDisplayedActionBasedEntityById(String notificationId);

    List<Long> getDisplayedActionBasedEntityIdsByDate(Date startDate, Date endDate, String deviceId,
                                                      String customerId);

    List<Long> getInAppEntityIdsByDate(Date startDate, String deviceId, String customerId);
}
