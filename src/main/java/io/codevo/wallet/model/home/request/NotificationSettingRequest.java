/*
 * Turns one notification type on or off: enabled defaults to false and notificationType stays null
 * until set.
 */
package io.codevo.wallet.model.home.request;

import io.codevo.wallet.model.home.NotificationType;

public final class NotificationSettingRequest {
    private boolean enabled;
    private NotificationType notificationType;

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void setNotificationType(NotificationType notificationType) {
        this.notificationType = notificationType;
    }
}
