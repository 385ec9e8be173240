/*
 * Stores one inbox message by serializing its payload to JSON, building a database entity from the
 * message fields, and inserting or replacing it through the inbox DAO. The result is a copy of the
 * message carrying the row id returned by the insert, or null if serialization or the insert
 * fails.
 */
package com.valranix.appconnect.sdk.inbox.query;

import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.db.InboxEntity;
import com.valranix.appconnect.sdk.db.QueryRunnable;
import com.valranix.appconnect.sdk.inbox.InboxMessage;
import com.valranix.appconnect.sdk.network.AppConnectJsonConverter;
import com.valranix.appconnect.sdk.util.Callback;

final class InsertMessageRunnable
        extends QueryRunnable<InboxMessage> {

    /**
     * {@link InboxMessage}
     */
    private final InboxMessage message;

    /**
     * Creates a new {@link InsertMessageRunnable} instance with given parameters.
     *
     * @param daoProvider {@link DaoProvider} instance.
     * @param callback    {@link Callback} instance where the result will be passed.
     * @param message     {@link InboxMessage} instance that will be inserted into database.
     */
    public InsertMessageRunnable(final DaoProvider daoProvider,
                                 final Callback<InboxMessage> callback,
                                 final InboxMessage message) {
        super(daoProvider,
                callback);
        this.message = message;
    }

    @Override
    public final InboxMessage query(final DaoProvider daoProvider) {
        // A null JSON string means the payload could not be serialized, and the message is not
        // stored at all.
        final String payload = AppConnectJsonConverter.getInstance()
                .toJson(message.getPayload());
        InboxMessage result = null;
        final InboxEntity entity;
        if (payload == null) {
            entity = null;
        } else {
            entity = new InboxEntity(message.getId(),
                    message.getInboxId(),
                    message.getType(),
                    message.getReceivedDate(),
                    message.getExpirationDate(),
                    message.getCustomerId(),
                    payload,
                    message.getStatus());
        }
        if (entity != null) {
            // The message's own id is written into the entity, but the id returned by this call is
            // what identifies the stored row from here on.
            final long id = daoProvider.getInboxRoomDao().insertOrReplace(entity);
            // A return of -1 is treated as a failed insert, so result stays null.
            if (id != -1) {
                // The original payload object is reused rather than parsed again from the stored
                // JSON; only the id differs from the input message.
                result = new InboxMessage(id,
                        message.getInboxId(),
                        message.getType(),
                        message.getReceivedDate(),
                        message.getExpirationDate(),
                        message.getCustomerId(),
                        message.getPayload(),
                        message.getStatus());
            }
        }
        return result;
    }

    @Override
    public final InboxMessage getOnFailedResult() {
        // Failure and a skipped insert both give the callback null, so callers cannot tell the two
        // cases apart.
        return null;
    }
}
