package com.valranix.appconnect.sdk.core.customer;

/**
 * The customer the SDK's events belong to, as its clients read it (InAppMessageController and
 * InAppMessagingManager take the customer id of their display records from it).
 */
public interface AppConnectCustomerManager {

    /**
     * @return the current customer id, or null when no customer is set.
     */
    String getCustomerId();
}
