package com.valranix.appconnect.sdk.db;

import java.util.Date;

/**
 * A row of the ActionBasedDisplayInfo table: one display of an action-based notification.
 */
public final class ActionBasedDisplayInfoEntity {

    public Long id;

    public String notificationId;

    public Date displayDate;

    public String deviceId;

    public String customerId;

    public ActionBasedDisplayInfoEntity(final String notificationId, final Date displayDate,
                                        final String deviceId, final String customerId) {
        this.notificationId = notificationId;
        this.displayDate = displayDate;
        this.deviceId = deviceId;
        this.customerId = customerId;
    }
}
