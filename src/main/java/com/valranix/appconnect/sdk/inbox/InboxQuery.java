package com.valranix.appconnect.sdk.inbox;

import java.util.Date;

/**
 * Which inbox messages to select: a null filter matches every message; anonymous also takes the
 * messages stored without a customer id.
 */
public final class InboxQuery {

    private final String type;

    private final String status;

    private final Date from;

    private final Date to;

    private final boolean anonymous;

    public InboxQuery(final String type, final String status, final Date from, final Date to,
                      final boolean anonymous) {
        this.type = type;
        this.status = status;
        this.from = from;
        this.to = to;
        this.anonymous = anonymous;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public Date getFrom() {
        return from;
    }

    public Date getTo() {
        return to;
    }

    public boolean anonymous() {
        return anonymous;
    }
}
