/*
 * Holds LiveData fields for an action's enabled state, its error text, and its primary and
 * secondary texts.
 */
package card3;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel3.SmsViewModel;

public final class ActionViewModel extends SmsViewModel {
    public MutableLiveData<Boolean> enabled;
    public MutableLiveData<String> errorText;
    public MutableLiveData<String> primaryText;
    public MutableLiveData<String> secondaryText;
}
