/*
 * Handles the reply to a session request. Success marks the user logged out and, when a Seal token
 * is stored, tears down Seal state. An error marks the user logged in.
 */
package app.home.viewmodel;

import java.util.Locale;

import app.creditcard.application.UiHelper;
import app.secure.SealEventHandler;
import app.ixdalia.SealV3Manager;
import app.state.SessionManager;
import app.util5.CommonUtilities;
import app.viewmodel3.BaseViewModel2;
import io.codevo.sealmfa.CipherOps;
import io.codevo.wallet.common.util.StringUtils;
import okhttp3.ResponseBody;
import retrofit2.Response;
import seal.SealContainer;

public final class SessionCheckCallback extends BaseViewModel2.BaseCallback<ResponseBody> {
    public SessionCheckCallback(BaseViewModel2 viewModel) {
        viewModel.super();
    }

    @Override
    public void onError(Throwable t) {
        SessionManager.loggedInLiveData.setValue(true);
    }

    public void onResponse(Response response) {
        SessionManager.loggedInLiveData.setValue(true);
    }

    @Override
    public void onSuccess(ResponseBody body) {
        SessionManager.loggedInLiveData.setValue(false);

        final String oldToken = CipherOps.getSession().getToken();
        final Locale locale = StringUtils.TURKISH_LOCALE;
        // With an empty stored token nothing else runs.
        if (CommonUtilities.isNotEmpty(oldToken)) {
            if (SealV3Manager.isSealV3User()) {
                // Seal v3 users run UiHelper through CipherOps and stop here. Others unregister
                // with a SealEventHandler.
                CipherOps.getInstance().execute(new UiHelper());
                return;
            }

            SealContainer.getRequestFactory().unregister(new SealEventHandler());
        }
    }
}
