/*
 * Handles the dynamic-link request for a CampaignFormViewModel. If the reply has a link, it goes
 * to campaignCode. If not, the reference code is requested as a second call, and
 * ProfileDataCallback places it in campaignTitle. An error sets isSubmitted to true.
 */
package app.home.viewmodel;

import app.viewmodel3.BaseViewModel2;
import io.codevo.wallet.model.home.request.DynamicLinkRequest;
import io.codevo.wallet.model.home.response.ReferenceCodeResponse;
import retrofit2.Call;

public final class ConfigCallback extends BaseViewModel2.BaseCallback<DynamicLinkRequest> {
    public final CampaignFormViewModel viewModel;

    public ConfigCallback(CampaignFormViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onError(Throwable t) {
        viewModel.isSubmitted.setValue(true);
    }

    @Override
    public void onSuccess(DynamicLinkRequest body) {
        if (body == null || body.getDynamicLinkUrl() == null) {
            // No dynamic link: request the reference code instead
            viewModel.isLoading.setValue(true);
            // isLoading is raised before this follow-up call is queued; no line here resets it.
            final Call<ReferenceCodeResponse> request = viewModel.storage.getDeviceBindingService().getReferenceCode();
            viewModel.enqueue2(request, false, new ProfileDataCallback(viewModel));
        } else {
            viewModel.campaignCode.setValue(body.getDynamicLinkUrl());
        }
    }
}
