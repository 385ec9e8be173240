/*
 * Keys for registered closures; fireEvent invokes each closure registered under the identifier it
 * is given.
 */
package com.mirovia.turkiye.mp

/**
 * For dispatcher
 */
enum class Events {
    VALIDATE_FLOW,
    OTP_REQUIRED,
    THREE_D_REQUIRED,
    NETWORK_CONNECTED,
    NETWORK_GONE,
    TESTING_SDK,
    CARD_VERIFY_REQUIRED,
    DEFINE_PASSWORD,
    LOAN_URL_REQUIRED,
    RTA_REQUIRED,
    OVERDRAFT
}
