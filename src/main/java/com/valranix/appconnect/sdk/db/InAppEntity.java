package com.valranix.appconnect.sdk.db;

import java.util.Date;

/**
 * A row of the DisplayedInAppRecord table: one display of an in-app message.
 */
public final class InAppEntity {

    public Long id;

    public String inAppId;

    public Date displayDate;

    public String sessionId;

    public String deviceId;

    public String customerId;

    public boolean globalCappingExcluded;

    public InAppEntity(final String inAppId, final Date displayDate, final String sessionId,
                       final String deviceId, final String customerId, final boolean globalCappingExcluded) {
        this.inAppId = inAppId;
        this.displayDate = displayDate;
        this.sessionId = sessionId;
        this.deviceId = deviceId;
        this.customerId = customerId;
        this.globalCappingExcluded = globalCappingExcluded;
    }
}
