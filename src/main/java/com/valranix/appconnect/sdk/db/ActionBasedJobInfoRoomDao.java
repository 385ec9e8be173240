package com.valranix.appconnect.sdk.db;

import java.util.List;

/**
 * Data access operations on ActionBasedJobInfoEntity rows.
 */
public interface ActionBasedJobInfoRoomDao {

    long insertOrReplace(ActionBasedJobInfoEntity entity);

    List<ActionBasedJobInfoEntity> getAll();

    List<ActionBasedJobInfoEntity> getAll(String jobId);

    void deleteExpired(long timeInMillis);

    void deleteByJobId(String jobId);

    void deleteByPushMessageId(List<String> pushMessageIds);
}
