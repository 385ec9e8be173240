/*
 * One callback object serves three login steps, and each step reads the shared owner, payload and
 * context fields as different types. onError sets a public key and device token on a login state
 * and enqueues the login request. onResult either fetches the user profile or processes session
 * data. onComplete turns a registration result into either a submission or a "NO_FALLBACK" title.
 * Each method casts the fields, so the object must be built with the types that its caller's path
 * expects, or a ClassCastException follows.
 */
package com.valranix.appconnect.sdk.actionbased;

import android.content.Context;

import com.valranix.appconnect.sdk.util.Callback;

import app.state.SessionManager;
import io.codevo.wallet.common.activity.SplashScreenActivity;
import io.codevo.sealmfa.SealListener;
import io.codevo.ykb.sealmfa.exception.SealException;
import io.codevo.ykb.sealmfa.exception.SealLoginException;
import app.log3.ErrorLogger;
import app.seal.login.LoginState;
import app.seal.login.SealLoginState;
import app.login2.RegistrationViewModel;
import result.SealResult;
import seal.SealRequestFactory;
import app.ixdalia.SealV3Manager;
import app.session2.AppSession;
import app.login2.LoginViewModel;
import app.bootstrap.CommonUtils;

public final class LoginCallback implements Callback, SealListener, SealRequestFactory.DeletionCallback, SealRequestFactory.ErrorCallback {

    /**
     * Read only by the switch in onComplete, whose single default branch handles every value.
     */
    public final int mode;

    /**
     * Holds a Context in onError, an AppSession in onResult and a SealLoginState in onComplete.
     */
    public final Object context;

    /**
     * Holds a LoginViewModel in onError, a SplashScreenActivity in onResult and a
     * RegistrationViewModel in onComplete.
     */
    public final Object owner;

    /**
     * Holds a SealLoginState in onError and a LoginState in onResult; onComplete does not read it.
     */
    public final Object payload;

    public LoginCallback(Object owner, Object payload, Object context, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
        this.context = context;
    }

    @Override
    public void onError(String publicKey) {
        // Here owner must be a LoginViewModel and payload a SealLoginState. The given public
        // key and the session's device token are stored on the state before the key is saved.
        LoginViewModel settingsViewModel = (LoginViewModel) this.owner;
        SealLoginState sealLoginState = (SealLoginState) this.payload;
        sealLoginState.setSealPublicKey(publicKey);
        SessionManager sessionManager = SessionManager.getInstance((Context) this.context);
        sealLoginState.setSealDeviceToken(sessionManager.getDeviceToken());
        // The login request is built from the state after both setters have run, so it carries the
        // new key and token.
        settingsViewModel.enqueueLogin((Context) this.context,
                settingsViewModel.storage.getPaymentCardService().login(sealLoginState), sealLoginState);

    }

    @Override
    public void onResult(boolean success) {
        int defaultCode = SplashScreenActivity.DEFAULT_CODE;
        SplashScreenActivity splashScreenActivity = (SplashScreenActivity) this.owner;
        if (success) {
            LoginState loginState = (LoginState) this.payload;
            // On success the stored fingerprints and OTP are cleared from the state before it is
            // used to fetch the profile.
            loginState.setSealFingerprint(null);
            loginState.setSealV3Fingerprint(null);
            loginState.clearOtp();
            splashScreenActivity.fetchUserProfile(loginState);
        } else {
            AppSession appSession = (AppSession) this.context;
            splashScreenActivity.processUserData(appSession);
        }
    }


    @Override
    public void onComplete(Object response) {
        // The response is a SealResult (the record-fetch path of mode 0 is in LoginCallbackInternals).
        switch (this.mode) {
            default:

                SealResult sealResult = (SealResult) response;
                RegistrationViewModel registrationViewModel = (RegistrationViewModel) this.owner;
                SealLoginState sealLoginState = (SealLoginState) this.context;
                if (sealResult.isSuccess()) {
                    String flowId = sealResult.getFlowId();
                    // The token is read from the result's extras under the JWT_TOKEN key, and a
                    // missing entry leaves it null.
                    String loginToken = (String) sealResult.getExtras().get("JWT_TOKEN");
                    sealLoginState.setSealV3FlowId(CommonUtils.rsaEncrypt(flowId));
                    sealLoginState.setLoginToken(loginToken);
                    registrationViewModel.submitRegistration(sealLoginState);
                } else {
                    SealException sealException = (SealLoginException) sealResult.getException();
                    // A failed result with no exception does nothing: nothing is submitted and the
                    // title does not change.
                    if (sealException != null) {
                        ErrorLogger.logError("SEAL_V3", "Inactive Login: " + sealException.getCode(), sealException);
                        String thisCode = sealException.getCode();
                        // Codes in defaultIds stop the flow with the "NO_FALLBACK" title.
                        // Any other code still submits the registration.
                        if (SealV3Manager.defaultIds.contains(thisCode)) {
                            registrationViewModel.titleText.setValue("NO_FALLBACK");
                        } else {
                            registrationViewModel.submitRegistration(sealLoginState);
                        }
                    }
                }
        }
    }
}
