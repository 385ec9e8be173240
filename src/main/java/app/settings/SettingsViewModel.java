/*
 * Holds state for a settings screen: ErrorMessageCallback writes errorMessage, and isReady starts
 * false.
 */
package app.settings;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel3.SmsViewModel;

public final class SettingsViewModel extends SmsViewModel {

    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();

    public String stateLabel;
    public String stateText;
    public String stateHint;
    public boolean isReady = false;
}
