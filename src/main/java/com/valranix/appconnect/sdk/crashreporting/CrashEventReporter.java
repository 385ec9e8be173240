/*
 * Turns an event builder into a finished event and hands it to the event manager, but only once a
 * device id and a customer id both exist. When either is missing, it registers a subscriber whose
 * callback reruns the same checks through packEventFor. An event may therefore wait first for the
 * device id and then again for the customer id. Once both are present, it refreshes the session
 * state, snapshots device properties, builds the event and converts it to the manager's type T
 * before packing.
 */
package com.valranix.appconnect.sdk.crashreporting;

import com.valranix.appconnect.sdk.AppConnectConfig;
import com.valranix.appconnect.sdk.analytics.session.AppConnectSessionStateController;
import com.valranix.appconnect.sdk.core.AppConnectCore;
import com.valranix.appconnect.sdk.core.customer.AppConnectCustomerManager;
import com.valranix.appconnect.sdk.core.event.CrashAttributes;
import com.valranix.appconnect.sdk.core.event.Event;
import com.valranix.appconnect.sdk.core.event.EventBuilder;
import com.valranix.appconnect.sdk.core.event.EventManager;
import com.valranix.appconnect.sdk.internal.StringBuilderFactory;
import com.valranix.appconnect.sdk.network.models.DeviceProperty;
import com.valranix.appconnect.sdk.util.Converter;
import com.valranix.appconnect.sdk.util.TextUtils;
import com.valranix.appconnect.sdk.util.device.AppConnectDeviceManager;
import com.valranix.appconnect.sdk.util.logging.ConnectTaggedLog;
import com.valranix.appconnect.sdk.util.logging.Logger;
import com.valranix.appconnect.sdk.util.packaging.AppConnectPackageManager;
import com.valranix.appconnect.sdk.util.subscription.Subscriber;

/**
 * T is the event type the event manager stores; eventConverter bridges from the generic Event
 * built here to that type.
 */
final class CrashEventReporter <T extends Event>{

    private final Converter<Event, T> eventConverter;

    private final AppConnectConfig config;

    private final AppConnectDeviceManager deviceManager;

    private final AppConnectCustomerManager customerManager;

    private final AppConnectSessionStateController sessionStateController;

    private final AppConnectPackageManager packageManager;

    private final EventManager<T> eventManager;

    private final Logger logger;

    public CrashEventReporter(final CoreDependencyProvider coreDependencyProvider, final Converter<Event, T> eventConverter, final EventManager<T> eventManager, final ConnectTaggedLog logger) {
        this.config = coreDependencyProvider.getAppConnectConfig();
        this.deviceManager = coreDependencyProvider.getDeviceManager();
        this.customerManager = coreDependencyProvider.getCustomerManager();
        this.sessionStateController = coreDependencyProvider.getSessionStateController();
        this.packageManager = coreDependencyProvider.getPackageManager();
        this.eventManager = eventManager;
        this.eventConverter = eventConverter;
        this.logger = logger;
    }

    /**
     * Static entry used by the deferred callbacks to re-enter buildAndPackEvent with the original
     * builder. The same builder object is reused, so attributes added before deferral are kept.
     */
    public static void packEventFor(final CrashEventReporter reporter, final EventBuilder builder) {
        reporter.buildAndPackEvent(builder);
    }

    /**
     * Starts from a fresh builder named eventName that carries the crash attributes. The call
     * returns once the event is packed, dropped, or parked behind a callback.
     */
    public final void submitEvent(final String eventName, final CrashAttributes crashAttributes) {
        buildAndPackEvent(
            EventBuilder.newBuilder(eventName).addAttributes(crashAttributes)
        );
    }

    private void buildAndPackEvent(final EventBuilder builder) {
        // Checked on every attempt, including retries from callbacks. An event deferred while
        // collection was enabled is still dropped if collection is disabled by the time an id
        // arrives.
        if (config.isEventCollectingDisabled()) {
            logger.debug(StringBuilderFactory.newBuilder("Event collection is disabled (or paused), dropping event with name ").append(builder.getEventName()).toString());
            return;
        }
        // The device id is checked before the customer id. The value read here is reused when
        // building, so the event carries the id that passed this check.
        final String deviceId = deviceManager.getDevice().getDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            logger.debug("Device id unavailable, waiting for callback");
            // Nothing is packed on this path; the subscriber ignores its Void value and runs the
            // whole method again.
            deviceManager.addDeviceIdAvailabilityCallback(new Subscriber<Void>() {
                @Override
                public final void onNext(final Void r1) {
                    CrashEventReporter.packEventFor(
                        CrashEventReporter.this, builder
                    );
                }
            });
            return;
        }
        if (customerManager.isCustomerIdUnavailable()) {
            logger.debug("Customer id unavailable, waiting for callback");
            // Same deferral as for the device id; the retry re-checks the disabled flag and the
            // device id as well.
            customerManager.subscribeToCustomerIdAvailability(new Subscriber<Void>() {
                @Override
                public final void onNext(final Void r1) {
                    CrashEventReporter.packEventFor(
                        CrashEventReporter.this, builder
                    );
                }
            });
        } else {
            // Session expiry is evaluated before the started session is read, so the event is
            // attached to whichever session is current after any expiry.
            sessionStateController.expireSessionInBackgroundIfNecessary();
            final DeviceProperty deviceProperty = DeviceProperty.buildFromDeviceHelper(deviceManager, packageManager);
            final Event event = builder.build(customerManager.getCustomerId(), deviceProperty, sessionStateController.getStartedClientSession(), deviceId);
            final T convertedEvent = eventConverter.convert(event);
            eventManager.packEvent(convertedEvent);
        }
    }

    /**
     * Factory that wraps the core in the narrow CoreDependencyProvider this class's constructor
     * expects.
     */
    public static CoreDependencyProvider createDependencyProvider(final AppConnectCore appCore) {
        return new CoreDependencyProvider(appCore);
    }
}
