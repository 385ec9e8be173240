package com.valranix.appconnect.sdk.core.event.validationrules;

/**
 * The outcome of a rule: valid, invalid with a reason, or blocked with a reason (a drop that is
 * not a fault of the value, such as rate limiting). A blocked result is neither valid nor invalid.
 */
public final class ValidatorResult {

    private static final int VALID = 0;
    private static final int INVALID = 1;
    private static final int BLOCKED = 2;

    private static final ValidatorResult VALID_RESULT = new ValidatorResult(VALID, null);

    private final int status;
    private final String reason;

    private ValidatorResult(int status, String reason) {
        this.status = status;
        this.reason = reason;
    }

    public static ValidatorResult valid() {
        return VALID_RESULT;
    }

    public static ValidatorResult invalid(String reason) {
        return new ValidatorResult(INVALID, reason);
    }

    public static ValidatorResult blocked(String reason) {
        return new ValidatorResult(BLOCKED, reason);
    }

    public boolean isValid() {
        return status == VALID;
    }

    public boolean isInvalid() {
        return status == INVALID;
    }

    public String getReason() {
        return reason;
    }
}
