package app.platform;

import android.app.NotificationManager;

import io.codevo.wallet.R;

/**
 * The app's notification channels. The application creates each enabled one at start (and deletes
 * a disabled one); each notification is posted on one of them. GENERAL is the default channel for
 * pushes that name no other.
 */
public enum ChannelDefinition {
    GENERAL("general", NotificationManager.IMPORTANCE_HIGH, R.string.notification_channel_general_name, R.string.notification_channel_general_description),
    CAMPAIGN("campaign", NotificationManager.IMPORTANCE_DEFAULT, R.string.notification_channel_campaign_name, R.string.notification_channel_campaign_description),
    PAYMENT("payment", NotificationManager.IMPORTANCE_HIGH, R.string.notification_channel_payment_name, R.string.notification_channel_payment_description),
    LOCAL("local", NotificationManager.IMPORTANCE_DEFAULT, R.string.notification_channel_local_name, R.string.notification_channel_local_description);

    public final String channelId;
    public final int importance;
    public final int nameRes;
    public final int descriptionRes;
    /** A disabled channel is deleted at start and its notifications fall back to GENERAL. */
    public final boolean enabled = true;
    /** The channel group id; no channel is grouped. */
    public final String group = null;
    /** A raw sound resource; null plays the system default sound. */
    public final Integer soundRes = null;

    ChannelDefinition(String channelId, int importance, int nameRes, int descriptionRes) {
        this.channelId = channelId;
        this.importance = importance;
        this.nameRes = nameRes;
        this.descriptionRes = descriptionRes;
    }
}
