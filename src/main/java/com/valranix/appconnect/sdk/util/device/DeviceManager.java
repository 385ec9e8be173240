/*
 * Gathers device facts for the SDK, such as id, push token, type, language, screen size, carrier,
 * country and time zone, from stored preferences, system services and build info. One Device
 * object is built in the constructor from stored values. DeviceIdRefresher, removePushToken and
 * setLanguage then update it, writing both to the store and to that object. Two subscription
 * managers fan out events: language changes from setLanguage, and device-id availability fired by
 * DeviceIdRefresher through the static accessors.
 */
package com.valranix.appconnect.sdk.util.device;

import android.graphics.Point;
import android.telephony.TelephonyManager;
import android.view.Display;
import android.view.WindowManager;

import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.R;
import com.valranix.appconnect.sdk.network.models.Device;
import com.valranix.appconnect.sdk.util.AppConnectSystemServiceRepository;
import com.valranix.appconnect.sdk.util.BuildInfoProvider;
import com.valranix.appconnect.sdk.util.ResourceRepository;
import com.valranix.appconnect.sdk.util.SystemServiceRepository;
import com.valranix.appconnect.sdk.util.TextUtils;
import com.valranix.appconnect.sdk.util.logging.Logger;
import com.valranix.appconnect.sdk.util.subscription.AvailabilitySubscriptionManager;
import com.valranix.appconnect.sdk.util.subscription.Subscriber;
import com.valranix.appconnect.sdk.util.subscription.SubscriptionManager;

import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.Executors;

/**
 * Implements {@link AppConnectDeviceManager}.
 *
 * @see AppConnectDeviceManager
 */
public final class DeviceManager implements AppConnectDeviceManager {

    /**
     * Persistent store for device id, push token, language and the language-collected flag; the
     * constructor takes it as DevicePreferences.
     */
    private final DeviceInformationContainer deviceInformationContainer;
    private final SystemServiceRepository systemServiceRepository;
    private final ApplicationContextProvider applicationContextProvider;
    private final BuildInfoProvider buildInfoProvider;
    private final ResourceRepository resourceRepository;
    private final SubscriptionManager<String> languageSubscriptions;
    private final String framework;
    /**
     * The single Device returned by getDevice. It is never replaced, only mutated in place.
     */
    private final Device device;
    private final DeviceIdGuard systemFeatureChecker;
    private final AvailabilitySubscriptionManager deviceIdAvailabilitySubscriptions;
    private final ExecutorHolder deviceIdGuard;
    private final Logger logger;

    /**
     * Creates an instance
     *
     * @param resourceRepository        An {@link  ResourceRepository} instance.
     * @param systemServiceRepository   An {@link AppConnectSystemServiceRepository} instance.
     * @param applicationContextProvider An {@link ApplicationContextProvider} instance.
     * @param deviceInformationContainer An {@link DevicePreferences} instance.
     * @param framework                 Framework which the SDK has been installed on
     */
    public DeviceManager(final ResourceRepository resourceRepository,
                         final AppConnectSystemServiceRepository systemServiceRepository,
                         final ApplicationContextProvider applicationContextProvider,
                         final DevicePreferences deviceInformationContainer,
                         final ExecutorHolder deviceIdGuard,
                         final DeviceIdGuard systemFeatureChecker,
                         final BuildInfoProvider buildInfoProvider,
                         final String framework, final Logger logger) {
        // Fields read by createDevice must be assigned before the device line below.
        this.resourceRepository = resourceRepository;
        this.systemServiceRepository = systemServiceRepository;
        this.applicationContextProvider = applicationContextProvider;
        this.deviceInformationContainer = deviceInformationContainer;
        this.deviceIdGuard = deviceIdGuard;
        this.systemFeatureChecker = systemFeatureChecker;
        this.buildInfoProvider = buildInfoProvider;
        this.framework = framework;
        this.logger = logger;

        // createDevice reads deviceInformationContainer, systemServiceRepository and, through
        // isTablet, resourceRepository, so it must run after those assignments.
        device = createDevice();
        // The subscription managers start empty, so nothing is notified while the Device is being
        // built.
        languageSubscriptions = new SubscriptionManager<>();
        deviceIdAvailabilitySubscriptions = new AvailabilitySubscriptionManager();
    }

