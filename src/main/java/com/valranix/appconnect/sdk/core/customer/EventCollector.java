package com.valranix.appconnect.sdk.core.customer;

import com.valranix.appconnect.sdk.annotations.AppConnectEventNames;
import com.valranix.appconnect.sdk.core.AppConnectCore;
import com.valranix.appconnect.sdk.core.event.CustomerAttributes;

/**
 * Collects the customer's update event (CustomerManager, once a customer is set or updated) with
 * the customer attributes.
 */
public final class EventCollector {

    private final AppConnectCore core;

    public EventCollector(final AppConnectCore core) {
        this.core = core;
    }

    public void collectUserUpdateEvent(final CustomerAttributes attributes) {
        core.collectInternalEvent(AppConnectEventNames.UPDATE_USER.eventName(), attributes);
    }
}
