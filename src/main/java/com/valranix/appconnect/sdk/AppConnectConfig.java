package com.valranix.appconnect.sdk;

import com.valranix.appconnect.sdk.iamessaging.AppConnectInAppMessagingConfig;
import com.valranix.appconnect.sdk.remoteconfig.RemoteConfig;
import com.valranix.appconnect.sdk.network.networkconfig.AppConnectNetworkConfig;
import com.valranix.appconnect.sdk.notifications.AppConnectNotificationConfig;
import com.valranix.appconnect.sdk.snapshot.AppConnectSnapshotConfig;
import com.valranix.appconnect.sdk.util.AppConnectLogConfig;

import java.util.Locale;

/**
 * The settings an {@link AppConnect} instance is built with; fixed once built.
 */
public final class AppConnectConfig {

    private final String instanceId;

    private final String sdkKey;

    private final String serverUrl;

    private final Locale language;

    private final AppConnectNetworkConfig networkConfig;

    private final AppConnectSnapshotConfig snapshotConfig;

    private final AppConnectLogConfig logConfig;

    private final boolean eventCollectingDisabled;

    private final AppConnectNotificationConfig notificationConfig = new AppConnectNotificationConfig();

    private final AppConnectInAppMessagingConfig inAppMessagingConfig = new AppConnectInAppMessagingConfig();

    private volatile RemoteConfig remoteConfig = new RemoteConfig();

    AppConnectConfig(final String instanceId,
                     final String sdkKey,
                     final String serverUrl,
                     final Locale language,
                     final AppConnectNetworkConfig networkConfig,
                     final AppConnectSnapshotConfig snapshotConfig,
                     final AppConnectLogConfig logConfig,
                     final boolean eventCollectingDisabled) {
        this.instanceId = instanceId;
        this.sdkKey = sdkKey;
        this.serverUrl = serverUrl;
        this.language = language;
        this.networkConfig = networkConfig;
        this.snapshotConfig = snapshotConfig;
        this.logConfig = logConfig;
        this.eventCollectingDisabled = eventCollectingDisabled;
    }

    /**
     * @return the id the instance is registered under (a hash of its key and server URL).
     */
    public String getInstanceId() {
        return instanceId;
    }

    public String getSdkKey() {
        return sdkKey;
    }

    /**
     * @return the server URL, always ending in a slash.
     */
    public String getServerUrl() {
        return serverUrl;
    }

    public Locale getLanguage() {
        return language;
    }

    /**
     * @return the cross-platform framework the app is written in ({@code Framework}); none for
     * a native app.
     */
    public String getFramework() {
        return null;
    }

    public AppConnectNetworkConfig getNetworkConfig() {
        return networkConfig;
    }

    public AppConnectSnapshotConfig getAppConnectSnapshotConfig() {
        return snapshotConfig;
    }

    public AppConnectLogConfig getLogConfig() {
        return logConfig;
    }

    public boolean isEventCollectingDisabled() {
        return eventCollectingDisabled;
    }

    /**
     * @return the icons, channels and custom action listener of the SDK's notifications.
     */
    public AppConnectNotificationConfig getNotificationConfig() {
        return notificationConfig;
    }

    public AppConnectInAppMessagingConfig getInAppMessagingConfig() {
        return inAppMessagingConfig;
    }

    /**
     * @return the server's settings the instance runs with (the defaults until AppConnect sets them).
     */
    public RemoteConfig getRemoteConfig() {
        return remoteConfig;
    }

    void setRemoteConfig(final RemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }
}
