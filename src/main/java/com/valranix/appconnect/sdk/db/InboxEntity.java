package com.valranix.appconnect.sdk.db;

import java.util.Date;

/**
 * A row of the Inbox table; the message itself is kept as JSON in payload.
 */
public final class InboxEntity {

    public Long id;

    public String inboxId;

    public String type;

    public Date receivedDate;

    public Date expirationDate;

    public String customerId;

    public String payload;

    public String status;

    public InboxEntity(final Long id, final String inboxId, final String type, final Date receivedDate,
                       final Date expirationDate, final String customerId, final String payload,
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
}
