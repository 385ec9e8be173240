/*
 * Chains two requests for FavoritesViewModel. Once the notification settings load succeeds, the
 * favorite brand and sector lists are requested with viewModel.saved as the onboarding flag.
 * HomeDataCallback then fills the view model. The settings body itself is not used.
 */
package app.home.viewmodel;

import app.viewmodel3.BaseViewModel2;
import api2.CampaignService;
import io.codevo.wallet.model.home.request.OnboardingRequest;
import io.codevo.wallet.model.home.response.FavoritesResponse;
import io.codevo.wallet.model.home.response.NotificationSettings;
import retrofit2.Call;

public final class ProfileCallback extends BaseViewModel2.BaseCallback<NotificationSettings> {
    public final FavoritesViewModel viewModel;

    public ProfileCallback(FavoritesViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(NotificationSettings body) {
        // Load the favorite brand and sector lists
        final OnboardingRequest request = new OnboardingRequest(viewModel.saved);
        final Call<FavoritesResponse> favoritesCall = viewModel.dispatcher.primaryService.getFavoriteBrandSectorList(request);
        viewModel.enqueue2(favoritesCall, false, new HomeDataCallback(viewModel));
    }
}
