package com.valranix.appconnect.sdk.db;

import java.util.List;

/**
 * Data access operations on ActionBasedMessageEntity rows.
 */
public interface ActionBasedMessageRoomDao {

    long insertOrReplace(ActionBasedMessageEntity entity);

    List<ActionBasedMessageEntity> getSingleByMessageId(String messageId);

    void deleteAll();
}
