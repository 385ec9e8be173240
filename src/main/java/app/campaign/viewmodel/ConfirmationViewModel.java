package app.campaign.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.billing.PhoneNumberInfo;
import app.billing.SameInfoFlags;
import app.viewmodel3.BaseViewModel2;

/**
 * The phone number step of the supplementary card's contact info (ConfirmationFragment). progress
 * gets the validation reply (CardListObserver), outcome the confirmed phone (ConfirmationCallback).
 */
public final class ConfirmationViewModel extends BaseViewModel2 {
    public MutableLiveData<Integer> index;
    public MutableLiveData<Boolean> confirmed;
    public MutableLiveData<SameInfoFlags> progress;
    public MutableLiveData<SameInfoFlags> progressUpdates;
    public MutableLiveData<PhoneNumberInfo> outcome;
    public MutableLiveData<PhoneNumberInfo> outcomeUpdates;

    /** The selected card index, as the submit click listener names it. */
    public MutableLiveData<Integer> getLiveData() {
        return index;
    }
}
