package com.valranix.appconnect.sdk.remoteconfig;

import com.valranix.appconnect.sdk.remoteconfig.response.RemoteConfigEventRule;
import com.valranix.appconnect.sdk.remoteconfig.response.RemoteConfigResponseModel;

import java.util.Collections;
import java.util.List;

/**
 * The settings the analytics server hands the SDK: batching, retention, backoff and compression
 * of the data it sends. A value the server did not send keeps its default.
 */
public final class RemoteConfig {

    private boolean sdkEnabled = true;

    private int eventBackoffBaseBeforeOffset = 2;
    private int eventBackoffScaleFactorBeforeOffset = 1;
    private int eventBackoffBaseAfterOffset = 2;
    private int eventBackoffScaleFactorAfterOffset = 1;
    private int eventBackoffMaxInterval = 3600000;
    private int apmBackoffBaseBeforeOffset = 2;
    private int apmBackoffScaleFactorBeforeOffset = 1;
    private int apmBackoffBaseAfterOffset = 2;
    private int apmBackoffScaleFactorAfterOffset = 1;
    private int apmBackoffMaxInterval = 3600000;
    private int crashBackoffBaseBeforeOffset = 2;
    private int crashBackoffScaleFactorBeforeOffset = 1;
    private int crashBackoffBaseAfterOffset = 2;
    private int crashBackoffScaleFactorAfterOffset = 1;
    private int crashBackoffMaxInterval = 3600000;
    private int backoffOffsetMinutes = 5;
    private int backoffOffsetIndex = 5;
    private int eventMinBatchSize = 5;
    private int eventMaxBatchSize = 100;
    private int eventCompressionLevel = 6;
    private int apmCompressionLevel = 6;
    private int crashCompressionLevel = 6;
    private long eventRetention = 7L * 24 * 60 * 60 * 1000;
    private List<RemoteConfigEventRule> immediateEvents = Collections.emptyList();
    private List<RemoteConfigEventRule> eventWhitelist = Collections.emptyList();
    private List<RemoteConfigEventRule> eventBlacklist = Collections.emptyList();
    private long configFetchPeriod = 24L * 60 * 60 * 1000;
    private int pushTokenExpirePeriod = 7 * 24 * 60;
    private int limits = 5000;
    private long trackingPeriod = 24L * 60 * 60 * 1000;
    private long blockingPeriod = 60L * 60 * 1000;
    private List<RemoteConfigEventRule> rateLimitingEventWhitelist = Collections.emptyList();
    private float geofenceMinDisplacement = 100f;
    private int geofenceLocationRequestPriority = 102;
    private long geofenceLocationRequestInterval = 15L * 60 * 1000;
    private long geofenceLocationRequestFastestInterval = 5L * 60 * 1000;

    /**
     * The defaults.
     */
    /** Days the in-app display records are kept for capping (a guess: no setting names it). */
    private int capDataResetInDays = 30;

    public RemoteConfig() {
    }

    public int getCapDataResetInDays() {
        return capDataResetInDays;
    }

