package com.valranix.appconnect.sdk.db;

import java.util.Date;
import java.util.List;

/**
 * Room DAO of the DisplayedInAppRecord table: the members the in-app queries call.
 */
public interface DisplayedInAppRoomDao {

    long insertOrReplace(InAppEntity displayRecord);

    void insertAll(List<InAppEntity> entityList);

    /**
     * @return the latest displays of the message, newest first, at most {@code limit} rows.
     */
    InAppEntity[] getInAppEntityById(String inAppId, int limit);

    void deleteRecordsOlderThanCapDate(Date capDate);

    /**
     * Ids of the displays in [start, end] on the device for the customer. With {@code globalCapping}
     * the displays of messages excluded from global capping are left out; an item id keeps only that
     * message's displays.
     */
    List<String> getInAppEntityIdsByDate(Date start, Date end, String deviceId, String customerId,
                                         boolean globalCapping, String itemId);

    /**
     * Ids of the displays in the given sessions, with the same device, customer, capping and item
     * filters.
     */
    List<String> getInAppEntityBySessionId(List<String> sessionIds, String deviceId, String customerId,
                                           boolean globalCapping, String itemId);
}
