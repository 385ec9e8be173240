/*
 * Handles one auth step of a login flow by sending the stored password text down the chain as an
 * AuthInput, together with a LoginStatusListener built from the other stored values. The
 * constructor fills the four Object fields in a fixed order (model, password, seal state,
 * Context), and sendRequest casts each one back to that type, so the order must not change.
 */
package com.valranix.appconnect.sdk.actionbased.dao;

import android.content.Context;

import auth.AuthChain;
import auth.AuthHandler;
import auth.AuthInput;
import auth.AuthRequest;
import app.login2.LoginStatusListener;
import app.login2.LoginViewModel;
import app.seal.login.SealLoginState;

// The auth handler of a login flow (the SDK query-results form is in ActionBasedDaoLoadCallbackInternals).
public final class ActionBasedDaoLoadCallback implements AuthHandler {
    /**
     * Login form: model, password text, seal state, Context.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ActionBasedDaoLoadCallback(LoginViewModel loginViewModel, String passwordText, SealLoginState sealLoginState, Context context) {
        this.first = loginViewModel;
        this.second = passwordText;
        this.third = sealLoginState;
        this.fourth = context;
    }

    @Override
    public void sendRequest(AuthRequest request, AuthChain chain) {
        LoginViewModel loginViewModel = (LoginViewModel) this.first;
        AuthInput input = new AuthInput();
        // The password goes in as a char array, and a null password text would throw here before
        // the chain is reached.
        input.setChars(((String) this.second).toCharArray());
        // The same request and chain are handed to the listener along with the model, seal state
        // and Context it is built from.
        chain.proceed(input, new LoginStatusListener(loginViewModel, (SealLoginState) this.third, (Context) this.fourth, request, chain));
    }
}