    RemoteConfig(final RemoteConfigResponseModel model) {
        if (model.isSdkEnabled() != null) {
            sdkEnabled = model.isSdkEnabled();
        }
        if (model.getEventBackoffBaseBeforeOffset() != null) {
            eventBackoffBaseBeforeOffset = model.getEventBackoffBaseBeforeOffset();
        }
        if (model.getEventBackoffScaleFactorBeforeOffset() != null) {
            eventBackoffScaleFactorBeforeOffset = model.getEventBackoffScaleFactorBeforeOffset();
        }
        if (model.getEventBackoffBaseAfterOffset() != null) {
            eventBackoffBaseAfterOffset = model.getEventBackoffBaseAfterOffset();
        }
        if (model.getEventBackoffScaleFactorAfterOffset() != null) {
            eventBackoffScaleFactorAfterOffset = model.getEventBackoffScaleFactorAfterOffset();
        }
        if (model.getEventBackoffMaxInterval() != null) {
            eventBackoffMaxInterval = model.getEventBackoffMaxInterval();
        }
        if (model.getApmBackoffBaseBeforeOffset() != null) {
            apmBackoffBaseBeforeOffset = model.getApmBackoffBaseBeforeOffset();
        }
        if (model.getApmBackoffScaleFactorBeforeOffset() != null) {
            apmBackoffScaleFactorBeforeOffset = model.getApmBackoffScaleFactorBeforeOffset();
        }
        if (model.getApmBackoffBaseAfterOffset() != null) {
            apmBackoffBaseAfterOffset = model.getApmBackoffBaseAfterOffset();
        }
        if (model.getApmBackoffScaleFactorAfterOffset() != null) {
            apmBackoffScaleFactorAfterOffset = model.getApmBackoffScaleFactorAfterOffset();
        }
        if (model.getApmBackoffMaxInterval() != null) {
            apmBackoffMaxInterval = model.getApmBackoffMaxInterval();
        }
        if (model.getCrashBackoffBaseBeforeOffset() != null) {
            crashBackoffBaseBeforeOffset = model.getCrashBackoffBaseBeforeOffset();
        }
        if (model.getCrashBackoffScaleFactorBeforeOffset() != null) {
            crashBackoffScaleFactorBeforeOffset = model.getCrashBackoffScaleFactorBeforeOffset();
        }
        if (model.getCrashBackoffBaseAfterOffset() != null) {
            crashBackoffBaseAfterOffset = model.getCrashBackoffBaseAfterOffset();
        }
        if (model.getCrashBackoffScaleFactorAfterOffset() != null) {
            crashBackoffScaleFactorAfterOffset = model.getCrashBackoffScaleFactorAfterOffset();
        }
        if (model.getCrashBackoffMaxInterval() != null) {
            crashBackoffMaxInterval = model.getCrashBackoffMaxInterval();
        }
        if (model.getBackoffOffsetMinutes() != null) {
            backoffOffsetMinutes = model.getBackoffOffsetMinutes();
        }
        if (model.getBackoffOffsetIndex() != null) {
            backoffOffsetIndex = model.getBackoffOffsetIndex();
        }
        if (model.getEventMinBatchSize() != null) {
            eventMinBatchSize = model.getEventMinBatchSize();
        }
        if (model.getEventMaxBatchSize() != null) {
            eventMaxBatchSize = model.getEventMaxBatchSize();
        }
        if (model.getEventCompressionLevel() != null) {
            eventCompressionLevel = model.getEventCompressionLevel();
        }
        if (model.getApmCompressionLevel() != null) {
            apmCompressionLevel = model.getApmCompressionLevel();
        }
        if (model.getCrashCompressionLevel() != null) {
            crashCompressionLevel = model.getCrashCompressionLevel();
        }
        if (model.getEventRetention() != null) {
            eventRetention = model.getEventRetention();
        }
        if (model.getConfigFetchPeriod() != null) {
            configFetchPeriod = model.getConfigFetchPeriod();
        }
        if (model.getImmediateEvents() != null) {
            immediateEvents = model.getImmediateEvents();
        }
        if (model.getEventWhitelist() != null) {
            eventWhitelist = model.getEventWhitelist();
        }
        if (model.getEventBlacklist() != null) {
            eventBlacklist = model.getEventBlacklist();
        }
    }

    public boolean isSdkEnabled() {
        return sdkEnabled;
    }

    /**
     * Base of the exponential event dispatch backoff up to the offset attempt.
     */
    public int getEventBackoffBaseBeforeOffset() {
        return eventBackoffBaseBeforeOffset;
    }

    public int getEventBackoffScaleFactorBeforeOffset() {
        return eventBackoffScaleFactorBeforeOffset;
    }

    public int getEventBackoffBaseAfterOffset() {
        return eventBackoffBaseAfterOffset;
    }

    public int getEventBackoffScaleFactorAfterOffset() {
        return eventBackoffScaleFactorAfterOffset;
    }

    /**
     * Longest event dispatch backoff, in milliseconds.
     */
    public int getEventBackoffMaxInterval() {
        return eventBackoffMaxInterval;
    }

    public int getApmBackoffBaseBeforeOffset() {
        return apmBackoffBaseBeforeOffset;
    }

