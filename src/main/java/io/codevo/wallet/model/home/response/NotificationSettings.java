/*
 * Four on/off settings for campaign notifications, card theme, location notifications and
 * shake-to-pay. All are primitive booleans, so an unset flag reads as false.
 */
package io.codevo.wallet.model.home.response;

public final class NotificationSettings {
    private boolean campaignNotificationsEnabled;
    private boolean cardThemeEnabled;
    private boolean locationNotificationsEnabled;
    private boolean shakeToQRPayEnabled;

    public final boolean isCampaignNotificationsEnabled() {
        return this.campaignNotificationsEnabled;
    }

    public final boolean isCardThemeEnabled() {
        return this.cardThemeEnabled;
    }

    public final boolean isLocationNotificationsEnabled() {
        return this.locationNotificationsEnabled;
    }

    public final boolean isShakeToQRPayEnabled() {
        return this.shakeToQRPayEnabled;
    }

    /**
     * Card theme is the only flag this class lets callers change after creation.
     */
    public final void setCardThemeEnabled(boolean cardThemeEnabled) {
        this.cardThemeEnabled = cardThemeEnabled;
    }
}
