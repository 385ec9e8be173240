package com.valranix.appconnect.sdk.core.customer;

import com.valranix.appconnect.sdk.core.event.CustomerAttributes;
import com.valranix.appconnect.sdk.util.subscription.Subscriber;

/**
 * The customer the SDK's events belong to, as its clients read it (InAppMessageController and
 * InAppMessagingManager take the customer id of their display records from it).
 */
public interface AppConnectCustomerManager {

    /**
     * @return the current customer id, or null when no customer is set.
     */
    String getCustomerId();

    void clearCustomer();

    boolean isCustomerIdUnavailable();

    void setCustomer(String customerId);

    void setCustomer(String customerId, CustomerAttributes attributes);

    void subscribeToCustomerIdAvailability(Subscriber<Void> subscriber);

    void subscribeToCustomerUpdateEvents(Subscriber<String> subscriber);

    void updateCustomer(CustomerAttributes attributes);
}
