/*
 * Continues OtpResendViewModel.startLogin after SealRequestFactory.fetchKeys. It puts the key it
 * receives and the stored device token on the pending OtpSession, then sends the session through
 * submitLogin.
 */
package app.login2;

import android.content.Context;

import app.seal.login.OtpSession;

import seal.SealRequestFactory;

import app.state.SessionManager;

public final class ProcessTokenCallback implements SealRequestFactory.ErrorCallback {

    public final OtpResendViewModel loginViewModel;
    public final OtpSession request;
    public final Context context;

    public ProcessTokenCallback(OtpResendViewModel loginViewModel, OtpSession request, Context context) {
        this.loginViewModel = loginViewModel;
        this.request = request;
        this.context = context;
    }

    @Override
    public final void onError(final String publicKey) {
        OtpResendViewModel viewModel = loginViewModel;
        viewModel.getClass();
        OtpSession request = this.request;
        request.setPublicKey(publicKey);
        Context context = this.context;
        // The device token is read from SessionManager when the callback runs, not when the
        // request was built.
        request.setDeviceToken(SessionManager.getInstance(context).getDeviceToken());
        viewModel.submitLogin(context, request);
    }
}
