package com.valranix.appconnect.sdk.notifications;

import com.valranix.appconnect.sdk.R;

/**
 * Push notification configuration.
 */
public class AppConnectNotificationConfig {
    /**
     * This public constant is not read anywhere in this class. Its meaning lies with the code that
     * uses it, so keep the value stable.
     */
    public static final String APPCONNECT_CUSTOM_CHANNEL_ID_PREFIX = "8313dde5d3f60a5229f498e519e8ec39";

    /**
     * Stays null until a listener is set, and the getter returns whatever was stored, null
     * included.
     */
    private OnCustomNotificationActionListener onCustomNotificationActionListener;
    /**
     * Both icons default to SDK resources. NotificationPostingTask falls back to the app icon when
     * the configured one cannot be loaded.
     */
    private int smallNotificationIcon = R.drawable.appConnect_notification_small_icon;
    private int largeNotificationIcon = R.drawable.appConnect_notification_large_icon;
    /**
     * The default and silent channels each have an id, a name and an importance. The custom-sound
     * channel has only a name and an importance here, so its id cannot be set through this class.
     */
    private String defaultNotificationChannelId = "default";
    private String defaultNotificationChannelName = "Default";
    /**
     * All three channel importances start at IMPORTANCE_DEFAULT and stay there unless a setter
     * changes them.
     */
    private int defaultNotificationChannelImportance = android.app.NotificationManager.IMPORTANCE_DEFAULT;
    private String silentNotificationChannelId = "silent";
    private String silentNotificationChannelName = "Silent";
    private int silentNotificationChannelImportance = android.app.NotificationManager.IMPORTANCE_DEFAULT;
    private String customSoundNotificationChannelName = "Custom";
    private int customSoundNotificationChannelImportance = android.app.NotificationManager.IMPORTANCE_DEFAULT;

    /**
     * @return {@link android.app.NotificationManager#IMPORTANCE_DEFAULT} default.
     */
    public int getCustomSoundNotificationChannelImportance() {
        return customSoundNotificationChannelImportance;
    }

    /**
     * @return custom notification channel name
     */
    public String getCustomSoundNotificationChannelName() {
        return customSoundNotificationChannelName;
    }

    /**
     * @return default notification channel id.
     */
    public String getDefaultNotificationChannelId() {
        return defaultNotificationChannelId;
    }

    /**
     * @return {@link android.app.NotificationManager#IMPORTANCE_DEFAULT} by default. Users can set it granularly via {@link #setDefaultNotificationChannelImportance(int)}.
     */
    public int getDefaultNotificationChannelImportance() {
        return defaultNotificationChannelImportance;
    }

    /**
     * @return default notification channel name
     */
    public String getDefaultNotificationChannelName() {
        return defaultNotificationChannelName;
    }

    /**
     * @return Notification large icon resource identifier.
     */
    public int getLargeNotificationIcon() {
        return largeNotificationIcon;
    }

    /**
     * @return The action callback event listener which is customer related.
     */
    public OnCustomNotificationActionListener getOnCustomNotificationActionListener() {
        return onCustomNotificationActionListener;
    }

    /**
     * @return silent notification channel id.
     */
    public String getSilentNotificationChannelId() {
        return silentNotificationChannelId;
    }

    /**
     * @return {@link android.app.NotificationManager#IMPORTANCE_DEFAULT} by default. Users can set it granularly via {@link #setSilentNotificationChannelImportance(int)}.
     */
    public int getSilentNotificationChannelImportance() {
        return silentNotificationChannelImportance;
    }

    /**
     * @return silent notification channel name
     */
    public String getSilentNotificationChannelName() {
        return silentNotificationChannelName;
    }

    /**
     * @return Notification small icon resource identifier.
     */
    public int getSmallNotificationIcon() {
        return smallNotificationIcon;
    }

    /**
     * @param customSoundNotificationChannelImportance \in {NotificationManager.IMPORTANCE_HIGH, NotificationManager.IMPORTANCE_DEFAULT, NotificationManager.IMPORTANCE_LOW,
     *                                                 NotificationManager.IMPORTANCE_MIN, NotificationManager.IMPORTANCE_NONE, NotificationManager.IMPORTANCE_UNSPECIFIED}.
     * @return {@link AppConnectNotificationConfig}
     */
    public AppConnectNotificationConfig setCustomSoundNotificationChannelImportance(int customSoundNotificationChannelImportance) {
        // Stored as given. The value is not checked against the NotificationManager importance
        // constants listed above. All setters return this so calls can be chained.
        this.customSoundNotificationChannelImportance = customSoundNotificationChannelImportance;
        return this;
    }

    /**
     * Set custom notification channel name.
     *
     * @param customSoundNotificationChannelName Notification channel name
     * @return {@link AppConnectNotificationConfig}
     */
    public AppConnectNotificationConfig setCustomSoundNotificationChannelName(String customSoundNotificationChannelName) {
        // No null or empty check is made, and the name is stored as given.
        this.customSoundNotificationChannelName = customSoundNotificationChannelName;
        return this;
    }

