package com.valranix.appconnect.sdk.db;

import java.util.List;

/**
 * Data access operations on APMRecordEntity rows.
 */
public interface APMRecordRoomDao {

    void deleteAll(List<APMRecordEntity> records);

    void deleteById(Long[] ids);

    List<APMRecordEntity> getAll();

    List<APMRecordEntity> getAll(int limit);

    Long getCount();

    void insert(APMRecordEntity recordEntity);

    void insertAll(List<APMRecordEntity> recordEntities);
}
