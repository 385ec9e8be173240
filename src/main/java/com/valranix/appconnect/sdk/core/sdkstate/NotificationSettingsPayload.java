package com.valranix.appconnect.sdk.core.sdkstate;

import com.valranix.appconnect.sdk.annotations.MapProperty;

import java.util.List;

import com.squareup.moshi.Json;

/**
 * Existing notification settings.
 */
final class NotificationSettingsPayload {

    /**
     * Is push enabled.
     */
    @MapProperty("enabled")
    @Json(name = "enabled")
    private final boolean enabled;

    /**
     * List of the existing channels.
     */
    @MapProperty("channels")
    @Json(name = "channels")
    private final List<NotificationChannelSettings> channels;

    /**
     * Constructor.
     *
     * @param enabled  Is push enabled.
     * @param channels List of the existing channels.
     */
    public NotificationSettingsPayload(
            final List<NotificationChannelSettings> channels,
            final boolean enabled
    ) {
        // Arguments come channels first, then enabled. The list reference is kept as given, not
        // copied, so later changes to it show in the payload.
        this.enabled = enabled;
        this.channels = channels;
    }
}
