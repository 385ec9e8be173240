/*
 * Network callback that routes a reply to one of two owners, chosen by the constructor used: a
 * CampaignDetailViewModel or a HomeBannerViewModel. Exactly one of viewModel and holder is
 * non-null, and both onError and onSuccess test holder first to pick the branch. The response is
 * typed as Object, so each branch casts it to the type its owner expects.
 */
package app.home.viewmodel;

import java.util.List;

import util.HashCombiner;
import app.viewmodel3.BaseViewModel2;
import io.codevo.wallet.model.common.datasharingpermissions.response.DataSharingPermissionsResponse;
import io.codevo.wallet.model.home.DocumentInfo;

import tracking.CampaignListResult;

/**
 * Built for a CampaignDetailViewModel, it publishes the campaign list. Built for a
 * HomeBannerViewModel, it passes the data-sharing permission documents from the response into
 * holder.banners, which is cleared on failure.
 */
public final class CampaignListCallback extends BaseViewModel2.BaseCallback {

    public final CampaignDetailViewModel viewModel;

    public final HomeBannerViewModel holder;

    public CampaignListCallback(CampaignDetailViewModel viewModel) {
        // Qualified super call: BaseCallback is an inner class of BaseViewModel2, so each callback
        // is bound to the view model that owns it.
        viewModel.super();
        this.viewModel = viewModel;
        this.holder = null;
    }

    public CampaignListCallback(final HomeBannerViewModel holder) {
        holder.super();
        this.viewModel = null;
        this.holder = holder;
    }

    @Override
    public void onError(Throwable error) {
        if (holder != null) {
            HashCombiner.reset(this.holder.banners);
            return;
        }
        viewModel.campaignList.setValue(null);
    }


    @Override
    public void onSuccess(Object response) {
        // A response that is not a DataSharingPermissionsResponse throws ClassCastException here.
        if (holder != null) {
            final DataSharingPermissionsResponse bannersResponse = (DataSharingPermissionsResponse) response;
            final List<DocumentInfo> banners = bannersResponse.getDataSharingPermissionsList();
            this.holder.banners.setValue(banners);
            this.holder.banners.setValue(bannersResponse.getDataSharingPermissionsList());
            return;
        }
        viewModel.campaignList.setValue((CampaignListResult) response);
    }


}
