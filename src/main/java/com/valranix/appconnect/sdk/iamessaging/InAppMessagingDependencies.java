/*
 * Bundles what in-app messaging code needs: the core client, SDK state, feature checker, clock,
 * database access and a log tagged "IAM". It also builds per-use helpers from these. Config and
 * screen tracker client are read from the core once at construction. Device, customer and service
 * lookups go back to the core or to static providers on every call. The create methods return a
 * new object on each call.
 */
package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.AppConnectConfig;
import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.analytics.screentracking.ScreenTrackerClient;
import com.valranix.appconnect.sdk.analytics.session.AppConnectSessionStateController;
import com.valranix.appconnect.sdk.analytics.session.AppConnectSessionStateControllerProvider;
import com.valranix.appconnect.sdk.core.AppConnectCore;
import com.valranix.appconnect.sdk.core.customer.AppConnectCustomerManager;
import com.valranix.appconnect.sdk.core.sdkstate.SdkStateClient;
import com.valranix.appconnect.sdk.network.AppConnectServiceProvider;
import com.valranix.appconnect.sdk.util.SystemFeatureChecker;
import com.valranix.appconnect.sdk.util.device.AppConnectDeviceManager;
import com.valranix.appconnect.sdk.util.logging.ConnectTaggedLog;
import com.valranix.appconnect.sdk.util.logging.Logger;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

import java.io.File;

final class InAppMessagingDependencies implements CacheMarker {
    private final AppConnectCore core;

    private final CurrentTimeProvider timeProvider;
    private final SdkStateClient sdkStateClient;
    private final SystemFeatureChecker featureChecker;
    private final ConnectTaggedLog log;
    private final ScreenTrackerClient screenTrackerClient;
    private final AppConnectConfig config;
    private final InAppMessageDataDBI dbi;

    public InAppMessagingDependencies(
            AppConnectCore core,
            SdkStateClient sdkStateClient,
            SystemFeatureChecker featureChecker,
            CurrentTimeProvider timeProvider,
            Logger logger,
            InAppMessageDataDBI dbi) {
        this.core = core;
        // Captured once; getLastVisibleViewId2 and getLastVisibleViewLabel2 instead ask the core
        // for its screen tracker client on each call.
        this.screenTrackerClient = core.getScreenTrackerClient();
        this.sdkStateClient = sdkStateClient;
        this.config = core.getAppConnectConfig();
        this.featureChecker = featureChecker;
        this.timeProvider = timeProvider;
        // Wraps the given logger with the tag "IAM"; this is the log handed to the record manager
        // and to the service and session providers.
        this.log = new ConnectTaggedLog(logger, "IAM");
        this.dbi = dbi;
    }

    public final AppConnectConfig getConfig() {
        return config;
    }

    public final AppConnectCore getCore() {
        return core;
    }

    public final CurrentTimeProvider getTimeProvider() {
        return timeProvider;
    }

    /**
     * Device type is read from the device manager at call time; each banner handler gets its own
     * new InAppEventTracker but shares the database access object.
     */
    public final BannerInAppMessageDisplayer createBannerHandler() {
        InAppEventTracker messageRepository = new InAppEventTracker(core);
        String deviceType = core.getDeviceManager().getDevice().getDeviceType();

        return new BannerInAppMessageDisplayer(messageRepository, deviceType, dbi);
    }

    /**
     * The folder name is the instance id joined directly to the fixed relative path with no
     * separator, so instance "abc" gives a path starting with "abcconnect/" under the cache
     * directory. Each instance id therefore gets its own directory; nothing here creates it.
     */
    public final File getInAppCacheDirectory() {
        File path = ApplicationContextProvider.getInstance().getCacheDirectory();

        return new File(
                path,
                config.getInstanceId() + "connect/262cf6cb98c17a1a2f6eabe45f41e9aded6cd800"
        );
    }

    public final AppConnectCustomerManager getCustomerManager() {
        return core.getCustomerManager();
    }

    public final AppConnectDeviceManager getDeviceManager() {
        return core.getDeviceManager();
    }

    /**
     * Shares this object's database access, clock and tagged log with the new manager.
     */
    public final DisplayedInAppRecordManager createDisplayedRecordManager() {
        return new DisplayedInAppRecordManager(dbi, timeProvider, log);
    }

    public final InAppEventTracker createMessageRepository() {
        return new InAppEventTracker(core);
    }

    public final String getLastVisibleViewId2() {
        return core.getScreenTrackerClient().getLastVisibleViewId();
    }

    public final String getLastVisibleViewLabel2() {
        return core.getScreenTrackerClient().getLastVisibleViewLabel();
    }

    public final ConnectTaggedLog getLog() {
        return log;
    }

    public final ScreenTrackerClient getScreenTrackerClient() {
        return screenTrackerClient;
    }

    /**
     * Looked up through AppConnectServiceProvider with this config and log on every call.
     */
    public final AppConnectInAppMessageService getInAppMessagingService2() {
        return AppConnectServiceProvider.getInstance(config, log).getInAppMessagingService();
    }

    /**
     * Uses the core's delayed task executor along with this clock and log, fetched afresh on each
     * call.
     */
    public final AppConnectSessionStateController getSessionStateController() {
        return AppConnectSessionStateControllerProvider.getSessionController(
                config,
                core.getDelayedTaskExecutor(),
                timeProvider,
                log
        );
    }

    public final SystemFeatureChecker getFeatureChecker() {
        return featureChecker;
    }

    public final boolean isFirstOpenEventTriggered() {
        return sdkStateClient.isFirstOpenEventTriggered();
    }
}
