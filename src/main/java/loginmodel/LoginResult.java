package loginmodel;

/**
 * The outcome of a login step handed to a ResultCallback: whether it succeeded (null when the step
 * did not say), the message that came with it and the user key it was for.
 */
public final class LoginResult {
    private Boolean success;
    private String message;
    private String userKey;

    /** Marks the step as succeeded. */
    public final void setSuccess() {
        this.success = Boolean.TRUE;
    }

    public final void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public final Boolean getSuccess() {
        return success;
    }

    public final String getMessage() {
        return message;
    }
}
