/*
 * Base for view models that follow the shared home campaign. The constructor registers
 * campaignObserver on HomeState's homeItems with observeForever, which no lifecycle removes, so
 * the final onCleared removes it. Null campaigns are dropped before onCampaignChanged is called.
 */
package app.home.viewmodel;

import androidx.lifecycle.Observer;

import app.state.HomeState;
import app.viewmodel3.BaseViewModel2;

import io.codevo.wallet.model.home.Campaign;

public abstract class CampaignObservingViewModel extends BaseViewModel2 {

    public final Observer<Campaign> campaignObserver = campaign -> {
        if (campaign != null) {
            onCampaignChanged(campaign);
        }
    };

    public CampaignObservingViewModel() {
        HomeState.getInstance().homeItems.observeForever(campaignObserver);
    }

    public abstract void onCampaignChanged(Campaign campaign);

    @Override
    public final void onCleared() {
        HomeState.getInstance().homeItems.removeObserver(campaignObserver);
    }
}
