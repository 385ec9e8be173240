/*
 * Implements the event DAO with no storage. Inserts and deletes do nothing, the count is 0, and
 * both getAll variants return an empty list. Any event passed in is lost at once.
 */
package com.valranix.appconnect.sdk.db.noop;

import com.valranix.appconnect.sdk.db.EventEntity;
import com.valranix.appconnect.sdk.db.EventRoomDao;

import java.util.Collections;
import java.util.List;

final class NoOpEventRoomDao implements EventRoomDao {

    @Override
    public Long getCount() {
        return 0L;
    }

    @Override
    public void insert(EventEntity eventEntity) {
    }

    @Override
    public void insertAll(List<EventEntity> eventEntities) {
    }

    @Override
    public List<EventEntity> getAll() {
        return Collections.emptyList();
    }

    /**
     * The requested record count is ignored, so any limit yields the same empty list.
     */
    @Override
    public List<EventEntity> getAll(int numberOfRecords) {
        return Collections.emptyList();
    }

    @Override
    public void deleteAll(EventEntity... entities) {
    }

    /**
     * The ids are never read, so a null or empty array is accepted without error.
     */
    @Override
    public void deleteById(Long[] ids) {
    }

}
