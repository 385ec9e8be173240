/*
 * Copies a CampaignCodeInfo reply into the CampaignFormViewModel.
 */
package app.home.viewmodel;

import app.viewmodel3.BaseViewModel2;
import io.codevo.wallet.model.home.response.CampaignCodeInfo;

public final class StatusCallback extends BaseViewModel2.BaseCallback<CampaignCodeInfo> {
    public final CampaignFormViewModel viewModel;

    public StatusCallback(CampaignFormViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(CampaignCodeInfo body) {
        // A null shortened URL keeps the earlier campaignUrl, while the detail and join condition
        // below are written even when null.
        if (body.getShortenedUrl() != null) {
            viewModel.campaignUrl.setValue(body.getShortenedUrl());
        }

        viewModel.campaignDetail.setValue(body.getCustomerCampaignRelationModel());

        viewModel.messageText.setValue(body.getCampaignJoinCondition());
    }
}
