package com.valranix.appconnect.sdk.iamessaging;

/**
 * The session, customer and device an in-app trigger is checked for (InAppMessageController
 * builds one per check).
 */
final class InAppMessageIdentifiers {

    final String sessionId;

    final String customerId;

    final String deviceId;

    InAppMessageIdentifiers(final String sessionId, final String customerId, final String deviceId) {
        this.sessionId = sessionId;
        this.customerId = customerId;
        this.deviceId = deviceId;
    }
}
