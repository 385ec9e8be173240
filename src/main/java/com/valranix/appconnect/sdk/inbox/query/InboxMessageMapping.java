package com.valranix.appconnect.sdk.inbox.query;

import com.valranix.appconnect.sdk.db.InboxEntity;
import com.valranix.appconnect.sdk.inbox.InboxMessage;
import com.valranix.appconnect.sdk.inbox.InboxPayloadWrapper;
import com.valranix.appconnect.sdk.network.AppConnectJsonConverter;
import com.valranix.appconnect.sdk.util.Converter;

/**
 * Reads a stored Inbox row back as a message (its JSON payload parsed); a row whose payload can't
 * be read gives null.
 */
final class InboxMessageMapping {

    static final Converter<InboxEntity, InboxMessage> ENTITY_TO_MESSAGE = entity -> {
        final InboxPayloadWrapper payload = AppConnectJsonConverter.getInstance()
                .fromJson(entity.payload, InboxPayloadWrapper.class);
        return payload == null ? null : new InboxMessage(entity.id, entity.inboxId, entity.type,
                entity.receivedDate, entity.expirationDate, entity.customerId, payload, entity.status);
    };

    private InboxMessageMapping() {
    }
}
