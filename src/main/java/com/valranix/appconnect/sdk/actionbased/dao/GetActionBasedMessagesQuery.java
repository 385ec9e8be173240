/*
 * Loads the stored rows for one message id and turns each JSON payload back into an
 * ActionBasedMessage. A null row list from the DAO gives an empty list, and rows whose payload
 * converts to null are left out. A failure gives a fresh empty list, so callers never receive null
 * from either path.
 */
package com.valranix.appconnect.sdk.actionbased.dao;

import com.valranix.appconnect.sdk.actionbased.ActionBasedMessage;
import com.valranix.appconnect.sdk.db.ActionBasedMessageEntity;
import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.db.QueryRunnable;
import com.valranix.appconnect.sdk.network.AppConnectJsonConverter;
import com.valranix.appconnect.sdk.util.Callback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class GetActionBasedMessagesQuery extends QueryRunnable<List<ActionBasedMessage>> {

    private final String messageId;

    public GetActionBasedMessagesQuery(DaoProvider daoProvider,
                                       Callback<List<ActionBasedMessage>> callback, String messageId) {
        super(daoProvider, callback);
        this.messageId = messageId;
    }

    @Override
    public final List<ActionBasedMessage> getOnFailedResult() {
        // This is a new mutable list, unlike the immutable Collections.emptyList() that is
        // returned when the DAO gives null.
        return new ArrayList<>(0);
    }

    @Override
    public final List<ActionBasedMessage> query(DaoProvider daoProvider) {
        final List<ActionBasedMessage> actionBasedMessages;
        final List<ActionBasedMessageEntity> actionBasedMessageEntities = daoProvider
                .getActionBasedMessageRoomDao().getSingleByMessageId(messageId);

        if (actionBasedMessageEntities == null) {
            actionBasedMessages = Collections.emptyList();
        } else {
            // The row count is an upper bound on the capacity; the list ends up shorter when
            // payloads do not convert.
            actionBasedMessages = new ArrayList<>(actionBasedMessageEntities.size());
            // The converter instance is fetched once, outside the loop, and reused for every row.
            final AppConnectJsonConverter jsonConverter = AppConnectJsonConverter.getInstance();

            for (final ActionBasedMessageEntity actionBasedMessageEntity :
                    actionBasedMessageEntities) {
                final ActionBasedMessage actionBasedMessage =
                        jsonConverter.fromJson(
                                actionBasedMessageEntity.messagePayload, ActionBasedMessage.class);

                // Null conversions are skipped, so the list holds no null entries and its size can
                // be smaller than the row count.
                if (actionBasedMessage != null) {
                    actionBasedMessages.add(actionBasedMessage);
                }
            }
        }

        return actionBasedMessages;
    }
}
