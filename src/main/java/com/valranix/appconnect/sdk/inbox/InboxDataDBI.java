package com.valranix.appconnect.sdk.inbox;

import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

import java.util.List;

/**
 * The stored inbox messages; every call completes through its callback.
 */
public interface InboxDataDBI {

    void deleteByPrimaryKey(List<Long> primaryKeyList, Callback<Boolean> callback);

    void insertNewMessage(InboxMessage message, Callback<List<Long>> dropCallback,
                          Callback<List<Long>> collapseCallback, Callback<InboxMessage> callback);

    void select(InboxQuery query, String customerId, CurrentTimeProvider timeProvider,
                Callback<List<InboxMessage>> callback);

    void update(String inboxId, InboxEntityConverter converter, Callback<InboxMessage> callback);

    void updateByPrimaryKeys(List<Long> primaryKeyList, InboxEntityConverter converter,
                             Callback<List<InboxMessage>> callback);

    void update(long id, InboxEntityConverter converter, Callback<InboxMessage> callback);
}
