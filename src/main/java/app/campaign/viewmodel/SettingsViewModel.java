package app.campaign.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.billing.PhoneNumberInfo;
import app.viewmodel3.BaseViewModel2;

/**
 * The result step of the supplementary card's contact info (SettingsFragment): the confirmed flag
 * and phone passed in, and toggleState/saveState as one LiveData.
 */
public final class SettingsViewModel extends BaseViewModel2 {
    public MutableLiveData<Boolean> flag;
    public MutableLiveData<Object> toggleState;
    public MutableLiveData<Object> saveState;
    public MutableLiveData<PhoneNumberInfo> phoneInfo;
}
