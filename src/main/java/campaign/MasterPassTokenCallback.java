/*
 * After a MasterPass token is generated, requests the MasterPass config from the card profile
 * service and hands the reply to SetupCompleteCallback, which flags joinSuccess. Errors are
 * ignored.
 */
package campaign;

import io.codevo.wallet.pay.paydashboard.models.response.masterpass.MasterPassGenerateTokenResponseModel;

import model4.BaseRequest;

import app.viewmodel3.BaseViewModel2;

public final class MasterPassTokenCallback extends BaseViewModel2.BaseCallback<MasterPassGenerateTokenResponseModel> {
    public final CampaignViewModel outer;

    public MasterPassTokenCallback(CampaignViewModel outer) {
        outer.super();
        this.outer = outer;
    }

    @Override
    public final void onError(Throwable throwable) { }

    @Override
    public final void onSuccess(MasterPassGenerateTokenResponseModel model) {
        // A null token response ends the chain with no further request.
        if (model != null) {
            BaseRequest request = new BaseRequest();
            outer.enqueue(outer.repository.getCardProfileService().getMasterPassConfig(request), false, new SetupCompleteCallback(outer));
        }
    }
}
