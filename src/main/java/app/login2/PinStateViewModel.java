/*
 * Holds four LiveData values for a PIN state screen. VerificationCallback sets successFlag to true
 * on success, and the three text fields are only stored here.
 */
package app.login2;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel3.BaseViewModel2;

/**
 * ViewModel for PIN state management.
 */
public final class PinStateViewModel extends BaseViewModel2 {

    // UI state
    public final MutableLiveData<Boolean> successFlag = new MutableLiveData<>();
    public final MutableLiveData<String> titleText = new MutableLiveData<>();
    public final MutableLiveData<String> subtitleText = new MutableLiveData<>();
    public final MutableLiveData<String> messageText = new MutableLiveData<>();
}
