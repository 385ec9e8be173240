package com.valranix.appconnect.sdk.core.sdkstate;

import com.valranix.appconnect.sdk.annotations.MapProperty;

import com.squareup.moshi.Json;

/**
 * Notification channel settings.
 */
public final class NotificationChannelSettings {

    /**
     * Channel id.
     */
    @MapProperty("id")
    @Json(name = "id")
    private final String id;

    /**
     * Channel label.
     */
    @MapProperty("label")
    @Json(name = "label")
    private final String label;

    /**
     * Is channel enabled.
     */
    @MapProperty("enabled")
    @Json(name = "enabled")
    private final boolean enabled;

    /**
     * Constructor.
     *
     * @param id      Channel id
     * @param label   Channel label
     * @param enabled Is channel enabled.
     */
    public NotificationChannelSettings(
            final String id,
            final String label,
            final boolean enabled
    ) {
        // Fields are set only here, and the annotations map them to the keys "id", "label" and
        // "enabled" when the enclosing payload is serialized and hashed.
        this.id = id;
        this.label = label;
        this.enabled = enabled;
    }
}