    /**
     * Sets default notification channel id {@link AppConnectNotificationConfig#defaultNotificationChannelId}.
     *
     * @param defaultNotificationChannelId Notification channel id
     * @return {@link AppConnectNotificationConfig}
     */
    public AppConnectNotificationConfig setDefaultNotificationChannelId(String defaultNotificationChannelId) {
        // No null or empty check is made. Changing the id after channels exist means later lookups
        // use the new id.
        this.defaultNotificationChannelId = defaultNotificationChannelId;
        return this;
    }

    /**
     * @param defaultNotificationChannelImportance \in {NotificationManager.IMPORTANCE_HIGH, NotificationManager.IMPORTANCE_DEFAULT, NotificationManager.IMPORTANCE_LOW,
     *                                             NotificationManager.IMPORTANCE_MIN, NotificationManager.IMPORTANCE_NONE, NotificationManager.IMPORTANCE_UNSPECIFIED}.
     * @return {@link AppConnectNotificationConfig}
     */
    public AppConnectNotificationConfig setDefaultNotificationChannelImportance(int defaultNotificationChannelImportance) {
        // Stored without validation, like the other importance setters.
        this.defaultNotificationChannelImportance = defaultNotificationChannelImportance;
        return this;
    }

    /**
     * Set default notification channel name.
     *
     * @param defaultNotificationChannelName Notification channel name
     * @return {@link AppConnectNotificationConfig}
     */
    public AppConnectNotificationConfig setDefaultNotificationChannelName(String defaultNotificationChannelName) {
        this.defaultNotificationChannelName = defaultNotificationChannelName;
        return this;
    }

    /**
     * Sets large notification icon {@link AppConnectNotificationConfig#largeNotificationIcon}.
     *
     * @param largeNotificationIcon Notification large icon resource identifier
     * @return {@link AppConnectNotificationConfig}
     */
    public AppConnectNotificationConfig setLargeNotificationIcon(int largeNotificationIcon) {
        // NotificationPostingTask uses the app icon when this resource decodes to a null bitmap.
        this.largeNotificationIcon = largeNotificationIcon;
        return this;
    }

    /**
     * Do listen the notification actions callbacks if customer need to do something extra
     *
     * @param onCustomNotificationActionListener listener for notification actions
     * @return {@link AppConnectNotificationConfig}
     */
    public AppConnectNotificationConfig setOnCustomNotificationActionListener(OnCustomNotificationActionListener onCustomNotificationActionListener) {
        // Passing null clears any earlier listener.
        this.onCustomNotificationActionListener = onCustomNotificationActionListener;
        return this;
    }

    /**
     * @param silentNotificationChannelImportance \in {NotificationManager.IMPORTANCE_HIGH, NotificationManager.IMPORTANCE_DEFAULT, NotificationManager.IMPORTANCE_LOW,
     *                                            NotificationManager.IMPORTANCE_MIN, NotificationManager.IMPORTANCE_NONE, NotificationManager.IMPORTANCE_UNSPECIFIED}.
     * @return {@link AppConnectNotificationConfig}
     * @deprecated use {@link AppConnectNotificationConfig#setSilentNotificationChannelImportance(int)}.
     */
    @Deprecated
    public AppConnectNotificationConfig setSilentChannelNotificationChannelImportance(int silentNotificationChannelImportance) {
        // This writes the same field as setSilentNotificationChannelImportance, so whichever of
        // the two is called last wins.
        this.silentNotificationChannelImportance = silentNotificationChannelImportance;
        return this;
    }

    /**
     * Set silent notification channel id.
     *
     * @param silentNotificationChannelId Notification channel id
     * @return {@link AppConnectNotificationConfig}
     */
    public AppConnectNotificationConfig setSilentNotificationChannelId(String silentNotificationChannelId) {
        this.silentNotificationChannelId = silentNotificationChannelId;
        return this;
    }

    /**
     * @param silentNotificationChannelImportance \in {NotificationManager.IMPORTANCE_HIGH, NotificationManager.IMPORTANCE_DEFAULT, NotificationManager.IMPORTANCE_LOW,
     *                                            NotificationManager.IMPORTANCE_MIN, NotificationManager.IMPORTANCE_NONE, NotificationManager.IMPORTANCE_UNSPECIFIED}.
     * @return {@link AppConnectNotificationConfig}
     */
    public AppConnectNotificationConfig setSilentNotificationChannelImportance(int silentNotificationChannelImportance) {
        // This shares its field with the deprecated setSilentChannelNotificationChannelImportance.
        this.silentNotificationChannelImportance = silentNotificationChannelImportance;
        return this;
    }

    /**
     * Set silent notification channel name
     *
     * @param silentNotificationChannelName Notification channel name
     * @return {@link AppConnectNotificationConfig}
     */
    public AppConnectNotificationConfig setSilentNotificationChannelName(String silentNotificationChannelName) {
        this.silentNotificationChannelName = silentNotificationChannelName;
        return this;
    }

    /**
     * Sets small notification icon {@link AppConnectNotificationConfig#smallNotificationIcon}.
     *
     * @param smallNotificationIcon Notification small icon resource identifier
     * @return {@link AppConnectNotificationConfig}
     */
    public AppConnectNotificationConfig setSmallNotificationIcon(int smallNotificationIcon) {
        // If this resource throws NotFoundException or yields no drawable, NotificationPostingTask
        // uses the app icon instead.
        this.smallNotificationIcon = smallNotificationIcon;
        return this;
    }

}
