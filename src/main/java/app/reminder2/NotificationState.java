/*
 * Holds a primitive int notification index, which starts at zero rather than null.
 */
package app.reminder2;

public final class NotificationState {
    private int notificationIndex;

    public NotificationState() {
    }

    public final void setNotificationIndex(int notificationIndex) {
        this.notificationIndex = notificationIndex;
    }
}
