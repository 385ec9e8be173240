/*
 * Handles the reply to a campaign prejoin request sent by CampaignViewModel.joinCampaign. On
 * success it copies any join button text and type onto the campaign model, may pass the response
 * code and message to the CampaignListener, and calls the tab callback when the code is SUCCESS.
 * Each of its three handlers ends by removing the campaign from the view model's campaigns list.
 */
package campaign;

import app.wallet.home.WorldPayCampaignTabsFragment.TabCallback;
import io.codevo.wallet.model.home.response.CampaignDetail;
import io.codevo.wallet.pay.paydashboard.models.model.WorldPayCampaignModel;
import app.home.viewmodel.CampaignViewModel.CampaignListener;
import app.util5.CommonUtilities;
import app.viewmodel3.BaseViewModel2;

import retrofit2.Response;

public final class JoinCampaignCallback extends BaseViewModel2.BaseCallback<CampaignDetail> {
    public final CampaignViewModel outer;

    public final WorldPayCampaignModel campaign;

    public final CampaignListener callback;

    public final TabCallback listener;

    public JoinCampaignCallback(CampaignViewModel outer, WorldPayCampaignModel campaign, CampaignListener callback, TabCallback listener) {
        // BaseCallback is an inner class of BaseViewModel2, so it must be bound to a view model
        // instance through outer.super().
        outer.super();
        this.outer = outer;
        this.campaign = campaign;
        this.callback = callback;
        this.listener = listener;
    }

    public final void onResponseError(Response response) {
        outer.campaigns.removeItem(campaign);
    }

    @Override
    public final void onSuccess(CampaignDetail campaignDetail) {

        // Empty text and a null type leave the campaign's current button unchanged.
        if (CommonUtilities.isNotEmpty(campaignDetail.getJoinButtonText())) {
            campaign.setButtonText(campaignDetail.getJoinButtonText());
        }
        if (campaignDetail.getJoinButtonType() != null) {
            campaign.setButtonType(campaignDetail.getJoinButtonType());
        }
        // The listener receives the response code and message only when tracking data is present.
        if (callback != null && campaignDetail.getTrackingData() != null) {
            ((CampaignListener) callback).showError(campaignDetail.getResponseCode(), campaignDetail.getResponseMessage());
        }
        // Case-insensitive, so "success" also counts; a null code simply fails the test since the
        // constant is the receiver.
        if ("SUCCESS".equalsIgnoreCase(campaignDetail.getResponseCode())) {
            if (listener != null) {
                listener.onResult();
            }
        }
        outer.campaigns.removeItem(campaign);
    }

    @Override
    public final void onError(Throwable throwable) {
        outer.campaigns.removeItem(campaign);

    }
}
