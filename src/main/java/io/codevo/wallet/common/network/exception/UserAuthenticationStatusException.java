/*
 * Checked exception whose message is prefixed with the session's login state.
 */
package io.codevo.wallet.common.network.exception;

import app.flow.LoginState;

import app.state.SessionManager;

public class UserAuthenticationStatusException extends Exception {

    public LoginState state;

    public UserAuthenticationStatusException() {
        super();
        // Records the state at construction time, so later login changes do not alter the message.
        state = SessionManager.loginStateLiveData.getValue();
    }

    /**
     * This constructor leaves state null, so getMessage reports "currentState: null".
     */
    public UserAuthenticationStatusException(String msg) {
        super(msg);
    }

    @Override
    public final String getMessage() {
        if (state != null) {
            return "currentState: " + state.name() + "\nmessage: " + super.getMessage();
        }
        return "currentState: null" + "\nmessage: " + super.getMessage();
    }
}