    /**
     * These static accessors expose private fields to DeviceIdRefresher, which works on a manager
     * passed to it.
     */
    public static ApplicationContextProvider getApplicationContextProvider(final DeviceManager manager) {
        return manager.applicationContextProvider;
    }

    public static DeviceIdGuard getSystemFeatureChecker(final DeviceManager manager) {
        return manager.systemFeatureChecker;
    }

    public static Logger getLogger(final DeviceManager manager) {
        return manager.logger;
    }

    public static BuildInfoProvider getBuildInfoProvider(final DeviceManager manager) {
        return manager.buildInfoProvider;
    }

    public static DeviceInformationContainer getDeviceInformationContainer(final DeviceManager manager) {
        return manager.deviceInformationContainer;
    }

    public static AvailabilitySubscriptionManager getDeviceIdAvailabilitySubscriptions(final DeviceManager manager) {
        return manager.deviceIdAvailabilitySubscriptions;
    }

    private Device createDevice() {
        // On a first run this id may be empty; generateDeviceIdIfNeeded fills it in later.
        final String deviceId = deviceInformationContainer.getDeviceId();
        final String pushToken = deviceInformationContainer.getPushToken();
        // The tablet flag comes from a resource boolean, so it follows whichever resource variant
        // the platform selects.
        final String deviceType = isTablet() ? "ANDROID_TABLET" : "ANDROID_PHONE";
        final String languageCode = Locale.getDefault().getLanguage();

        final WindowManager windowManager = systemServiceRepository.getWindowManager();
        Display defaultDisplay = null;

        // Without a WindowManager or a default display, resolution stays null and the Device is
        // built without one.
        if (windowManager != null) {
            defaultDisplay = windowManager.getDefaultDisplay();
        }

        Resolution resolution = null;
        if (defaultDisplay != null) {
            final Point point = new Point();
            // getSize writes the display width and height in pixels into point.
            windowManager.getDefaultDisplay().getSize(point);
            resolution = new Resolution(point.x, point.y);
        }

        return new Device(deviceId, pushToken, deviceType, languageCode, resolution);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void addDeviceIdAvailabilityCallback(final Subscriber<Void> subscriber) {
        deviceIdAvailabilitySubscriptions.subscribe(subscriber);
    }

    /**
     * Starts device id generation on a new thread if the device has no id yet.
     */
    public void generateDeviceIdIfNeeded() {

        // The id lookup runs on a new thread from the default thread factory, so the advertising
        // id call never blocks the caller. A device that already has an id skips it.
        if (TextUtils.isEmpty(getDevice().getDeviceId())) {
            Executors.defaultThreadFactory().newThread(new DeviceIdRefresher(this)).start();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized Device getDevice() {
        // Synchronized on the manager; it returns the same instance every time.
        return device;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getDeviceBrand() {
        return buildInfoProvider.getBrand();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getDeviceCarrier() {
        // A missing telephony service and a null operator name both give "", never null.
        final TelephonyManager manager = systemServiceRepository.getTelephonyManager();
        if (manager == null) {
            return "";
        }

        String carrierName = manager.getNetworkOperatorName();

        if (carrierName == null) {
            carrierName = "";
        }

        return carrierName;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getDeviceModel() {
        return buildInfoProvider.getModel();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getDeviceOSVersion() {
        return buildInfoProvider.getOsVersion();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getDeviceOrientation() {
        final int rotation = applicationContextProvider.getRotation();

        String orientation = null;

        // Rotation values 2 and 4 give "landscape", 1 and 3 give "portrait". Any other value,
        // including 0, returns null.
        switch (rotation) {
            case 2:
            case 4:
                orientation = "landscape";
                break;
            case 1:
            case 3:
                orientation = "portrait";
                break;
            default:
                break;
        }

        return orientation;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getFramework() {
        return framework;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getLanguage() {
        final String language = deviceInformationContainer.getLanguage();

        // A stored language wins; a null or empty one falls back to the default locale's language,
        // read on each call.
        return TextUtils.isEmpty(language) ? Locale.getDefault().getLanguage() : language;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getNetworkCountry() {
        final TelephonyManager manager = systemServiceRepository.getTelephonyManager();
        if (manager == null) {
            return "";
        }

        String countryCode = manager.getNetworkCountryIso();

        if (countryCode != null) {
            // Locale.US keeps the uppercasing independent of the device locale's casing rules.
            countryCode = countryCode.toUpperCase(Locale.US);
        } else {
            countryCode = "";
        }

        return countryCode;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getPushToken() {
        return deviceInformationContainer.getPushToken();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public long getPushTokenTimestamp() {
        return deviceInformationContainer.getPushTokenTimestamp();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getTimezone() {
        return TimeZone.getDefault().getID();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isTablet() {
        // The answer comes straight from the resource boolean, with no screen measurement.
        return (resourceRepository.getBoolean(R.bool.appconnect_isTablet));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void removePushToken() {
        // Clears both the store and the in-memory Device so reads through either agree.
        deviceInformationContainer.removePushToken();
        getDevice().setPushToken(null);
    }

    /**
     * Returns true when a language-update event should be collected now. A null language throws
     * NullPointerException at the equals call. Example: stored "en", called with "de" while
     * paused. Store and Device become "de", the collected flag becomes false, nothing is notified,
     * and the method returns false. A later call with "de" while not paused fails the equals
     * check, sees the flag false, sets it true, notifies subscribers with "de" and returns true.
     */
    @Override
    public boolean setLanguage(final String language,
                               final boolean isPaused) {
        boolean needsToBeCollected = true;
        // Get the value of old language first.
        String oldLanguage = deviceInformationContainer.getLanguage();

        // Check if the Language has changed or it hasn't been collected before
        if (!language.equals(oldLanguage)) {
            // New language has been set.
            oldLanguage = language;
            // Save the new language
            getDevice().setLanguageCode(language);
            // The store and the Device are updated even while paused, so the language itself is
            // never lost; only the event is deferred.
            deviceInformationContainer.setLanguage(language);
            // Marked as collected only if it is collected right now.
            deviceInformationContainer.setLanguageUpdateCollected(!isPaused);

            // oldLanguage was just reassigned to the new value, so the log and the notification
            // below carry the new language.
            logger.debug("Device language update, new language: " + oldLanguage);

            if (isPaused) {
                // update collected event is not permitted, exiting. (language was set but not collected yet)
                logger.error("Event collection is disabled or paused, language update event will be collected once event collection is enabled or resumed");
                needsToBeCollected = false;
            } else {
                languageSubscriptions.notifySubscribers(oldLanguage);
            }
        } else if (deviceInformationContainer.isLanguageUpdateCollected()) {
            // New language has not been set and it has been collected previously already.
            // Exiting.
            logger.verbose("Language not changed, skipping event collection");
            // Unchanged and already collected: there is no event and no notification.
            needsToBeCollected = false;
        } else {
            // New language is being set and it will be collected.
            if (isPaused) {
                logger.error("Event collection is disabled or paused, language update event will be collected once event collection is enabled or resumed");
                needsToBeCollected = false;
            } else {
                // A deferred change is being collected now, so the flag is set before subscribers
                // are told, and a repeat call with the same language then takes the branch above.
                deviceInformationContainer.setLanguageUpdateCollected(true);
                languageSubscriptions.notifySubscribers(oldLanguage);
            }
        }

        return needsToBeCollected;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void subscribeLanguageChanges(final Subscriber<String> subscriber) {
        languageSubscriptions.subscribe(subscriber);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void updateDeviceIdAvailability(Boolean availability) {
        // Forwarded to the availability manager that DeviceIdRefresher also notifies when an id is
        // stored.
        deviceIdAvailabilitySubscriptions.updateAvailability(availability);
    }
}
