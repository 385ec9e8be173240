/*
 * Handles the reply to the push preparation request that PushActionNavigator sends. A successful
 * reply has its parameter map copied into the navigator's state and its card operation model
 * packed into a Bundle. When the reply names a campaign, a second request reloads that campaign
 * before the bundle is stored under key_intent_bundle and the navigator advances. Request failures
 * fail the navigator, and loading is cleared on every path.
 */
package app.deeplink;

import android.os.Bundle;

import io.codevo.wallet.common.activity.BaseActivity;
import io.codevo.wallet.common.util.GsonUtils;
import io.codevo.wallet.model.home.request.CampaignReloadRequest;
import io.codevo.wallet.model.home.response.CampaignWrapper;

import app.campaign.model.CampaignCardModel;
import api2.CampaignService;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PushResponseCallback implements Callback<CampaignCardModel> {

    /**
     * The action whose state receives the reply's data and whose advance or fail ends the step.
     */
    public final PushActionNavigator navigator;
    /**
     * Activity whose loading state is cleared and which is passed to advance.
     */
    public final BaseActivity activity;

    public PushResponseCallback(PushActionNavigator navigator, BaseActivity activity) {
        this.navigator = navigator;
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call<CampaignCardModel> call, Throwable throwable) {
        activity.loadingState.postValue(false);
        navigator.fail(throwable);
    }

    @Override
    public final void onResponse(Call<CampaignCardModel> call, Response<CampaignCardModel> response) {
        // An unsuccessful or empty reply fails with the HTTP status message, and nothing is stored
        // in that case.
        if (!response.isSuccessful() || response.body() == null) {
            activity.loadingState.postValue(false);
            navigator.fail(new IllegalArgumentException(response.message()));
            return;
        }

        CampaignCardModel cardModel = response.body();

        // Store parameters
        Map<String, String> parameters = cardModel.getParameters();
        // Each parameter is stored under its own key. A parameter keyed key_intent_bundle is
        // therefore replaced by the bundle stored further down.
        if (parameters != null) {
            for (Map.Entry<String, String> stringStringEntry : parameters.entrySet()) {
                Map.Entry entry = stringStringEntry;
                String key = (String) entry.getKey();
                navigator.put(entry.getValue(), key);
            }
        }

        // Create bundle for navigation
        Bundle navigationBundle = new Bundle();
        // Without a card operation model the bundle stays empty but is still stored, so the next
        // step finds key_intent_bundle on each advancing path.
        if (cardModel.getCardOperationModel() != null) {
            GsonUtils.putObjectIntoBundle(cardModel.getCardOperationModel(), navigationBundle);
        }

        // Check if campaign model exists
        if (cardModel.getCampaignModel() != null) {
            // Create campaign reload request
            CampaignReloadRequest reloadRequest = new CampaignReloadRequest();
            reloadRequest.setCampaignCode(cardModel.getCampaignModel().getCampaignCode());

            // Call campaign service
            microservice.ApiClientHolder apiClientHolder = PushActionNavigator.apiHolder;
            Call<CampaignWrapper> campaignCall = apiClientHolder.primaryService.getCampaign(reloadRequest);

            campaignCall.enqueue(new Callback<CampaignWrapper>() {
                @Override
                public void onFailure(Call<CampaignWrapper> call, Throwable t) {
                    activity.loadingState.postValue(false);
                    navigator.fail(t);
                }

                @Override
                public void onResponse(Call<CampaignWrapper> call, Response<CampaignWrapper> response) {
                    // The campaign is stored only when the reload succeeds with a campaign, and on
                    // this path the journey push model is stored only in this branch.
                    if (response.isSuccessful() && response.body() != null && response.body().getCampaign() != null) {
                        // Store campaign model
                        navigator.put(response.body().getCampaign(), "campaignModel");

                        // Store journey push model if exists
                        if (cardModel.getJourneyPushModel() != null) {
                            navigator.put(cardModel.getJourneyPushModel(), "journeyPushDTO");
                        }

                        // Store navigation bundle and advance
                        navigator.put(navigationBundle, "key_intent_bundle");
                        activity.loadingState.postValue(false);
                        navigator.advance(activity);
                    } else {
                        // Fallback if campaign reload fails
                        activity.loadingState.postValue(false);
                        // A failed or empty reload reply still advances with the bundle, without
                        // storing the reloaded campaign or journeyPushDTO. A network failure above
                        // fails the step instead.
                        navigator.put(navigationBundle, "key_intent_bundle");
                        navigator.advance(activity);
                    }
                }
            });
        } else {
            // No campaign needed, navigate immediately
            if (cardModel.getJourneyPushModel() != null) {
                // With no campaign there is no second request: the journey push model and the
                // bundle are stored and the navigator advances at once.
                navigator.put(cardModel.getJourneyPushModel(), "journeyPushDTO");
            }
            navigator.put(navigationBundle, "key_intent_bundle");
            activity.loadingState.postValue(false);
            navigator.advance(activity);
        }
    }
}
