package com.valranix.appconnect.sdk.network;

import com.valranix.appconnect.sdk.iamessaging.AppConnectInAppMessageService;
import com.valranix.appconnect.sdk.AppConnect;
import com.valranix.appconnect.sdk.AppConnectConfig;
import com.valranix.appconnect.sdk.actionbased.AppConnectActionBasedService;
import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.location.AppConnectGeofenceService;
import com.valranix.appconnect.sdk.registry.AppConnectInstanceRegistry;
import com.valranix.appconnect.sdk.remoteconfig.AppConnectRemoteConfigService;
import com.valranix.appconnect.sdk.remoteconfig.RemoteConfig;
import com.valranix.appconnect.sdk.util.logging.Logger;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Gives the server services of an AppConnect instance, all made by one {@link ApiServiceFactory}
 * per instance.
 */
public final class AppConnectServiceProvider {

    private static final Map<String, AppConnectServiceProvider> PROVIDERS = new HashMap<>();

    private final ApiServiceFactory factory;

    private AppConnectServiceProvider(final ApiServiceFactory factory) {
        this.factory = factory;
    }

    /**
     * The instance's remote config is used when the instance is registered, the defaults otherwise.
     */
    public static synchronized AppConnectServiceProvider getInstance(final AppConnectConfig config,
                                                                     final Logger logger) {
        AppConnectServiceProvider provider = PROVIDERS.get(config.getInstanceId());
        if (provider == null) {
            final AppConnect appConnect = AppConnectInstanceRegistry.getRegistry().get(config.getInstanceId());
            final RemoteConfig remoteConfig = appConnect != null
                    ? appConnect.getRemoteConfigClient().getActiveConfig()
                    : new RemoteConfig();
            final File cacheDir = new File(ApplicationContextProvider.getInstance().getCacheDirectory(),
                    "appconnect_" + config.getInstanceId());
            provider = new AppConnectServiceProvider(new ApiServiceFactory(config, remoteConfig,
                    MoshiProvider.getMoshi(), cacheDir, AppConnect.SDK_VERSION, logger));
            PROVIDERS.put(config.getInstanceId(), provider);
        }
        return provider;
    }

    public AppConnectCoreService getCoreService() {
        return factory.create(AppConnectCoreService.class);
    }

    public AppConnectRemoteConfigService getRemoteConfigService() {
        return factory.create(AppConnectRemoteConfigService.class);
    }

    public AppConnectCommonService getCommonService() {
        return factory.create(AppConnectCommonService.class);
    }

    public AppConnectGeofenceService getGeofencingService() {
        return factory.create(AppConnectGeofenceService.class);
    }

    public AppConnectInAppMessageService getInAppMessagingService() {
        return factory.create(AppConnectInAppMessageService.class);
    }

    public AppConnectActionBasedService getActionBasedService() {
        return factory.create(AppConnectActionBasedService.class);
    }
}
