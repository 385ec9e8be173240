/*
 * Implements the displayed in-app DAO with no storage. Inserts and deletes are dropped, and the id
 * queries return empty lists. The lookup by id returns null, so nothing written here is ever found
 * later.
 */
package com.valranix.appconnect.sdk.db.noop;

import com.valranix.appconnect.sdk.db.DisplayedInAppRoomDao;
import com.valranix.appconnect.sdk.db.InAppEntity;

import java.util.Collections;
import java.util.Date;
import java.util.List;

final class NoOpDisplayedInAppRoomDao implements DisplayedInAppRoomDao {

    /**
     * Returns -1 in place of a row id, so callers see that no row was written.
     */
    @Override
    public long insertOrReplace(InAppEntity displayRecord) {
        return -1L;
    }

    @Override
    public void insertAll(List<InAppEntity> entityList) {
    }

    /**
     * Returns null, not an empty array, so callers must check for null before reading its length
     * or elements.
     */
    @Override
    public InAppEntity[] getInAppEntityById(String inAppId, int capDate) {
        return null;
    }

    @Override
    public List<Long> getInAppEntityIdsByDate(Date capDate, String inAppId, String appConnectMessageId) {
        return Collections.emptyList();
    }

    /**
     * None of the filters are read, including the dates, group id and isBulkDeletion. The result
     * is always an empty list.
     */
    @Override
    public List<Long> getInAppEntityIdsByDate(Date capDate, Date expireDate, String groupId, String inAppId, boolean isBulkDeletion, String appConnectMessageId) {
        return Collections.emptyList();
    }

    /**
     * The capped app id list and the other arguments are ignored, so no session-scoped entry is
     * reported.
     */
    @Override
    public List<Long> getInAppEntityBySessionId(List<String> currentCappedAppIds, String appId, String messageId, boolean isBulkDeletion, String appConnectMessageId) {
        return Collections.emptyList();
    }

    @Override
    public void deleteRecordsOlderThanCapDate(Date capDate) {
    }
}
