package com.valranix.appconnect.sdk.util;

/**
 * The rule a customer id is set by.
 */
public final class CustomerValidationUtil {

    private CustomerValidationUtil() {
    }

    /**
     * An id is refused when it is empty, the string "null", "-" or "0".
     */
    public static boolean isCustomerIdValid(final String customerId) {
        return !TextUtils.isEmpty(customerId) && !"null".equals(customerId) && !"-".equals(customerId)
                && !"0".equals(customerId);
    }
}
