package io.codevo.wallet.model.home;

/** A notification setting the user switches on or off (NotificationSettingRequest.notificationType). */
public enum NotificationType {
    CAMPAIGN,
    LOCATION,
    THEME,
    SHAKE_TO_PAY
}
