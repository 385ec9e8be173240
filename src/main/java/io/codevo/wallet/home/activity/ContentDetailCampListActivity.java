/*
 * Shows the campaigns linked to a content item. It reads the index, content code and tab that
 * ContentDetailActivity puts in its intent and uses them to set up a CampaignListFragment in
 * content-list mode.
 */
package io.codevo.wallet.home.activity;

import app.campaign.list.ListType;

import app.campaign.CampaignListFragment;

import android.os.Bundle;

import io.codevo.wallet.R;
import io.codevo.wallet.common.activity.NavigationActivity;
import io.codevo.wallet.model.home.CampaignTab;

public class ContentDetailCampListActivity extends NavigationActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(getString(R.string.scr_campaign_list_title));
        // A missing index extra becomes -1 and is passed on as campaignId. A missing code or tab
        // is passed on as null.
        Integer index = getIntent().getIntExtra("CONTENT_INDEX_INTENT_KEY", -1);
        String contentCode = getIntent().getStringExtra("CONTENT_CODE_INTENT_KEY");
        CampaignTab campaignTab = (CampaignTab) getIntent().getSerializableExtra("CONTENT_TAB_INTENT_KEY");

        CampaignListFragment fragment = new CampaignListFragment();
        fragment.category = campaignTab;
        fragment.listType = ListType.CONTENT_LIST;
        fragment.filterKey = contentCode;
        fragment.campaignId = index;
        navigationDelegate.navigateTo(fragment, 4);
    }
}
