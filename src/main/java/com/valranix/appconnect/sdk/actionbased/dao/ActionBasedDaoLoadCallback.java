package com.valranix.appconnect.sdk.actionbased.dao;

import android.content.Context;

import auth.AuthChain;
import auth.AuthHandler;
import auth.AuthInput;
import auth.AuthRequest;
import com.valranix.appconnect.sdk.util.Callback;
import app.login2.LoginStatusListener;
import app.login2.LoginViewModel;
import pool.CappingRecord;
import app.seal.login.SealLoginState;

import java.util.LinkedList;
import java.util.List;

// Shared holder: either an auth handler for a login flow or a callback collecting query results.
public final class ActionBasedDaoLoadCallback implements Callback, AuthHandler {
    /**
     * What each field holds depends on the constructor that was used. Login form: model, password
     * text, seal state, Context. Results form: two linked lists, a list, and the callback in
     * fourth.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ActionBasedDaoLoadCallback(LoginViewModel loginViewModel, String str, SealLoginState sealLoginState, Context context) {
        this.first = loginViewModel;
        this.second = str;
        this.third = sealLoginState;
        this.fourth = context;
    }

    /**
     * Only valid on the login form; on the results form the casts throw ClassCastException.
     */
    @Override
    public void sendRequest(AuthRequest request, AuthChain chain) {
        LoginViewModel loginViewModel = (LoginViewModel) this.first;
        AuthInput input = new AuthInput();
        // A new input and a fresh char array are built for every request.
        input.setChars(((String) this.second).toCharArray());
        chain.proceed(input, new LoginStatusListener(loginViewModel, (SealLoginState) this.third, (Context) this.fourth, request, chain));
    }

    @Override
    public void onComplete(Object obj) {
        // Only valid on the results form; the result is expected to be a CappingRecord.
        ActionBasedDao.collectResults((LinkedList) (List) this.first, (Callback) this.fourth, (List) this.second, (LinkedList) (List) this.third, (CappingRecord) obj);
    }

    public ActionBasedDaoLoadCallback(LinkedList linkedList, Callback callback, List list, LinkedList linkedList2) {
        this.first = linkedList;
        this.fourth = callback;
        this.second = list;
        this.third = linkedList2;
    }
}
