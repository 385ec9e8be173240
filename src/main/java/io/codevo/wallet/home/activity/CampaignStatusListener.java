/*
 * Empty event listener that showTrackingSheet attaches to the campaign status view.
 */
package io.codevo.wallet.home.activity;

import io.codevo.wallet.common.view.campaignstatus.CampaignStatusView;

public final class CampaignStatusListener implements CampaignStatusView.CampaignEventListener {
}
