/*
 * Puts the reference code into campaignTitle. It is reached from ConfigCallback when the reply has
 * no dynamic link.
 */
package app.home.viewmodel;

import app.viewmodel3.BaseViewModel2;
import io.codevo.wallet.model.home.response.ReferenceCodeResponse;

public final class ProfileDataCallback extends BaseViewModel2.BaseCallback<ReferenceCodeResponse> {
    public final CampaignFormViewModel viewModel;

    public ProfileDataCallback(CampaignFormViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ReferenceCodeResponse body) {
        viewModel.campaignTitle.setValue(body.getReferenceCode());
    }
}
