package com.valranix.appconnect.sdk.network.converter;

/**
 * The SDK's shared {@link NullSafetyChecker}, which checks by reflection.
 */
public final class AppConnectNullSafetyChecker {

    private static final NullSafetyChecker INSTANCE = new ReflectiveNullSafetyChecker();

    private AppConnectNullSafetyChecker() {
    }

    public static NullSafetyChecker getInstance() {
        return INSTANCE;
    }
}
