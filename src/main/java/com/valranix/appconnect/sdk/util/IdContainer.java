package com.valranix.appconnect.sdk.util;

/**
 * The ids a displayed-message record is stored and counted under: the session, the device, the
 * customer and the message (item). Any of them may be null where a query does not filter by it.
 */
public final class IdContainer {

    private final String sessionId;
    private final String deviceId;
    private final String customerId;
    private final String itemId;

    public IdContainer(String sessionId, String deviceId, String customerId, String itemId) {
        this.sessionId = sessionId;
        this.deviceId = deviceId;
        this.customerId = customerId;
        this.itemId = itemId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getItemId() {
        return itemId;
    }
}
