package com.valranix.appconnect.sdk.remoteconfig.response;

import com.squareup.moshi.Json;
import com.valranix.appconnect.sdk.network.NullSafe;

import java.util.List;

/**
 * The SDK settings the analytics server sends; a value it leaves out keeps the SDK default.
 */
@NullSafe
public final class RemoteConfigResponseModel {

    @Json(name = "sdkEnabled")
    private Boolean sdkEnabled;

    @Json(name = "eventBackoffBaseBeforeOffset")
    private Integer eventBackoffBaseBeforeOffset;

    @Json(name = "eventBackoffScaleFactorBeforeOffset")
    private Integer eventBackoffScaleFactorBeforeOffset;

    @Json(name = "eventBackoffBaseAfterOffset")
    private Integer eventBackoffBaseAfterOffset;

    @Json(name = "eventBackoffScaleFactorAfterOffset")
    private Integer eventBackoffScaleFactorAfterOffset;

    @Json(name = "eventBackoffMaxInterval")
    private Integer eventBackoffMaxInterval;

    @Json(name = "apmBackoffBaseBeforeOffset")
    private Integer apmBackoffBaseBeforeOffset;

    @Json(name = "apmBackoffScaleFactorBeforeOffset")
    private Integer apmBackoffScaleFactorBeforeOffset;

    @Json(name = "apmBackoffBaseAfterOffset")
    private Integer apmBackoffBaseAfterOffset;

    @Json(name = "apmBackoffScaleFactorAfterOffset")
    private Integer apmBackoffScaleFactorAfterOffset;

    @Json(name = "apmBackoffMaxInterval")
    private Integer apmBackoffMaxInterval;

    @Json(name = "crashBackoffBaseBeforeOffset")
    private Integer crashBackoffBaseBeforeOffset;

    @Json(name = "crashBackoffScaleFactorBeforeOffset")
    private Integer crashBackoffScaleFactorBeforeOffset;

    @Json(name = "crashBackoffBaseAfterOffset")
    private Integer crashBackoffBaseAfterOffset;

    @Json(name = "crashBackoffScaleFactorAfterOffset")
    private Integer crashBackoffScaleFactorAfterOffset;

    @Json(name = "crashBackoffMaxInterval")
    private Integer crashBackoffMaxInterval;

    @Json(name = "backoffOffsetMinutes")
    private Integer backoffOffsetMinutes;

    @Json(name = "backoffOffsetIndex")
    private Integer backoffOffsetIndex;

    @Json(name = "eventMinBatchSize")
    private Integer eventMinBatchSize;

    @Json(name = "eventMaxBatchSize")
    private Integer eventMaxBatchSize;

    @Json(name = "eventCompressionLevel")
    private Integer eventCompressionLevel;

    @Json(name = "apmCompressionLevel")
    private Integer apmCompressionLevel;

    @Json(name = "crashCompressionLevel")
    private Integer crashCompressionLevel;

    @Json(name = "eventRetention")
    private Long eventRetention;

    @Json(name = "configFetchPeriod")
    private Long configFetchPeriod;

    @Json(name = "immediateEvents")
    private List<RemoteConfigEventRule> immediateEvents;

    @Json(name = "eventWhitelist")
    private List<RemoteConfigEventRule> eventWhitelist;

    @Json(name = "eventBlacklist")
    private List<RemoteConfigEventRule> eventBlacklist;

    public Boolean isSdkEnabled() {
        return sdkEnabled;
    }

    public Integer getEventBackoffBaseBeforeOffset() {
        return eventBackoffBaseBeforeOffset;
    }

    public Integer getEventBackoffScaleFactorBeforeOffset() {
        return eventBackoffScaleFactorBeforeOffset;
    }

    public Integer getEventBackoffBaseAfterOffset() {
        return eventBackoffBaseAfterOffset;
    }

    public Integer getEventBackoffScaleFactorAfterOffset() {
        return eventBackoffScaleFactorAfterOffset;
    }

    public Integer getEventBackoffMaxInterval() {
        return eventBackoffMaxInterval;
    }

    public Integer getApmBackoffBaseBeforeOffset() {
        return apmBackoffBaseBeforeOffset;
    }

    public Integer getApmBackoffScaleFactorBeforeOffset() {
        return apmBackoffScaleFactorBeforeOffset;
    }

    public Integer getApmBackoffBaseAfterOffset() {
        return apmBackoffBaseAfterOffset;
    }

    public Integer getApmBackoffScaleFactorAfterOffset() {
        return apmBackoffScaleFactorAfterOffset;
    }

    public Integer getApmBackoffMaxInterval() {
        return apmBackoffMaxInterval;
    }

    public Integer getCrashBackoffBaseBeforeOffset() {
        return crashBackoffBaseBeforeOffset;
    }

    public Integer getCrashBackoffScaleFactorBeforeOffset() {
        return crashBackoffScaleFactorBeforeOffset;
    }

    public Integer getCrashBackoffBaseAfterOffset() {
        return crashBackoffBaseAfterOffset;
    }

    public Integer getCrashBackoffScaleFactorAfterOffset() {
        return crashBackoffScaleFactorAfterOffset;
    }

    public Integer getCrashBackoffMaxInterval() {
        return crashBackoffMaxInterval;
    }

    public Integer getBackoffOffsetMinutes() {
        return backoffOffsetMinutes;
    }

    public Integer getBackoffOffsetIndex() {
        return backoffOffsetIndex;
    }

    public Integer getEventMinBatchSize() {
        return eventMinBatchSize;
    }

    public Integer getEventMaxBatchSize() {
        return eventMaxBatchSize;
    }

    public Integer getEventCompressionLevel() {
        return eventCompressionLevel;
    }

    public Integer getApmCompressionLevel() {
        return apmCompressionLevel;
    }

    public Integer getCrashCompressionLevel() {
        return crashCompressionLevel;
    }

    public Long getEventRetention() {
        return eventRetention;
    }

    public Long getConfigFetchPeriod() {
        return configFetchPeriod;
    }
    public List<RemoteConfigEventRule> getImmediateEvents() {
        return immediateEvents;
    }

    public List<RemoteConfigEventRule> getEventWhitelist() {
        return eventWhitelist;
    }

    public List<RemoteConfigEventRule> getEventBlacklist() {
        return eventBlacklist;
    }
}
