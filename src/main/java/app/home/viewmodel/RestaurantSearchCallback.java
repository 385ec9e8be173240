/*
 * Handles a page of campaign search results for HomeViewModel.searchRestaurants. It appends to or
 * replaces campaignResults and updates the page counter, the footer flag and the empty flags.
 */
package app.home.viewmodel;

import java.util.ArrayList;
import java.util.List;

import app.viewmodel3.BaseViewModel2;
import io.codevo.wallet.model.home.Campaign;
import io.codevo.wallet.model.home.response.CampaignListResponse;

public final class RestaurantSearchCallback extends BaseViewModel2.BaseCallback<CampaignListResponse> {
    public final HomeViewModel viewModel;
    public final boolean append;

    public RestaurantSearchCallback(HomeViewModel viewModel, boolean append) {
        viewModel.super();
        this.viewModel = viewModel;
        this.append = append;
    }

    /**
     * Any failure shows the empty-results state and sets campaignEmpty to FALSE.
     */
    @Override
    public final void onError(Throwable throwable) {
        viewModel.resultsEmpty.setValue(Boolean.TRUE);
        viewModel.campaignEmpty.setValue(Boolean.FALSE);
    }

    @Override
    public final void onSuccess(CampaignListResponse response) {
        List<Campaign> current = viewModel.campaignResults.getValue();
        // When append is false (a fresh search), a new list is started even if results are already
        // stored.
        List<Campaign> updated = (current == null || !append) ? new ArrayList<>() : current;
        if (response.getCampaignList() != null) {
            updated.addAll(response.getCampaignList());
        }
        // An empty page resets campaignPage. The whole search is marked empty only on a fresh
        // search, when the key search has already loaded with no results.
        if (response.getCampaignList() != null && response.getCampaignList().size() == 0) {
            viewModel.campaignPage = 0;
            if (!append && viewModel.campaignLoaded && viewModel.restaurantResults.getValue().size() == 0) {
                viewModel.resultsEmpty.setValue(Boolean.TRUE);
            }
        } else {
            viewModel.campaignPage++;
            viewModel.resultsEmpty.setValue(Boolean.FALSE);
        }
        viewModel.campaignResults.setValue(updated);
        viewModel.restaurantFooter.setValue(response.getHasNextPage());
        // Only a first page marks this path loaded; once both paths are in, campaignEmpty is set
        // to FALSE.
        if (!append) {
            viewModel.restaurantLoaded = true;
            if (viewModel.campaignLoaded) {
                viewModel.campaignEmpty.setValue(Boolean.FALSE);
            }
        }
    }
}
