/*
 * Implements the receiver event collector with every method left empty, so callers can report
 * button clicks, dismissals, opens and receipts and nothing is recorded.
 */
package com.valranix.appconnect.sdk.notifications;

final class NoOpNotificationReceiverEventCollector
        implements NotificationReceiverEventCollector {
    public NoOpNotificationReceiverEventCollector() {
    }

    @Override
    public final void collectButtonClickEvent(String buttonId) {
    }

    @Override
    public final void collectNotificationDismissedEvent() {
    }

    @Override
    public final void collectNotificationOpenEvent() {
    }

    @Override
    public final void collectNotificationReceivedEvent() {
    }
}
