package app.network.security;

/**
 * Error codes for network and security operations.
 * 
 * This enum defines various error codes that can occur during
 * network operations, authentication, and security validation.
 */
public enum ErrorCode {
    
    CONFIRMATION_ERROR("CONFIRMATIONERROR"),
    SECURITY_PRODUCT_CHECK_ERROR("SECURITYPRODUCTCHECKERROR"),
    SECURITY_PRODUCT_VERIFICATION_ERROR("SECURITYPRODUCTVERIFICATIONERROR"),
    SESSION_EXPIRED_ERROR("SESSIONEXPIREDERROR"),
    USER_NOT_LOGGED_IN("USERNOTLOGGEDIN"),
    MULTIPLE_SESSIONS("MULTIPLESESSIONS"),
    FRAUD_VERIFY_ERROR("FRAUDVERIFYERROR"),
    FRAUD_BLOCKED_ERROR("FRAUDBLOCKEDERROR"),
    FRAUD_ALERT_ERROR("FRAUDALERTERROR"),
    AUTHORIZATION_ERROR("AUTHORIZATIONERROR"),
    ERROR("ERROR"),
    /**
     * These two wire strings keep their underscores, unlike the others.
     */
    MICRO_ERROR("MICRO_ERROR"),
    GATEWAY_MICRO_ERROR("GATEWAY_MICRO_ERROR"),
    CONNECTION_NOT_AVAILABLE("CONNECTIONNOTAVAILABLE"),
    UNKNOWN_ERROR("UNKNOWNERROR"),
    FORCE_UPDATE_ERROR("FORCEUPDATEERROR"),
    FORCE_UPDATE_MICRO_ERROR("FORCEUPDATEMICROERROR"),
    APPROVAL_ERROR("APPROVALERROR"),
    BLOCKED_SIM_ERROR("BLOCKEDSIMERROR"),
    /**
     * The constant name and its wire string differ here, and lookups go by the string only.
     */
    MAINTENANCE_ERROR("MAINTENANCE");

    private final String value;

    ErrorCode(String value) {
        this.value = value;
    }

    /**
     * Gets the error code value.
     *
     * @return The error code value
     */
    public final String getValue() {
        return value;
    }

    /**
     * Converts a string value to ErrorCode enum.
     *
     * @param value The string value to convert
     * @return The corresponding ErrorCode enum or null if not found
     */
    public static ErrorCode fromValue(String value) {
        // Matches the wire string ignoring case, never the constant name. Null or an unknown value
        // returns null, so callers must check.
        for (ErrorCode errorCode : values()) {
            if (errorCode.getValue().equalsIgnoreCase(value)) {
                return errorCode;
            }
        }
        return null;
    }
}
