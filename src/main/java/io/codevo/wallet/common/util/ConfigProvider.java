package io.codevo.wallet.common.util;

import model4.FeatureFlags;

/**
 * Holds the feature switches the server sends at start (getSdkInitializationInfos: Crashlytics,
 * its user id, Google Analytics, Firebase, Adjust). config stays null until the reply comes; every
 * reader treats null (and a null switch) as off.
 */
public final class ConfigProvider {

    private static ConfigProvider instance;

    public FeatureFlags config;

    public static synchronized ConfigProvider getInstance() {
        if (instance == null) {
            instance = new ConfigProvider();
        }
        return instance;
    }
}
