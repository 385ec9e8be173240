package com.valranix.appconnect.sdk.core;

import android.content.Context;

import com.valranix.appconnect.sdk.AppConnectConfig;
import com.valranix.appconnect.sdk.AppConnectSharedPreferencesProvider;
import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.analytics.screentracking.ScreenTrackerClient;
import com.valranix.appconnect.sdk.analytics.session.AppConnectSessionStateControllerProvider;
import com.valranix.appconnect.sdk.core.customer.AppConnectCustomerManager;
import com.valranix.appconnect.sdk.core.customer.CustomerManager;
import com.valranix.appconnect.sdk.core.customer.EventCollector;
import com.valranix.appconnect.sdk.core.event.AppConnectDataDispatcher;
import com.valranix.appconnect.sdk.core.event.AttributeBuilder;
import com.valranix.appconnect.sdk.core.event.DataDispatcher;
import com.valranix.appconnect.sdk.core.event.Event;
import com.valranix.appconnect.sdk.core.event.EventBuilder;
import com.valranix.appconnect.sdk.core.event.EventDispatchDependencyProvider;
import com.valranix.appconnect.sdk.core.event.validationrules.EventNameStartsWithRule;
import com.valranix.appconnect.sdk.core.event.validationrules.EventValidator;
import com.valranix.appconnect.sdk.core.event.validationrules.EventValidatorInvoker;
import com.valranix.appconnect.sdk.core.event.validationrules.RemoteConfigBlacklistRule;
import com.valranix.appconnect.sdk.core.event.validationrules.RemoteConfigWhitelistRule;
import com.valranix.appconnect.sdk.core.event.validationrules.ValidatorResult;
import com.valranix.appconnect.sdk.db.AppConnectDBI;
import com.valranix.appconnect.sdk.network.models.ClientSession;
import com.valranix.appconnect.sdk.network.models.DeviceProperty;
import com.valranix.appconnect.sdk.remoteconfig.RemoteConfig;
import com.valranix.appconnect.sdk.util.AppConnectSystemServiceRepository;
import com.valranix.appconnect.sdk.util.BuildInfoProviderImpl;
import com.valranix.appconnect.sdk.util.DateTimeUtil;
import com.valranix.appconnect.sdk.util.DelayedTaskExecutor;
import com.valranix.appconnect.sdk.util.MainLooperDelayedTaskExecutor;
import com.valranix.appconnect.sdk.util.ResourceRepository;
import com.valranix.appconnect.sdk.util.TextUtils;
import com.valranix.appconnect.sdk.util.device.AppConnectDeviceManager;
import com.valranix.appconnect.sdk.util.device.DeviceIdGuard;
import com.valranix.appconnect.sdk.util.device.DeviceManager;
import com.valranix.appconnect.sdk.util.device.DevicePreferences;
import com.valranix.appconnect.sdk.util.device.ExecutorHolder;
import com.valranix.appconnect.sdk.util.logging.Logger;
import com.valranix.appconnect.sdk.util.subscription.Subscriber;
import com.valranix.appconnect.sdk.util.packaging.AppConnectPackageManager;
import com.valranix.appconnect.sdk.util.packaging.AppConnectPackageManagerProvider;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;
import com.valranix.appconnect.sdk.util.time.SystemCurrentTimeProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The event core of an AppConnect instance: completes each collected event with the device, the
 * session and the customer, stores it, and has the stored events dispatched to the server.
 */
public final class AppConnectCore {

    private final AppConnectConfig config;

    private final RemoteConfig remoteConfig;

    private final AppConnectDBI database;

    private final Logger logger;

    private final DeviceManager deviceManager;

    private final AppConnectPackageManager packageManager;

    private final AppConnectDataDispatcher dataDispatcher;

    private final ClientSession session;

    private final DelayedTaskExecutor delayedTaskExecutor = new MainLooperDelayedTaskExecutor();

    private final CustomerManager customerManager;

    /** The rules each collected event passes before it is stored (name, server blacklist, whitelist). */
    private final List<EventValidator> eventValidators;

    private volatile ScreenTrackerClient screenTrackerClient;

    /** Event subscribers and the event names each hears (an empty list: every event). */
    private final Map<Subscriber<Event>, List<String>> eventSubscribers = new ConcurrentHashMap<>();

    public AppConnectCore(final Context context,
                          final AppConnectConfig config,
                          final RemoteConfig remoteConfig,
                          final AppConnectDBI database,
                          final Logger logger) {
        this.config = config;
        this.remoteConfig = remoteConfig;
        this.database = database;
        this.logger = logger;
        final CurrentTimeProvider timeProvider = SystemCurrentTimeProvider.newInstance();
        deviceManager = new DeviceManager(new ResourceRepository(context),
                new AppConnectSystemServiceRepository(context),
                ApplicationContextProvider.getInstance(),
                new DevicePreferences(new AppConnectSharedPreferencesProvider(context), config.getInstanceId()),
                new ExecutorHolder(),
                new DeviceIdGuard(),
                new BuildInfoProviderImpl(),
                config.getFramework(),
                logger);
        deviceManager.generateDeviceIdIfNeeded();
        packageManager = AppConnectPackageManagerProvider.getPackageManager(logger);
        dataDispatcher = new DataDispatcher<>(new EventDispatchDependencyProvider(config, database,
                remoteConfig, logger, timeProvider));
        // One client session for the life of the instance, started when it is built.
        // Reads the customer id stored by an earlier run; setCustomerId stores a new one.
        customerManager = new CustomerManager(database.getKeyValueDBI(), new EventCollector(this), logger);
        eventValidators = Arrays.asList(new EventNameStartsWithRule(),
                new RemoteConfigBlacklistRule(remoteConfig, logger), new RemoteConfigWhitelistRule(remoteConfig, logger));
        session = new ClientSession.Builder(UUID.randomUUID().toString())
                .withStartDateTime(DateTimeUtil.convertEpochToDate(timeProvider.getTimeInMillis()))
                .build();
        // The session's subscribers (the remote config client) hear the start once the build is done.
        AppConnectSessionStateControllerProvider.getSessionController(config, delayedTaskExecutor, timeProvider, logger)
                .startSession(session);
    }

