/*
 * Continues the SEAL_AUTHORIZATION branch of enqueueLogin after the SEAL user keys are deleted. It
 * records on the same login request whether deletion failed. It then posts the request to the
 * second-factor check, whose response again goes through enqueueLogin.
 */
package app.login2;

import android.content.Context;

import app.seal.login.SealLoginState;

import okhttp3.ResponseBody;

import retrofit2.Call;

import seal.SealRequestFactory;

public final class SealAuthorizationCallback implements SealRequestFactory.DeletionCallback {

    public final LoginViewModel callback;
    public final SealLoginState request;
    public final Context context;

    public SealAuthorizationCallback(LoginViewModel callback, SealLoginState request, Context context) {
        this.callback = callback;
        this.request = request;
        this.context = context;
    }

    @Override
    public final void onResult(boolean success) {
        LoginViewModel vm = callback;
        vm.getClass();
        SealLoginState request = this.request;
        // A false result sets the failed flag to true on the request that is sent.
        request.setSealAuthorizationFailed(!success);
        Call<ResponseBody> call = vm.storage.getPaymentCardService().checkSecondFactor(request);
        // Loading10 stays true until enqueueLogin's callback handles this response.
        vm.enqueueLogin(context, call, request);
    }
}
