/*
 * Request body that sends events in grouped form: attributes shared by the events go under the
 * JSON key "c" and the per-event maps go in the "events" list. The model is built either from
 * parts already split, or from raw events that GroupedBatchConverter turns into a whole model,
 * which is then copied field by field.
 */
package com.valranix.appconnect.sdk.network.engage;

import com.squareup.moshi.Json;

import com.valranix.appconnect.sdk.core.event.Event;
import com.valranix.appconnect.sdk.core.event.groupedbatch.GroupedBatchConverter;
import com.valranix.appconnect.sdk.network.NullSafe;
import com.valranix.appconnect.sdk.network.RequiredField;

import java.util.List;
import java.util.Map;

@NullSafe
public class GroupedCollectEventsRequestModel {
    /**
     *  Contains the common attributes of the events
     */
    @Json(name = "c")
    private final Map<String, Object> common;

    /**
     *  Required field.
     *  Contains the event data
     */
    @Json(name = "events")
    @RequiredField
    private final List<Map<String, Object>> events;

    /**
     * Java does not allow a constructor to call itself, so convert must return a
     * GroupedCollectEventsRequestModel here, and the copy constructor takes both fields from that
     * result.
     */
    public GroupedCollectEventsRequestModel(final List<? extends Event> events) {
        this(new GroupedBatchConverter().convert(events));
    }

    public GroupedCollectEventsRequestModel(final Map<String, Object> common, final List<Map<String, Object>> events) {
        this.common = common;
        this.events = events;
    }

    /**
     * Only the references are taken, so the new model shares the same common map and events list
     * as the source. A change made through either model shows in both.
     */
    public GroupedCollectEventsRequestModel(final GroupedCollectEventsRequestModel groupedCollectEventsRequestModel) {
        this.common = groupedCollectEventsRequestModel.common;
        this.events = groupedCollectEventsRequestModel.events;
    }

    public Map<String, Object> getCommon() {
        return common;
    }

    public List<Map<String, Object>> getEvents() {
        return events;
    }
}
