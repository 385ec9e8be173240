package loginmodel;

/**
 * The outcome of a login step handed to a ResultCallback: whether it succeeded (null when the step
 * did not say) and the message that came with it.
 */
public final class LoginResult {
    private final Boolean success;
    private final String message;

    public LoginResult(Boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    public final Boolean getSuccess() {
        return success;
    }

    public final String getMessage() {
        return message;
    }
}
