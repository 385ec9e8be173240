/*
 * Implements the crash DAO with no storage. Inserts and deletes do nothing, the count is 0, and
 * both getAll variants return an empty list. A crash handed in here can never be read back or
 * deleted later.
 */
package com.valranix.appconnect.sdk.db.noop;

import com.valranix.appconnect.sdk.db.CrashEntity;
import com.valranix.appconnect.sdk.db.CrashRoomDao;

import java.util.Collections;
import java.util.List;

final class NoOpCrashRoomDao implements CrashRoomDao {

    @Override
    public Long getCount() {
        return 0L;
    }

    @Override
    public void insert(CrashEntity crashEntity) {
    }

    @Override
    public void insertAll(List<CrashEntity> crashEntities) {
    }

    @Override
    public List<CrashEntity> getAll() {
        return Collections.emptyList();
    }

    /**
     * numberOfRecords is ignored, so a limit of 10 still gives an empty list rather than up to 10
     * crashes.
     */
    @Override
    public List<CrashEntity> getAll(int numberOfRecords) {
        return Collections.emptyList();
    }

    @Override
    public void deleteAll(CrashEntity... crashEntities) {
    }

    /**
     * The id array is never read, so a null or empty array is handled the same as a full one.
     */
    @Override
    public void deleteById(Long[] ids) {
    }
}
