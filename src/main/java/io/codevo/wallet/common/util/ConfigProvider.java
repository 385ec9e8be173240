package io.codevo.wallet.common.util;

/**
 * Holds the app's remote feature switches for analytics, crash reporting and tracking. config
 * stays null until the switches are handed in; every reader treats null (and a null switch) as
 * off.
 */
public final class ConfigProvider {

    private static ConfigProvider instance;

    public Config config;

    public static synchronized ConfigProvider getInstance() {
        if (instance == null) {
            instance = new ConfigProvider();
        }
        return instance;
    }

    /** The switches; each may be null when the server sends none. */
    public static final class Config {
        private Boolean analyticsEnabled;
        private Boolean crashReportingEnabled;
        private Boolean trackingEnabled;

        public Config(Boolean analyticsEnabled, Boolean crashReportingEnabled, Boolean trackingEnabled) {
            this.analyticsEnabled = analyticsEnabled;
            this.crashReportingEnabled = crashReportingEnabled;
            this.trackingEnabled = trackingEnabled;
        }

        public Boolean getAnalyticsEnabled() {
            return analyticsEnabled;
        }

        public Boolean getCrashReportingEnabled() {
            return crashReportingEnabled;
        }

        public Boolean isTrackingEnabled() {
            return trackingEnabled;
        }
    }
}
