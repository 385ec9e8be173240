/*
 * Continues OtpResendViewModel.startResendFlow when sealEnabled is TRUE. It puts the key from
 * fetchKeys and the stored device token on the pending OtpSession, then sends it through
 * submitLogin.
 */
package app.login2;

import android.content.Context;

import app.seal.login.OtpSession;

import seal.SealRequestFactory;

import app.state.SessionManager;

public final class ProcessTokenRetryCallback implements SealRequestFactory.ErrorCallback {

    public final OtpResendViewModel loginViewModel;
    public final OtpSession request;
    public final Context context;

    public ProcessTokenRetryCallback(OtpResendViewModel loginViewModel, OtpSession request, Context context) {
        this.loginViewModel = loginViewModel;
        this.request = request;
        this.context = context;
    }

    @Override
    public final void onError(final String sealPublicKey) {
        OtpResendViewModel vm = loginViewModel;
        vm.getClass();
        OtpSession req = request;
        // The same OtpSession built in startResendFlow is changed in place before submission.
        req.setPublicKey(sealPublicKey);
        req.setDeviceToken(SessionManager.getInstance(context).getDeviceToken());
        vm.submitLogin(context, req);
    }
}
