package app.dispatch;

import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

import app.campaign.util.CampaignUtils;

import io.codevo.wallet.home.activity.CampaignDetailActivity;
import io.codevo.wallet.model.home.Campaign;

/**
 * Join button of the campaign detail screen (CampaignDetailActivity.updateFloatingButtonVisibility).
 * As on the campaign list's join button (CampaignActionClickListener), join type 0 joins the
 * campaign (CampaignUtils.joinCampaign with the screen's campaign list view model and the tab the
 * screen was opened from); any other type follows the campaign's redirection link, as the
 * redirection row of the same screen does.
 */
public final class EnrollClickListener implements View.OnClickListener {
    public final CampaignDetailActivity activity;

    public EnrollClickListener(CampaignDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AppConnectInternal.collectButtonClickEvent(view);
        Campaign campaign = activity.detailViewModel.campaignInfo.get();
        if (campaign == null) {
            return;
        }
        if (campaign.getJoinButtonType() == null || campaign.getJoinButtonType() == 0) {
            int tabIndex = activity.getIntent().getIntExtra("campaign_tab_index", 0);
            CampaignUtils.joinCampaign(activity, activity.tabViewModel, campaign, tabIndex, null);
        } else if (campaign.getRedirectionUrl() != null && campaign.getRedirectionUrl().length() != 0) {
            CampaignUtils.handleDeepLink(activity, campaign.getRedirectionUrl());
        }
    }
}
