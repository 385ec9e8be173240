package com.valranix.appconnect.sdk.core.event;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valranix.appconnect.sdk.network.models.ClientSession;
import com.valranix.appconnect.sdk.network.models.DeviceProperty;
import com.valranix.appconnect.sdk.util.AttributeBuilderPattern;
import com.valranix.appconnect.sdk.util.DateTimeUtil;

import java.math.BigDecimal;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects the name, attributes and context of one event. The context fields (session, device,
 * creation date, ids) are assigned only by build, so their getters have nothing to return before
 * build runs.
 */
public final class EventBuilder implements AttributeBuilderPattern<EventBuilder> {

    private final String eventName;

    private ClientSession clientSession;

    /**
     * Created lazily by the first add call and null until then. Insertion order is kept, and
     * re-putting an existing key replaces its value without moving it.
     */
    private LinkedHashMap<String, Object> attributes;

    private DeviceProperty deviceProperty;

    private String clientCreationDate;

    private String eventId;

    private String deviceId;

    private String customerId;

    private EventBuilder(final String eventName) {
        this.eventName = eventName;
    }

    @NonNull
    public static EventBuilder newBuilder(final String eventName) {
        return new EventBuilder(eventName);
    }

    public final String getEventId() {
        return this.eventId;
    }

    /**
     * Add all attributes to {@link #attributes} container.
     * This will keep only the last value for the same key.
     *
     * @param providedAttributes the attributes we want to add
     *                           in our {@link #attributes} container
     * @return {@link EventBuilder} instance in order to make chaining
     * calls over the {@link #addAttributes(AttributeBuilder)}
     * set functions.
     */
    @NonNull
    public final EventBuilder addProvidedAttributes(@NonNull final Map<String, Object> providedAttributes) {
        // The map is created on first use, so every add path must run this check before writing.
        if (attributes == null) {
            attributes = new LinkedHashMap<>();
        }

        // Same-key entries from providedAttributes overwrite earlier values; the argument map
        // itself is not kept.
        attributes.putAll(providedAttributes);

        return this;
    }

    /**
     * Build an {@link Event} with the information passed to the builder.
     *
     * @param eventId        Will be injected on the generated event as event id. Builder will not
     *                       generate any event id.
     * @param deviceProperty {@link DeviceProperty} to create required event data.
     * @param clientSession  {@link ClientSession} the current ClientSession.
     * @param deviceId       the device id.
     * @return a fully initialized {@link Event}
     */
    @NonNull
    public final Event build(
            @NonNull final String eventId,
            @NonNull final DeviceProperty deviceProperty,
            @NonNull final ClientSession clientSession,
            @NonNull final String deviceId) {
        // The creation date is read from the system clock when build is called, not when the
        // builder was created.
        return build(
                eventId,
                deviceProperty,
                clientSession,
                DateTimeUtil.convertEpochToDate(System.currentTimeMillis()),
                deviceId);
    }

    @Nullable
    public final Map<String, Object> getAttributes() {
        return this.attributes;
    }

    @NonNull
    public final String getClientCreationDate() {
        return clientCreationDate;
    }

    @NonNull
    public final ClientSession getClientSession() {
        return this.clientSession;
    }

    @NonNull
    public final String getDeviceId() {
        return this.deviceId;
    }

    @NonNull
    public final DeviceProperty getDeviceProperty() {
        return this.deviceProperty;
    }

    @NonNull
    public final String getEventName() {
        return this.eventName;
    }

    public final String getCustomerId() {
        return this.customerId;
    }

    /**
     * @param customerId the id of the customer the app identified, or null before that
     */
    @NonNull
    public final EventBuilder setCustomerId(final String customerId) {
        this.customerId = customerId;

        return this;
    }

    @NonNull
    public final EventBuilder setClientSession(@NonNull final ClientSession session) {
        this.clientSession = session;

        return this;
    }

    @NonNull
    @Override
    public EventBuilder addAmount(@NonNull final String key, final BigDecimal values) {
        return addAttributes(key, values);
    }

    @NonNull
    public EventBuilder addAttributes(@Nullable final AttributeBuilder<? extends AttributeBuilder> attributeBuilder) {
        // The map is created even when attributeBuilder is null, so after this call getAttributes
        // returns an empty map rather than null.
        if (attributes == null) {
            attributes = new LinkedHashMap<>();
        }

        if (attributeBuilder != null) {

            final Map<String, Object> newAttributes = attributeBuilder.getAttributes();
            if (newAttributes != null) {

                for (final Map.Entry<String, Object> item : newAttributes.entrySet()) {
                    // Entries from the attribute builder win over earlier values with the same
                    // key.
                    attributes.put(item.getKey(), item.getValue());
                }
            }
        }

        return this;
    }

    /**
     * Add the attribute with the associated {@code key}. This will keep only the last
     * value for the same key.
     *
     * @param key   name of the attribute.
     * @param value value.
     * @return {@link EventBuilder} instance in order to make chaining calls over the
     * {@link #addAttributes(AttributeBuilder)} set functions.
     */
    @Override
    @NonNull
    public EventBuilder addAttributes(
            @NonNull final String key,
            @NonNull final Object value) {
        if (attributes == null) {
            attributes = new LinkedHashMap<>();
        }

        attributes.put(key, value);

        return this;
    }

    @NonNull
    @Override
    public EventBuilder addBoolean(@NonNull final String key, final boolean values) {
        return addAttributes(key, values);
    }

    @NonNull
    @Override
    public EventBuilder addDate(@NonNull final String key, @NonNull final Date date) {
        // Dates are stored as the string from DateTimeUtil.format, not as Date objects.
        return addAttributes(key, DateTimeUtil.format(date));
    }

    @NonNull
    @Override
    public EventBuilder addInt(@NonNull final String key, final int values) {
        return addAttributes(key, values);
    }

    @NonNull
    public Event build(
            @NonNull final String eventId,
            @NonNull final DeviceProperty deviceProperty,
            @NonNull final ClientSession clientSession,
            @NonNull final String clientCreationDate,
            @NonNull final String deviceId) {
        // Context is written onto the builder before the Event constructor receives it. Calling
        // build again overwrites these fields with the new arguments.
        this.deviceProperty = deviceProperty;
        this.clientSession = clientSession;
        this.clientCreationDate = clientCreationDate;
        this.eventId = eventId;
        this.deviceId = deviceId;

        return new Event(this);
    }
}
