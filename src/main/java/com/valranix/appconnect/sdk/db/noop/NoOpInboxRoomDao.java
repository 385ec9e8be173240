/*
 * Implements the inbox DAO with no storage. Writes, updates and deletes are dropped, and id and
 * entity queries return empty lists. The count is 0, and inserts return -1 or an empty id array.
 * Nothing inserted is ever visible to a later read.
 */
package com.valranix.appconnect.sdk.db.noop;

import com.valranix.appconnect.sdk.db.InboxEntity;
import com.valranix.appconnect.sdk.db.InboxRoomDao;

import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteQuery;

final class NoOpInboxRoomDao implements InboxRoomDao {

    @Override
    public void insertAll(List<InboxEntity> entities) {
    }

    @Override
    public List<Long> getIdListByInboxId(String inboxId) {
        return Collections.emptyList();
    }

    /**
     * Returns an array of length 0, not one id per entity. A caller that indexes the result by
     * entity position goes out of bounds for any non-empty list.
     */
    @Override
    public long[] insertOrReplace(List<InboxEntity> entityList) {
        return new long[0];
    }

    @Override
    public void update(List<InboxEntity> entityList) {
    }

    @Override
    public void deleteById(List<Long> encryptedRecordIds) {
    }

    @Override
    public void update(InboxEntity entity) {
    }

    /**
     * numberOfRecordsToExtract is ignored, so asking for the oldest 3 items still returns no ids.
     */
    @Override
    public List<Long> getOldestItemIds(int numberOfRecordsToExtract) {
        return Collections.emptyList();
    }

    @Override
    public List<InboxEntity> getByInboxIdDescendingReceivedDate(List<String> inboxId) {
        return Collections.emptyList();
    }

    /**
     * Returns -1 in place of a row id, so the single-entity insert reports that no row was
     * written.
     */
    @Override
    public long insertOrReplace(InboxEntity entity) {
        return -1;
    }

    /**
     * The SupportSQLiteQuery is never run, so any query, however built, yields an empty list.
     */
    @Override
    public List<InboxEntity> getSelected(SupportSQLiteQuery queryListener) {
        return Collections.emptyList();
    }

    @Override
    public List<InboxEntity> getAll() {
        return Collections.emptyList();
    }

    /**
     * The id list is not read, so no ordering by received date ever applies.
     */
    @Override
    public List<InboxEntity> getByIdDescendingReceivedDate(List<Long> idList) {
        return Collections.emptyList();
    }

    @Override
    public Long getCount() {
        return 0L;
    }

    @Override
    public void deleteAll(InboxEntity... entity) {
    }
}
