package com.valranix.appconnect.sdk.core.sdkstate;

/**
 * Collects the events of the SDK's own state: the first open and the notification settings.
 */
public interface SdkStateEventCollector {

    void collectFirstOpenEvent();

    void collectUpdateSettings(NotificationSettingsPayload settings);
}
