/*
 * Declares the inbox data-access operations that callers rely on: inserts, updates and deletes of
 * InboxEntity objects, a lookup driven by a caller-built SupportSQLiteQuery, lookups by inbox ids
 * or row ids, a total row count, and a fetch of a given number of row ids.
 */
package com.valranix.appconnect.sdk.db;

import java.util.List;

import androidx.sqlite.db.SupportSQLiteQuery;

public interface InboxRoomDao {

    long insertOrReplace(InboxEntity inboxEntity);

    long[] insertOrReplace(List<InboxEntity> inboxEntityList);

    void insertAll(List<InboxEntity> inboxEntityList);

    void update(InboxEntity inbox);

    void update(List<InboxEntity> inbox);

    void deleteAll(InboxEntity... inbox);

    List<InboxEntity> getSelected(SupportSQLiteQuery query);

    List<Long> getIdListByInboxId(String inboxId);

    void deleteById(List<Long> ids);

    List<InboxEntity> getAll();

    List<InboxEntity> getByInboxIdDescendingReceivedDate(List<String> inboxIds);

    List<InboxEntity> getByIdDescendingReceivedDate(List<Long> ids);

    Long getCount();

    List<Long> getOldestItemIds(int amount);
}
