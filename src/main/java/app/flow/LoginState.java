package app.flow;

/**
 * The session's login state, held by SessionManager.loginStateLiveData: no session, a semi-secure
 * (remembered, not fully authenticated) session, a full login, or waiting for the login OTP. The
 * order is SecureTypeInterceptor's: ordinals 0 and 3 take the nonsecure path, 1 the semisecure one,
 * 2 the secure one.
 */
public enum LoginState {
    NOT_LOGGED_IN,
    SEMI_SECURE,
    LOGGED_IN,
    ON_LOGIN_OTP;

    /** Only a full login counts; a semi-secure (remembered) session is not authenticated. */
    public boolean isAuthenticated() {
        return this == LOGGED_IN;
    }
}
