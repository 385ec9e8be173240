/*
 * Holds one phone-number string for observers, filled by CardSettingsCallback.
 */
package app.card.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel3.SmsViewModel;

public final class CardSettingsViewModel extends SmsViewModel {

    public final MutableLiveData<String> messageLiveData = new MutableLiveData();

    public CardSettingsViewModel() {
    }
}
