package app.home.viewmodel;

import app.viewmodel3.BaseViewModel2;

import tracking.CampaignListResult;

public final class CampaignListCallback extends BaseViewModel2.BaseCallback<CampaignListResult> {

    public final CampaignDetailViewModel viewModel;

    public CampaignListCallback(CampaignDetailViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onError(Throwable error) {
        // Errors publish null, so observers must treat null as a failed load, not as an empty
        // list.
        viewModel.campaignList.setValue(null);
    }


    @Override
    public void onSuccess(CampaignListResult data) {
        viewModel.campaignList.setValue(data);
    }


}
