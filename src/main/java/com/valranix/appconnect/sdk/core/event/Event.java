/*
 * Holds one tracked event as serialized for the backend. The @Json names drive Moshi, and
 * @MapProperty gives the same names for map conversion. Core fields come from an EventBuilder, or
 * from another Event in the copy constructor, and stay final afterwards. Geolocation and super
 * attributes are attached later through setters. eventPk is a local key that is not serialized.
 */
package com.valranix.appconnect.sdk.core.event;

import com.squareup.moshi.Json;

import com.valranix.appconnect.sdk.annotations.MapProperty;
import com.valranix.appconnect.sdk.network.NullSafe;
import com.valranix.appconnect.sdk.network.RequiredField;
import com.valranix.appconnect.sdk.network.models.ClientSession;
import com.valranix.appconnect.sdk.network.models.DeviceProperty;

import java.util.HashMap;
import java.util.Map;

@NullSafe
public class Event {

    @Json(name = "eventId")
    @MapProperty("eventId")
    @RequiredField
    private final String eventId;

    @Json(name = "eventName")
    @MapProperty("eventName")
    @RequiredField
    private final String eventName;

    @Json(name = "deviceProperty")
    @MapProperty("deviceProperty")
    private final DeviceProperty deviceProperty;

    @Json(name = "clientSession")
    @MapProperty("clientSession")
    private final ClientSession clientSession;

    @Json(name = "clientCreationDate")
    @MapProperty("clientCreationDate")
    @RequiredField
    private final String clientCreationDate;

    /**
     * Not final, because setSuperAttributes may create this map or add to it after construction.
     */
    @Json(name = "attributes")
    @MapProperty("attributes")
    private Map<String, Object> attributes;

    /**
     * Never set by the builder constructor; only setGeolocationAttributes or the copy constructor
     * fill it, so it stays null otherwise.
     */
    @Json(name = "geo")
    @MapProperty("geo")
    private Map<String, Object> geolocation;

    @Json(name = "deviceId")
    @MapProperty("deviceId")
    @RequiredField
    private final String deviceId;

    @Json(name = "customerId")
    @MapProperty("customerId")
    private final String customerId;

    /**
     * transient, so Moshi's reflective adapter skips it. The copy constructor does not carry it
     * over, so a copy starts with a null key.
     */
    private transient Long eventPk;

    public Event(final EventBuilder eventBuilder) {
        // The id is the one given to the builder's build; the builder generates none.
        this.eventId = eventBuilder.getEventId();
        this.eventName = eventBuilder.getEventName();
        this.deviceProperty = eventBuilder.getDeviceProperty();
        this.clientSession = eventBuilder.getClientSession();
        this.clientCreationDate = eventBuilder.getClientCreationDate();
        this.attributes = eventBuilder.getAttributes();
        this.deviceId = eventBuilder.getDeviceId();
        this.customerId = eventBuilder.getCustomerId();
    }

    /**
     * @param copy {@link Event} object whose fields are shallow-copied
     */
    public Event(final Event copy) {
        // Fields are shared, not cloned. Adding super attributes to a copy whose attributes map is
        // non-null therefore also changes the original's map.
        this.eventId = copy.eventId;
        this.eventName = copy.eventName;
        this.deviceProperty = copy.deviceProperty;
        this.clientSession = copy.clientSession;
        this.clientCreationDate = copy.clientCreationDate;
        this.attributes = copy.attributes;
        this.geolocation = copy.geolocation;
        this.deviceId = copy.deviceId;
        this.customerId = copy.customerId;
    }

    /**
     * @return Attributes
     */
    public Map<String, Object> getAttributes() {
        return attributes;
    }

    /**
     * @return Client Creation Date
     */
    public String getClientCreationDate() {
        return clientCreationDate;
    }

    /**
     * @return Client session
     */
    public ClientSession getClientSession() {
        return clientSession;
    }

    /**
     * @return Customer id
     */
    public String getCustomerId() {
        return customerId;
    }

    /**
     * @return Device id
     */
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * @return Device property
     */
    public DeviceProperty getDeviceProperty() {
        return deviceProperty;
    }

    /**
     * @return Event id
     */
    public String getEventId() {
        return eventId;
    }

    /**
     * @return Event name
     */
    public String getEventName() {
        return eventName;
    }

    /**
     * @return Event primary key
     */
    public Long getEventPk() {
        return eventPk;
    }

    public void setEventPk(final Long eventPk) {
        this.eventPk = eventPk;
    }

    /**
     * @param geolocationAttributes geolocation attributes map
     */
    public void setGeolocationAttributes(final Map<String, Object> geolocationAttributes) {
        // An empty map is ignored and keeps any earlier value, while a non-empty map replaces it.
        // A null argument throws NullPointerException.
        if (geolocationAttributes.isEmpty()) {
            return;
        }
        this.geolocation = geolocationAttributes;
    }

    /**
     * @param superAttributes Super attributes map
     */
    public void setSuperAttributes(final Map<String, Object> superAttributes) {
        // An empty map is ignored and a null one throws. Otherwise the map is nested under the
        // "_super" key, replacing any earlier super attributes.
        if (superAttributes.isEmpty()) {
            return;
        }
        if (attributes == null) {
            // Created lazily when the builder supplied no attributes, so that super attributes
            // still have a map to go into.
            attributes = new HashMap<>();
        }
        attributes.put("_super", superAttributes);
    }

    @Override
    public String toString() {
        // Lists every serialized field including geolocation; eventPk is left out.
        return "Event{"
                + "eventId='" + eventId + '\''
                + ", deviceId='" + deviceId + '\''
                + ", eventName='" + eventName + '\''
                + ", customerId='" + customerId + '\''
                + ", deviceProperty=" + deviceProperty
                + ", clientSession=" + clientSession
                + ", clientCreationDate='" + clientCreationDate + '\''
                + ", attributes=" + attributes
                + ", geolocation=" + geolocation
                + '}';
    }
}
