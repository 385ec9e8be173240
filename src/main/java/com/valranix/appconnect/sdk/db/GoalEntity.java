package com.valranix.appconnect.sdk.db;

import java.util.Date;

/**
 * A row of the Goal table: a conversion event that a push or schedule waits for, until it expires.
 */
public final class GoalEntity {

    public Long id;

    public String pushIdSchId;

    public String conversionEvent;

    public Date expirationDate;

    public String payload;

    public GoalEntity(final String pushIdSchId, final String conversionEvent, final Date expirationDate,
                      final String payload) {
        this.pushIdSchId = pushIdSchId;
        this.conversionEvent = conversionEvent;
        this.expirationDate = expirationDate;
        this.payload = payload;
    }
}
