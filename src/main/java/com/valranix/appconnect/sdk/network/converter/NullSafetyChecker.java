package com.valranix.appconnect.sdk.network.converter;

/**
 * Checks that an object holds every field its class marks required.
 */
public interface NullSafetyChecker {

    NullSafetyCheckerResult checkObjectFieldRequirements(Object object);
}
