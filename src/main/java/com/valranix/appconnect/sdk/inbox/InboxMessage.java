package com.valranix.appconnect.sdk.inbox;

import java.util.Date;

/**
 * An inbox message as the SDK hands it out: a stored Inbox row with its payload read back.
 */
public final class InboxMessage {

    private final Long id;

    private final String inboxId;

    private final String type;

    private final Date receivedDate;

    private final Date expirationDate;

    private final String customerId;

    private final InboxPayloadWrapper payload;

    private final String status;

    public InboxMessage(final Long id, final String inboxId, final String type, final Date receivedDate,
                        final Date expirationDate, final String customerId, final InboxPayloadWrapper payload,
                        final String status) {
        this.id = id;
        this.inboxId = inboxId;
        this.type = type;
        this.receivedDate = receivedDate;
        this.expirationDate = expirationDate;
        this.customerId = customerId;
        this.payload = payload;
        this.status = status;
    }

    public Long getId() {
        return id;
    }

    public String getInboxId() {
        return inboxId;
    }

    public String getType() {
        return type;
    }

    public Date getReceivedDate() {
        return receivedDate;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }

    public String getCustomerId() {
        return customerId;
    }

    public InboxPayloadWrapper getPayload() {
        return payload;
    }

    public String getStatus() {
        return status;
    }
}
