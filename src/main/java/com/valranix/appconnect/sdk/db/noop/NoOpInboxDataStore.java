/*
 * Stands in for the inbox store without keeping messages. Deletes report false. Selects and bulk
 * updates give empty lists, and single updates and inserts give null. Each result is delivered
 * synchronously through the callback when that callback is non-null, and nothing written can be
 * selected afterwards.
 */
package com.valranix.appconnect.sdk.db.noop;

import com.valranix.appconnect.sdk.inbox.InboxDataDBI;
import com.valranix.appconnect.sdk.inbox.InboxEntityConverter;
import com.valranix.appconnect.sdk.inbox.InboxMessage;
import com.valranix.appconnect.sdk.inbox.InboxQuery;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

import java.util.Collections;
import java.util.List;

final class NoOpInboxDataStore implements InboxDataDBI {

    @Override
    public void deleteByPrimaryKey(List<Long> ids, Callback<Boolean> callback) {
        if (callback != null) {
            callback.onComplete(false);
        }
    }

    /**
     * Only insertedItemsCallback is called, and it gets null rather than the message.
     * deleteIdsCallback and updateIdsCallback are never invoked. Code that waits on either of
     * those never receives ids, and code using the inserted result must handle null.
     */
    @Override
    public void insertNewMessage(InboxMessage inboxMessage,
                                 Callback<List<Long>> deleteIdsCallback,
                                 Callback<List<Long>> updateIdsCallback,
                                 Callback<InboxMessage> insertedItemsCallback) {
        if (insertedItemsCallback != null) {
            insertedItemsCallback.onComplete(null);
        }
    }

    /**
     * The query, search keyword and time provider are not used, so every search, even one with a
     * blank keyword, returns an empty list.
     */
    @Override
    public void select(InboxQuery inboxQuery, String searchKeyword, CurrentTimeProvider currentTimeProvider, Callback<List<InboxMessage>> callback) {
        if (callback != null) {
            callback.onComplete(Collections.<InboxMessage>emptyList());
        }
    }

    /**
     * No message is updated, and null is passed to the callback in place of the updated message.
     * The converter is never called.
     */
    @Override
    public void update(String inboxId, InboxEntityConverter inboxEntityConverter, Callback<InboxMessage> callback) {
        if (callback != null) {
            callback.onComplete(null);
        }
    }

    /**
     * Behaves the same as the inbox-id overload: the numeric id is not looked up and the result is
     * null.
     */
    @Override
    public void update(long id, InboxEntityConverter inboxEntityConverter, Callback<InboxMessage> callback) {
        if (callback != null) {
            callback.onComplete(null);
        }
    }

    /**
     * The ids are ignored, so even a non-empty id list gives an empty result rather than one entry
     * per id.
     */
    @Override
    public void updateByPrimaryKeys(List<Long> ids, InboxEntityConverter inboxEntityConverter, Callback<List<InboxMessage>> callback) {
        if (callback != null) {
            callback.onComplete(Collections.<InboxMessage>emptyList());
        }
    }
}
