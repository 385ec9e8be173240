/*
 * Global capping settings that are only deserialized: a switch plus an array of
 * GlobalCappingRules, built from JSON through the private constructor and not parcelled.
 */
package com.valranix.appconnect.sdk.network.models;

import com.squareup.moshi.Json;

import com.valranix.appconnect.sdk.network.NullSafe;

@NullSafe
public final class GlobalCapping {

    @Json(name = "enabled")
    private boolean enabled;

    @Json(name = "globalCappingRules")
    private GlobalCappingRules[] globalCappingRules;

    private GlobalCapping() {
    }

    public GlobalCappingRules[] getGlobalCappingRules() {
        return globalCappingRules;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
