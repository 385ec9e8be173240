package com.valranix.appconnect.sdk.remoteconfig.response;

import com.squareup.moshi.Json;
import com.valranix.appconnect.sdk.network.NullSafe;
import com.valranix.appconnect.sdk.network.RequiredField;
import com.valranix.appconnect.sdk.remoteconfig.RemoteConfigCondition;

import java.util.List;

/**
 * An event the server names in a rule list (immediate, whitelist, blacklist), with the conditions
 * on its attributes or device property; no conditions means every such event.
 */
@NullSafe
public final class RemoteConfigEventRule {

    @RequiredField
    @Json(name = "eventName")
    private final String eventName;

    @Json(name = "conditions")
    private final List<RemoteConfigCondition> conditions;

    public RemoteConfigEventRule(final String eventName, final List<RemoteConfigCondition> conditions) {
        this.eventName = eventName;
        this.conditions = conditions;
    }

    public String getEventName() {
        return eventName;
    }

    public List<RemoteConfigCondition> getConditions() {
        return conditions;
    }
}
