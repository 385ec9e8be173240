/*
 * Handles the reply to the campaign pre-join request that CampaignViewModel.fetchCampaign
 * enqueues. onSuccess copies the detail's display fields into the shared Campaign object. If
 * tracking data came back with the reply, it finishes at once through applyCampaignDetail.
 * Otherwise it enqueues a tracking request built from the campaign, the stored page and the tab
 * mode, and passes this callback and the detail to a ProfileLoadCallback. Finishing removes the
 * campaign from the view model's campaigns list, which fetchCampaign added it to, and publishes it
 * to HomeState. Each error path only removes it from that list.
 */
package app.home.viewmodel;

import api2.CampaignService;
import app.campaign.util.CampaignErrorHandler;
import app.state.HomeState;
import app.util5.CommonUtilities;
import app.viewmodel3.BaseViewModel2.BaseCallback;
import io.codevo.wallet.model.home.Campaign;
import io.codevo.wallet.model.home.CampaignTab;
import io.codevo.wallet.model.home.request.CampaignViewRequest;
import io.codevo.wallet.model.home.response.CampaignDetail;
import retrofit2.Response;

public final class CampaignDetailCallback extends BaseCallback {
    public final Campaign campaign;
    public final CampaignViewModel.CampaignListener callback;
    public final int page;
    public final CampaignTab mode;
    /**
     * Transaction index that was sent in the pre-join request, or null. When it is set,
     * applyCampaignDetail shows a fixed installment error code instead of the server's message.
     */
    public final Integer installments;
    /**
     * The owning CampaignViewModel. The outcomes use its campaigns list, and its dispatcher sends
     * the follow-up tracking request.
     */
    public final CampaignViewModel repository;

    public CampaignDetailCallback(CampaignViewModel viewModel, Campaign campaign, CampaignErrorHandler listener, int page, CampaignTab mode, Integer installments) {
        viewModel.super();
        this.repository = viewModel;
        this.campaign = campaign;
        this.callback = listener;
        this.page = page;
        this.mode = mode;
        this.installments = installments;
    }

    @Override
    public final void onSuccess(Object e) {
        CampaignDetail detail = (CampaignDetail) e;
        // Only non-empty text and non-null values overwrite the campaign, so any field the detail
        // omits keeps its earlier value.
        if (CommonUtilities.isNotEmpty(detail.getJoinButtonText())) {
            this.campaign.setJoinButtonText(detail.getJoinButtonText());
        }
        if (detail.getJoinButtonType() != null) {
            this.campaign.setJoinButtonType(detail.getJoinButtonType());
        }
        if (detail.getJoinButtonVisible() != null) {
            this.campaign.setJoinButtonVisible(detail.getJoinButtonVisible());
        }
        if (CommonUtilities.isNotEmpty(detail.getTitle())) {
            this.campaign.setTitle(detail.getTitle());
        }
        // When the tracking data is already in the reply, no second request is needed.
        // messageShown starts false, and only a non-empty response message turns it true.
        if (detail.getTrackingData() != null) {
            this.campaign.setTrackingData(detail.getTrackingData());
            applyCampaignDetail(this.campaign, this.callback, false, detail);
        } else {
            CampaignViewRequest request = new CampaignViewRequest();
            request.setCampaignCode(this.campaign.getOriginalCampaignCode());
            request.setCampaignTransactionKey(this.campaign.getCampaignTransactionKey());
            request.setTabIndex(this.page);
            // Both flags come from the same tab mode, so at most one of them is true; any other
            // tab sends both as false.
            request.setPreview(this.mode == CampaignTab.PREVIEW);
            request.setCorporate(this.mode == CampaignTab.CORPORATE_CAMPAIGNS);
            request.markUpdateProposal();
            repository.enqueue2(repository.dispatcher.primaryService.getTracking(request), false, new ProfileLoadCallback(this, detail));
        }
    }


    @Override
    public final void onError(Throwable throwable) {
        // A failed request still takes out the campaign that fetchCampaign added before
        // enqueueing.
        this.repository.campaigns.removeItem(this.campaign);
    }

    public final void onHttpError(Response response) {
        this.repository.campaigns.removeItem(this.campaign);
    }

    /**
     * Showing a message forces messageShown to true. Then, with installments set, removal runs on
     * the list from campaigns.getValue() rather than on campaigns itself.
     */
    public final void applyCampaignDetail(Campaign campaign, CampaignViewModel.CampaignListener campaignListener, boolean messageShown, CampaignDetail detail) {
        // A null listener or an empty message skips the dialog entirely, and messageShown keeps
        // the value passed in.
        if (campaignListener != null && detail.getResponseMessage() != null && detail.getResponseMessage().length() != 0) {
            if (this.installments == null) {
                ((CampaignErrorHandler) campaignListener).showError(detail.getResponseCode(), detail.getResponseMessage());
            } else {
                ((CampaignErrorHandler) campaignListener).showError("CASH_TRX_INSTALLMENT_FAILED", "");
            }
            messageShown = true;
        }
        if (detail.getCampaignSubType() != null) {
            campaign.setCampaignSubType(detail.getCampaignSubType());
        }
        if (messageShown && this.installments != null && this.repository.campaigns.getValue() != null) {
            this.repository.campaigns.getValue().remove(campaign);
        } else {
            this.repository.campaigns.removeItem(campaign);
        }
        // The campaign is posted to homeItems on every call, whatever the response code. Only the
        // code SUCCESS, in any letter case, also posts it to secondaryItems and sets pendingValue.
        HomeState.getInstance().homeItems.setValue(campaign);
        if (CommonUtilities.isNotEmpty(detail.getResponseCode()) && "SUCCESS".equalsIgnoreCase(detail.getResponseCode())) {
            HomeState.getInstance().secondaryItems.setValue(campaign);
            HomeState.getInstance().pendingValue = true;
        }
    }
}
