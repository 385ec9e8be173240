/*
 * Holds the LiveData for a campaign form screen: title, code, URL, an eligibility flag, tracking
 * data for the live and the preview view, and message, loading and submitted flags. It has no
 * methods, so views and other code read and write these fields directly.
 */
package app.home.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel3.BaseViewModel2;

import io.codevo.wallet.model.home.CampaignTrackingData;

public final class CampaignFormViewModel extends BaseViewModel2 {

    // Campaign metadata fields
    public final MutableLiveData<String> campaignTitle        = new MutableLiveData<>();
    public final MutableLiveData<String> campaignCode         = new MutableLiveData<>();
    public final MutableLiveData<String> campaignUrl          = new MutableLiveData<>();
    public final MutableLiveData<Boolean> eligible          = new MutableLiveData<>();

    // Tracking data
    public final MutableLiveData<CampaignTrackingData> campaignDetail =
            new MutableLiveData<>();
    public final MutableLiveData<CampaignTrackingData> previewDetail =
            new MutableLiveData<>();

    // Message / loading / submission state
    public final MutableLiveData<String> messageText;
    public final MutableLiveData<Boolean> isLoading;
    public final MutableLiveData<Boolean> isSubmitted;

    public CampaignFormViewModel() {
        // instance is created but not kept
        new MutableLiveData<>();
        messageText = new MutableLiveData<>();
        isLoading    = new MutableLiveData<>();
        isSubmitted  = new MutableLiveData<>();
    }
}
