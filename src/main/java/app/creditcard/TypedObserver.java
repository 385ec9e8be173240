/*
 * Handles three unrelated LiveData streams with one class, chosen by the fixed selector a:
 * contract step 1 acceptance, the bring-a-buddy campaign tracking details, and the selection marks
 * of campaign search keys. Each branch casts b and the value to the types its screen uses.
 */
package app.creditcard;

import androidx.lifecycle.Observer;

import app.campaign.BringBuddyDetailFragment;
import app.campaign.CampaignSearchFragment;
import app.campaign.FilterType;
import app.campaign.model.CampaignItem;
import app.home.viewmodel.HomeViewModel;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.model.home.CampaignTrackingData;
import io.codevo.wallet.model.home.SelectableSearchKey;
import java.util.List;

/**
 * One observer shared by three screens. a picks the branch, and b must match it: 0 is
 * CreditCardContractsFragment, 1 is BringBuddyDetailFragment, any other value is
 * CampaignSearchFragment. A mismatch throws ClassCastException.
 */
public final class TypedObserver implements Observer {
    /**
     * Branch selector set once in the constructor.
     */
    public final int a;
    /**
     * The screen the selected branch updates.
     */
    public final NavigableFragment b;

    public TypedObserver(NavigableFragment navigableFragment, int i) {
        this.a = i;
        this.b = navigableFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.a) {
            case 0:
                Boolean bool = (Boolean) obj;
                CreditCardContractsFragment cardApplicationFragment3 = (CreditCardContractsFragment) this.b;
                // The validation message is cleared first, whatever the value, so a required-field
                // error disappears on any change.
                cardApplicationFragment3.binding.labelLayout.hideValidationMessage();
                // TRUE advances with selection 1. FALSE or null sets kksValue to FALSE.
                if (Boolean.TRUE.equals(bool)) {
                    cardApplicationFragment3.handleSelection(1);
                } else {
                    cardApplicationFragment3.viewModel.getKksValue().setValue(Boolean.FALSE);
                }
                return;
            case 1:
                CampaignTrackingData campaignTrackingData = (CampaignTrackingData) obj;
                BringBuddyDetailFragment bringBuddyDetailFragment = (BringBuddyDetailFragment) this.b;
                // Missing tracking data or step counts still calls bindCampaignDetails, but with
                // null in place of the data.
                if (campaignTrackingData == null || campaignTrackingData.getCampaignStepCounts() == null) {
                    BringBuddyDetailFragment.bindCampaignDetails(bringBuddyDetailFragment, null, Boolean.TRUE);
                    return;
                }
                // Days elapsed since the campaign end date; only the last 30 days are shown.
                int time = (int) ((System.currentTimeMillis() - campaignTrackingData.getCampaignEndDate().getTime()) / 86400000);
                // 86400000 is milliseconds per day, and integer division truncates toward zero. An
                // end date 10.5 days ago gives 10 and is shown. One 30.2 days ago gives 30 and is
                // hidden. One half a day ahead gives 0 and is shown, and one 2 days ahead gives -2
                // and is hidden.
                if (time >= 30 || time < 0) {
                    BringBuddyDetailFragment.bindCampaignDetails(bringBuddyDetailFragment, null, Boolean.TRUE);
                    return;
                } else {
                    BringBuddyDetailFragment.bindCampaignDetails(bringBuddyDetailFragment, campaignTrackingData, Boolean.TRUE);
                    return;
                }
            default:
                List<SelectableSearchKey> list = (List) obj;
                CampaignSearchFragment campaignSearchFragment = (CampaignSearchFragment) this.b;
                // The keys to mark come from sharedViewModel.pageItems, not from the observed
                // value.
                List<SelectableSearchKey> d = campaignSearchFragment.sharedViewModel.pageItems.getValue();
                FilterType filterType = campaignSearchFragment.campaignType;
                FilterType filterType2 = FilterType.BRAND;
                HomeViewModel homeViewModel = campaignSearchFragment.campaignViewModel;
                // A BRAND campaign type compares against firstFilterItems. Any other type, null
                // included, uses secondFilterItems.
                List<CampaignItem> d2 = (filterType == filterType2 ? homeViewModel.firstFilterItems : homeViewModel.secondFilterItems).getValue();
                // If either list is null, no key changes.
                if (!(d == null || d2 == null)) {
                    for (SelectableSearchKey selectableSearchKey : d) {
                        // An empty item list clears every key's selection.
                        if (d2.size() == 0) {
                            selectableSearchKey.setSelected(false);
                        } else {
                            // matched keeps a key selected once it has matched, so later items cannot
                            // clear it. A key ends selected exactly when some item has the same
                            // code.
                            boolean matched = false;
                            for (CampaignItem campaignItem : d2) {
                                // Example: key code A with items [A, B] is selected at A and stays
                                // selected at B. With items [B, A] it is cleared at B, then
                                // selected at A.
                                if (campaignItem.getCode().equals(selectableSearchKey.getCode())) {
                                    matched = true;
                                    selectableSearchKey.setSelected(true);
                                } else if (!matched) {
                                    selectableSearchKey.setSelected(false);
                                }
                            }
                        }
                    }
                    return;
                }
                return;
        }
    }
}
