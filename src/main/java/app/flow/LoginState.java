package app.flow;

/**
 * The session's login state, held by SessionManager.loginStateLiveData: no session, waiting for the
 * login OTP, a semi-secure (remembered, not fully authenticated) session, or a full login.
 */
public enum LoginState {
    NOT_LOGGED_IN,
    ON_LOGIN_OTP,
    SEMI_SECURE,
    LOGGED_IN;

    /** Only a full login counts; a semi-secure (remembered) session is not authenticated. */
    public boolean isAuthenticated() {
        return this == LOGGED_IN;
    }
}
