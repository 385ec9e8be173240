package com.valranix.appconnect.sdk.notifications;

/**
 * Collects the events of one notification: received, opened, dismissed and button clicks.
 */
interface NotificationReceiverEventCollector {

    void collectButtonClickEvent(String buttonId);

    void collectNotificationDismissedEvent();

    void collectNotificationOpenEvent();

    void collectNotificationReceivedEvent();
}
