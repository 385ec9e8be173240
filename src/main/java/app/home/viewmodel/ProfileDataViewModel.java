/*
 * Merges campaign changes into profileData through CampaignUtils.mergeCampaign.
 */
package app.home.viewmodel;

import androidx.lifecycle.LiveData;

import app.campaign.util.CampaignUtils;
import app.livedata.SimpleLiveData;
import io.codevo.wallet.model.home.Campaign;

public final class ProfileDataViewModel extends CampaignObservingViewModel {
    public final SimpleLiveData<Campaign> profileData = new SimpleLiveData<>();

    @Override
    public void onCampaignChanged(Campaign campaign) {
        // Merge only into an existing value
        final LiveData<Campaign> existingData = profileData;
        // A change arriving while profileData has no value is dropped, so a first value must be
        // set elsewhere.
        if (existingData != null && existingData.getValue() != null) {
            profileData.setValue(CampaignUtils.mergeCampaign(profileData.getValue(), campaign));
        }
    }
}
