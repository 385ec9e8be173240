/*
 * Handles the reply to the rememberCurrentUserWithSeal request that SealTokenListener sends, at
 * the end of the chain that starts in SealCheckCallback. Success notifies SealContainer, marks the
 * session logged in and may start Seal v3 activation. An error or an empty response marks the
 * session logged out. The listener supplies both the outer view model for this callback and the
 * Context.
 */
package app.home.viewmodel;

import app.session2.RememberCurrentUserWithSealResponseDTO;
import app.session2.SessionState;
import app.state.SessionManager;
import app.ixdalia.SealV3Manager;
import app.viewmodel3.BaseViewModel2;
import retrofit2.Response;
import seal.SealContainer;

public final class ActivationCallback extends BaseViewModel2.BaseCallback<RememberCurrentUserWithSealResponseDTO> {
    public final SealTokenListener tokenListener;

    public ActivationCallback(SealTokenListener tokenListener) {
        tokenListener.viewModel.super();
        this.tokenListener = tokenListener;
    }

    @Override
    public void onError(Throwable t) {
        SessionManager.loggedInLiveData.setValue(false);
    }

    @Override
    public void onEmpty(Response response) {
        SessionManager.loggedInLiveData.setValue(false);
    }

    @Override
    public void onSuccess(RememberCurrentUserWithSealResponseDTO body) {
        SealContainer.getInstance().onNewRememberedUser();

        SessionManager.loggedInLiveData.setValue(true);

        final String sealV3ActivationToken = body.getSealV3ActivationToken();
        // Boolean.TRUE.equals treats a null pilot flag as false, so activation runs only when the
        // server sends true.
        if (Boolean.TRUE.equals(body.getSealV3Pilot())) {
            final SessionState sessionState = new SessionState();
            sessionState.setUserInfo(SessionManager.getInstance(tokenListener.context).paymentConfig);
            sessionState.setNewRememberedUserCreated(true);
            sessionState.setSealV3ActivationToken(body.getSealV3ActivationToken());
            SealV3Manager.activate(tokenListener.context, sessionState);
        }
    }
}
