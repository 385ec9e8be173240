/*
 * Carries the list of events for a collect request, serialized by Moshi under the JSON key
 * "events" and marked with the program's RequiredField and NullSafe annotations.
 */
package com.valranix.appconnect.sdk.network.engage;

import com.valranix.appconnect.sdk.core.event.Event;
import com.valranix.appconnect.sdk.network.BaseRequestModel;
import com.valranix.appconnect.sdk.network.NullSafe;
import com.valranix.appconnect.sdk.network.RequiredField;

import java.util.List;

import com.squareup.moshi.Json;

@NullSafe
public class CollectEventsRequestModel extends BaseRequestModel {

    @RequiredField
    @Json(name = "events")
    private final List<Event> events;

    /**
     * The given list reference is stored as is.
     */
    public CollectEventsRequestModel(final List<Event> events) {
        this.events = events;
    }
}
