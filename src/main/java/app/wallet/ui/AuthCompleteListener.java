package app.wallet.ui;

import android.content.Context;

import app.bootstrap.CommonUtils;
import app.ixdalia.SealV3Manager;
import app.log3.ErrorLogger;
import app.login2.LoginViewModel;
import app.seal.login.SealLoginState;
import io.codevo.sealmfa.SealListener;
import io.codevo.ykb.sealmfa.exception.SealException;
import result.SealResult;

/**
 * Result of the Seal V3 authentication of the login screen: the flow id and login token of a
 * successful result go into the login state, which is then sent as the login request (as
 * LoginCallback does for the registration). A failure whose code is in SealV3Manager.defaultIds
 * stops the login; any other failure still sends it.
 */
public final class AuthCompleteListener implements SealListener<SealResult> {

    public final LoginViewModel viewModel;
    public final SealLoginState loginState;
    public final Context context;

    public AuthCompleteListener(LoginViewModel viewModel, SealLoginState loginState, Context context) {
        this.viewModel = viewModel;
        this.loginState = loginState;
        this.context = context;
    }

    @Override
    public void onComplete(SealResult result) {
        if (result.isSuccess()) {
            loginState.setSealV3FlowId(CommonUtils.rsaEncrypt(result.getFlowId()));
            loginState.setLoginToken((String) result.getExtras().get("JWT_TOKEN"));
            login();
            return;
        }
        SealException error = result.getException();
        if (error != null) {
            ErrorLogger.logError("SEAL_V3", "Login: " + error.getCode(), error);
            if (!SealV3Manager.defaultIds.contains(error.getCode())) {
                login();
                return;
            }
        }
        viewModel.loading10.setValue(Boolean.FALSE);
    }

    private void login() {
        viewModel.enqueueLogin(context, viewModel.storage.getPaymentCardService().login(loginState), loginState);
    }
}
