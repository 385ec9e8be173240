/*
 * Holds the current customer id in memory, backed by a key-value store, and tells two groups of
 * subscribers when it changes. The constructor starts an asynchronous read of the stored id; when
 * it returns, availability subscribers are released. setCustomer validates the id and persists it.
 * Only after the store reports success does onCustomerIdSet update memory, record a user update
 * event, release availability subscribers and notify update subscribers. clearCustomer marks the
 * id unavailable before removing it, and restores availability if the removal fails.
 */
package com.valranix.appconnect.sdk.core.customer;

import com.valranix.appconnect.sdk.core.event.CustomerAttributes;
import com.valranix.appconnect.sdk.db.KeyValueDBI;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.CustomerValidationUtil;
import com.valranix.appconnect.sdk.util.TextUtils;
import com.valranix.appconnect.sdk.util.logging.Logger;
import com.valranix.appconnect.sdk.util.subscription.AvailabilitySubscriptionManager;
import com.valranix.appconnect.sdk.util.subscription.Subscriber;
import com.valranix.appconnect.sdk.util.subscription.SubscriptionManager;

public final class CustomerManager implements AppConnectCustomerManager {

    /**
     * Null until a stored or newly set id is written, and again after a successful clear; volatile
     * so that writes made inside the database callbacks are seen by readers on other threads.
     */
    private volatile String customerId = null;

    private final KeyValueDBI keyValueDatabase;
    private final EventCollector eventCollector;
    private final SubscriptionManager<String> updateSubscriptions;
    private final AvailabilitySubscriptionManager customerIdAvailability;
    private final Logger logger;

    public CustomerManager(KeyValueDBI keyValueDatabase, EventCollector eventCollector, Logger logger) {
        this.keyValueDatabase = keyValueDatabase;
        this.eventCollector = eventCollector;
        this.updateSubscriptions = new SubscriptionManager<>();
        this.customerIdAvailability = new AvailabilitySubscriptionManager();
        this.logger = logger;

        /*
         *   Customer id may not be available right after this manager is created.
         *   Try to read it from the local database. Once done, notify
         *   customerIdAvailability subscribers if any.
         */
        Callback<String> onCustomerIdFetched = customerId -> {
            // A missing or empty stored value leaves the id null, but availability is still
            // signalled below.
            if (!TextUtils.isEmpty(customerId)) {
                setCustomerId(CustomerManager.this, customerId);
            } else {
                logger.verbose("Customer id is empty");
            }

            logger.debug("Customer id has become available, notifying subscribers");

            // Subscribers are released even when no id was found, so they must check getCustomerId
            // for null.
            getCustomerIdAvailability(CustomerManager.this)
                    .notifyAvailableAndClear();
        };
        this.keyValueDatabase.getString(KeyValueDBI.Key.CustomerId, onCustomerIdFetched);
    }

    @Override
    public void clearCustomer() {
        // Marked unavailable before the removal starts, so isCustomerIdUnavailable reports true
        // while it is pending; onCustomerCleared restores availability if the removal fails.
        customerIdAvailability.updateAvailability(false);
        keyValueDatabase.remove(KeyValueDBI.Key.CustomerId, result -> onCustomerCleared(result));
    }

    @Override
    public String getCustomerId() {
        // May be null before the initial read completes or after clearCustomer.
        return customerId;
    }

    @Override
    public boolean isCustomerIdUnavailable() {
        return customerIdAvailability.isUnavailable();
    }

    @Override
    public void setCustomer(String customerId) {
        setCustomer(customerId, new CustomerAttributes());
    }

    @Override
    public void subscribeToCustomerIdAvailability(Subscriber<Void> subscriber) {
        customerIdAvailability.subscribe(subscriber);
    }

    @Override
    public void subscribeToCustomerUpdateEvents(Subscriber<String> subscriber) {
        updateSubscriptions.subscribe(subscriber);
    }

    @Override
    public void updateCustomer(CustomerAttributes attributes) {
        // Attribute updates need an id already set, either loaded from the store or set by
        // setCustomer; otherwise the update is logged and dropped.
        if (TextUtils.isEmpty(customerId)) {
            logger.error("Cannot update customer, you need to call AppConnect#setCustomer first. ", attributes);
            return;
        }

        eventCollector.collectUserUpdateEvent(attributes);
    }

    /**
     * Static helper that the constructor's callback uses to write the field.
     */
    private static void setCustomerId(CustomerManager manager, String customerId) {
        manager.customerId = customerId;
    }

    @Override
    public void setCustomer(String customerId, CustomerAttributes attributes) {
        // An invalid id is rejected before anything is written, and the current id stays
        // unchanged.
        if (!CustomerValidationUtil.isCustomerIdValid(customerId)) {
            logger.error("customerId cannot be empty, null string, \"-\" or \"0\"");
            return;
        }

        final CustomerManager manager = CustomerManager.this;
        // The in-memory id is not touched here; it changes in onCustomerIdSet only once the store
        // reports success.
        keyValueDatabase.setString(KeyValueDBI.Key.CustomerId, customerId,
                success -> manager.onCustomerIdSet(customerId, attributes, success));
    }

    private static AvailabilitySubscriptionManager getCustomerIdAvailability(CustomerManager manager) {
        return manager.customerIdAvailability;
    }

    private void onCustomerIdSet(String customerId, CustomerAttributes attributes, Boolean success) {
        if (!success) {
            logger.error("Could not set customer id", customerId);
            return;
        }

        // The id is stored before the event and notifications, so subscribers and later
        // updateCustomer calls see the new value.
        this.customerId = customerId;

        eventCollector.collectUserUpdateEvent(attributes);

        // Releases waiters only if the id was marked unavailable, for example after clearCustomer
        // or before the initial read finishes.
        if (customerIdAvailability.isUnavailable()) {
            customerIdAvailability.notifyAvailableAndClear();
        }

        updateSubscriptions.notifySubscribers(customerId);
    }

    private void onCustomerCleared(Boolean cleared) {
        if (cleared) {
            // Availability is left false after a successful clear, so waiters block until the next
            // setCustomer succeeds.
            this.customerId = null;
            logger.debug("Customer cleared");
        } else {
            customerIdAvailability.updateAvailability(true);
            logger.error("Failed to clear customer");
        }
    }
}