    public AppConnectConfig getAppConnectConfig() {
        return config;
    }

    public AppConnectDeviceManager getDeviceManager() {
        return deviceManager;
    }

    public DelayedTaskExecutor getDelayedTaskExecutor() {
        return delayedTaskExecutor;
    }

    /**
     * The screen tracker of the instance (AppConnect hands it over once it is built).
     */
    public void setScreenTrackerClient(final ScreenTrackerClient screenTrackerClient) {
        this.screenTrackerClient = screenTrackerClient;
    }

    public ScreenTrackerClient getScreenTrackerClient() {
        return screenTrackerClient;
    }

    /**
     * The customer set with {@link #setCustomerId}, kept in the instance's key-value store.
     */
    public AppConnectCustomerManager getCustomerManager() {
        return customerManager;
    }

    /**
     * The language the device's events are sent with (SdkStateClient.updateLanguageConfiguration).
     */
    public void updateLanguage(final Locale locale) {
        deviceManager.setLanguage(locale.getLanguage(), config.isEventCollectingDisabled());
    }

    public void setCustomerId(final String customerId) {
        customerManager.setCustomer(customerId);
    }

    /**
     * Stores the event and has the events dispatched once enough are stored. Nothing is collected
     * while collecting is disabled; until the device id is known the event waits for it. An event
     * that fails a validation rule is dropped.
     */
    public void collectEvent(final EventBuilder builder) {
        if (config.isEventCollectingDisabled() || !remoteConfig.isSdkEnabled()) {
            logger.debug("Event collecting is disabled, dropping event: " + builder.getEventName());
            return;
        }
        final String deviceId = deviceManager.getDevice().getDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            logger.debug("Device id is not available yet, event will be collected once it is: "
                    + builder.getEventName());
            deviceManager.addDeviceIdAvailabilityCallback(value -> collectEvent(builder));
            return;
        }
        final Event event = builder
                .setCustomerId(customerManager.getCustomerId())
                .build(UUID.randomUUID().toString(),
                        DeviceProperty.buildFromDeviceHelper(deviceManager, packageManager),
                        session,
                        deviceId);
        for (final EventValidator validator : eventValidators) {
            if (validator.isSuitableForValidation(event.getEventName())) {
                final ValidatorResult result = EventValidatorInvoker.validate(validator, event);
                if (!result.isValid()) {
                    logger.error("Event is dropped: " + result.getReason(), event);
                    return;
                }
            }
        }
        logger.debug("Scheduling event to be processed", event);
        for (final Map.Entry<Subscriber<Event>, List<String>> entry : eventSubscribers.entrySet()) {
            if (entry.getValue().isEmpty() || entry.getValue().contains(event.getEventName())) {
                entry.getKey().onNext(event);
            }
        }
        database.getEventDB().insert(event, inserted -> {
            if (Boolean.TRUE.equals(inserted)) {
                dataDispatcher.dispatchRespectingMinBatchSize();
            } else {
                logger.error("Failed to process event");
            }
        });
    }

    public void subscribeToEvents(final Subscriber<Event> subscriber, final List<String> eventNames) {
        // Names add to those the subscriber already hears (the action-based client subscribes its
        // trigger and its cancellation events one after the other).
        final List<String> names = new ArrayList<>(eventNames);
        final List<String> before = eventSubscribers.get(subscriber);
        if (before != null && !before.isEmpty() && !names.isEmpty()) {
            names.addAll(before);
        }
        eventSubscribers.put(subscriber, names);
    }

    public void unsubscribeFromEvents(final Subscriber<Event> subscriber) {
        eventSubscribers.remove(subscriber);
    }

    /**
     * Collects an event the SDK makes by itself.
     */
    public void collectInternalEvent(final String eventName) {
        collectEvent(EventBuilder.newBuilder(eventName));
    }

    /**
     * Collects an event the SDK makes by itself, with its attributes.
     */
    public void collectInternalEvent(final String eventName,
                                     final AttributeBuilder<? extends AttributeBuilder> attributes) {
        collectEvent(EventBuilder.newBuilder(eventName).addAttributes(attributes));
    }

    /**
     * Has every stored event dispatched, however few (after a boot, for events stored before it).
     */
    public void heuristicCheckForDispatch() {
        dataDispatcher.dispatchAllEvents();
    }
}
