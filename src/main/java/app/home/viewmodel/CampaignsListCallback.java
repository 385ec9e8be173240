/*
 * Publishes the points of interest from a nearby-search reply into
 * CampaignMapViewModel.nearbyCampaigns.
 */
package app.home.viewmodel;

import app.viewmodel3.BaseViewModel2.BaseCallback;
import io.codevo.wallet.model.home.response.PoiListResponse;
import java.util.ArrayList;

public final class CampaignsListCallback extends BaseCallback {
    public final CampaignMapViewModel viewModel;

    public CampaignsListCallback(CampaignMapViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object e) {
        PoiListResponse poiListResponse = (PoiListResponse) e;
        // A reply without a list posts an empty list rather than null, so observers see no results
        // instead of a missing value.
        if (poiListResponse.getPoiDTOList() != null)
            viewModel.nearbyCampaigns.setValue(poiListResponse.getPoiDTOList());
        else
            viewModel.nearbyCampaigns.setValue(new ArrayList<>());
    }
}
