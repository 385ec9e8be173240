package app.deeplink;

import io.codevo.wallet.common.activity.BaseActivity;
import io.codevo.wallet.model.home.response.CampaignWrapper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The reply of PushActionNavigator's campaign reload (process 10181): as in PushResponseCallback,
 * the reloaded campaign is stored under "campaignModel" for CampaignNavigator, and the flow
 * advances even when the reload brought no campaign. Loading is cleared in every case.
 */
public final class CampaignReloadCallback implements Callback<CampaignWrapper> {

    public final PushActionNavigator navigator;
    public final BaseActivity activity;

    public CampaignReloadCallback(PushActionNavigator navigator, BaseActivity activity) {
        this.navigator = navigator;
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call<CampaignWrapper> call, Throwable throwable) {
        activity.loadingState.postValue(false);
        navigator.fail(throwable);
    }

    @Override
    public final void onResponse(Call<CampaignWrapper> call, Response<CampaignWrapper> response) {
        if (response.isSuccessful() && response.body() != null && response.body().getCampaign() != null) {
            navigator.put(response.body().getCampaign(), "campaignModel");
        }
        activity.loadingState.postValue(false);
        navigator.advance(activity);
    }
}
