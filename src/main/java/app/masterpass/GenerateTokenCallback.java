/*
 * On a successful token request, stores the access token in the shared MasterPassRequireValue
 * holder and moves the presenter's state to TokenReady.
 */
package app.masterpass;

import io.codevo.wallet.pay.masterpass.general.MasterPassRequireValue;
import io.codevo.wallet.pay.paydashboard.models.response.masterpass.MasterPassGenerateTokenResponseModel;

public final class GenerateTokenCallback extends ProfileSettings.Callback {

    public final ProfileSettings presenter;

    public GenerateTokenCallback(ProfileSettings presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(Object res) {
        MasterPassGenerateTokenResponseModel model = (MasterPassGenerateTokenResponseModel) res;
        String accessToken;
        // A null model or null token is stored as an empty string, and TokenReady is still set.
        if (model == null || (accessToken = model.getAccessToken()) == null) {
            accessToken = "";
        }
        // The token is stored before the state change, so code reacting to TokenReady reads the
        // new token.
        MasterPassRequireValue.INSTANCE.setToken(accessToken);

        presenter.state.setValue(ProfileSettings.State.TokenReady.INSTANCE);
    }
}