    public int getApmBackoffScaleFactorBeforeOffset() {
        return apmBackoffScaleFactorBeforeOffset;
    }

    public int getApmBackoffBaseAfterOffset() {
        return apmBackoffBaseAfterOffset;
    }

    public int getApmBackoffScaleFactorAfterOffset() {
        return apmBackoffScaleFactorAfterOffset;
    }

    public int getApmBackoffMaxInterval() {
        return apmBackoffMaxInterval;
    }

    public int getCrashBackoffBaseBeforeOffset() {
        return crashBackoffBaseBeforeOffset;
    }

    public int getCrashBackoffScaleFactorBeforeOffset() {
        return crashBackoffScaleFactorBeforeOffset;
    }

    public int getCrashBackoffBaseAfterOffset() {
        return crashBackoffBaseAfterOffset;
    }

    public int getCrashBackoffScaleFactorAfterOffset() {
        return crashBackoffScaleFactorAfterOffset;
    }

    public int getCrashBackoffMaxInterval() {
        return crashBackoffMaxInterval;
    }

    /**
     * Minutes added once at the offset attempt.
     */
    public int getBackoffOffsetMinutes() {
        return backoffOffsetMinutes;
    }

    /**
     * Attempt after which the after-offset base and scale apply.
     */
    public int getBackoffOffsetIndex() {
        return backoffOffsetIndex;
    }

    /**
     * Fewest stored events that start a dispatch (unless dispatching all).
     */
    public int getEventMinBatchSize() {
        return eventMinBatchSize;
    }

    /**
     * Most events sent in one request.
     */
    public int getEventMaxBatchSize() {
        return eventMaxBatchSize;
    }

    /**
     * Gzip level of event requests; 0 sends them uncompressed.
     */
    public int getEventCompressionLevel() {
        return eventCompressionLevel;
    }

    public int getApmCompressionLevel() {
        return apmCompressionLevel;
    }

    public int getCrashCompressionLevel() {
        return crashCompressionLevel;
    }

    /**
     * How long a stored event may wait to be sent, in milliseconds.
     */
    public long getEventRetention() {
        return eventRetention;
    }

    /**
     * Period of the remote config fetch, in milliseconds.
     */
    public long getConfigFetchPeriod() {
        return configFetchPeriod;
    }

    /**
     * Minutes after which a push token that did not change is sent to the server again.
     */
    public int getPushTokenExpirePeriod() {
        return pushTokenExpirePeriod;
    }

    /**
     * Events allowed within the tracking period before event collecting is blocked.
     */
    public int getLimits() {
        return limits;
    }

    /**
     * Period, in milliseconds, over which events are counted against the limit.
     */
    public long getTrackingPeriod() {
        return trackingPeriod;
    }

    /**
     * Period, in milliseconds, for which event collecting stays blocked once the limit is reached.
     */
    public long getBlockingPeriod() {
        return blockingPeriod;
    }

    /**
     * Events still collected while event collecting is blocked.
     */
    public List<RemoteConfigEventRule> getRateLimitingEventWhitelist() {
        return rateLimitingEventWhitelist;
    }

    /**
     * Meters the device must move before a location update for geofencing is delivered.
     */
    public float getGeofenceMinDisplacement() {
        return geofenceMinDisplacement;
    }

    /**
     * Priority of the location requests for geofencing (102: balanced power and accuracy).
     */
    public int getGeofenceLocationRequestPriority() {
        return geofenceLocationRequestPriority;
    }

    public long getGeofenceLocationRequestInterval() {
        return geofenceLocationRequestInterval;
    }

    public long getGeofenceLocationRequestFastestInterval() {
        return geofenceLocationRequestFastestInterval;
    }
    /**
     * Events sent as soon as they are stored, without waiting for a batch.
     */
    public List<RemoteConfigEventRule> getImmediateEvents() {
        return immediateEvents;
    }

    /**
     * Events collected even when not otherwise allowed.
     */
    public List<RemoteConfigEventRule> getEventWhitelist() {
        return eventWhitelist;
    }

    /**
     * Events dropped instead of collected.
     */
    public List<RemoteConfigEventRule> getEventBlacklist() {
        return eventBlacklist;
    }
}
