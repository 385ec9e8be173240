package com.valranix.appconnect.sdk.network.converter;

/**
 * Outcome of a {@link NullSafetyChecker} check: valid, or invalid with the reason.
 */
public final class NullSafetyCheckerResult {

    private static final NullSafetyCheckerResult VALID = new NullSafetyCheckerResult(true, null);

    private final boolean valid;

    private final String message;

    private NullSafetyCheckerResult(final boolean valid, final String message) {
        this.valid = valid;
        this.message = message;
    }

    public static NullSafetyCheckerResult valid() {
        return VALID;
    }

    public static NullSafetyCheckerResult invalid(final String message) {
        return new NullSafetyCheckerResult(false, message);
    }

    public boolean isValid() {
        return valid;
    }

    public String getMessage() {
        return message;
    }
}
