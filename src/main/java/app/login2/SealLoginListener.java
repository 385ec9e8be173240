/*
 * Receives the outcome of the SEAL v3 login step started by LoginViewModel.startLogin and turns it
 * into a login request on the same SealLoginState. onError takes a public key and posts the login
 * at once. onComplete adds the flow id and JWT on success. On failure it either publishes an error
 * key or falls back to a plain login, depending on the SEAL code and
 * SessionManager.selectedCardState. Both methods cast the view model to LoginViewModel.
 */
package app.login2;

import android.content.Context;

import app.bootstrap.CommonUtils;
import app.log3.ErrorLogger;
import app.seal.login.SealLoginState;
import result.SealResult;
import app.ixdalia.SealV3Manager;
import api.services.ServiceManager2;
import app.state.SessionManager;
import app.viewmodel3.BaseViewModel2;

import io.codevo.sealmfa.SealListener;
import io.codevo.ykb.sealmfa.exception.SealException;
import io.codevo.ykb.sealmfa.exception.SealLoginException;

import okhttp3.ResponseBody;

import retrofit2.Call;

import seal.SealRequestFactory;

public final class SealLoginListener implements SealListener, SealRequestFactory.ErrorCallback {

    public final BaseViewModel2 viewModel;
    public final SealLoginState request;
    public final Context context;

    public SealLoginListener(BaseViewModel2 viewModel, SealLoginState request, Context context) {
        this.viewModel = viewModel;
        this.request = request;
        this.context = context;
    }

    /**
     * The public key and stored device token are set on the request before it is posted through
     * enqueueLogin.
     */
    @Override
    public void onError(final String publicKey) {
        LoginViewModel vm = (LoginViewModel) viewModel;
        vm.getClass();
        SealLoginState loginState = request;
        loginState.setSealPublicKey(publicKey);
        loginState.setSealDeviceToken(SessionManager.getInstance(context).getDeviceToken());
        Call<ResponseBody> call = vm.storage.getPaymentCardService().login(loginState);
        vm.enqueueLogin(context, call, loginState);
    }

    @Override
    public void onComplete(Object obj) {

        SealResult result = (SealResult) obj;
        LoginViewModel vm = (LoginViewModel) viewModel;
        // Clears the inherited loading flag raised in the SEAL v3 branch of startLogin. A later
        // enqueueLogin raises loading10 instead.
        vm.loading.setValue(false);

        ServiceManager2 storage = vm.storage;

        SealLoginState loginState = request;

        Context activityContext = context;
        if (result.isSuccess()) {
            String flowIdResponse = result.getFlowId();
            String loginToken = (String) result.getExtras().get("JWT_TOKEN");
            loginState.setSealV3FlowId(CommonUtils.rsaEncrypt(flowIdResponse));

            // The v3 GUID is cleared and the JWT_TOKEN extra becomes the login token, so the
            // request carries the flow id and token instead.
            loginState.setSealV3Guid((String) null);
            loginState.setLoginToken(loginToken);


            // In the APPROVE card state no login is sent. The prepared request is kept in
            // SealV3Manager.helperInstance and selectedCardLiveData is set to true.
            if (SessionManager.selectedCardState.equalsIgnoreCase("APPROVE")) {
                SealV3Manager.helperInstance = loginState;
                SessionManager.selectedCardLiveData.setValue(true);
            } else {
                Call<ResponseBody> call2 = storage.getPaymentCardService().login(loginState);
                vm.enqueueLogin(activityContext, call2, loginState);
            }
        } else {
            SealException sealException = (SealLoginException) result.getException();
            // A null exception ends the method with no LiveData change and no login call.
            if (sealException != null) {
                ErrorLogger.logError("SEAL_V3", "Active Login: " + sealException.getCode(), sealException);

                String code = sealException.getCode();
                // Codes listed in SealV3Manager.defaultIds get NO_FALLBACK and no login call.
                if (SealV3Manager.defaultIds.contains(code)) {
                    vm.sealErrorLive.setValue(LoginViewModel.NO_FALLBACK);
                } else {
                    // In state NONE the failure falls back to a plain login. In any other state,
                    // the state is reset to NONE and PE_UNKNOWN_ERROR is published, so the next
                    // such failure falls back.
                    if (SessionManager.selectedCardState.equalsIgnoreCase("NONE")) {
                        Call<ResponseBody> call2 = storage.getPaymentCardService().login(loginState);
                        vm.enqueueLogin(activityContext, call2, loginState);
                    } else {
                        SessionManager.selectedCardState = "NONE";

                        sealException.getCode();
                        String errorKey2 = "PE_UNKNOWN_ERROR";

                        vm.sealErrorLive.setValue(errorKey2);

                    }
                }
            }
        }
    }
}
