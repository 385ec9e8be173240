/*
 * Sends a password change confirmation built from the form values held in request.
 * submitPasswordChange encodes the three passwords with encodeOrNull, raises the frequency index
 * by one, and enqueues the call with PasswordSubmitCallback. On success, that callback reloads the
 * profile and marks this view model loaded.
 */
package app.home.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel3.SmsViewModel;
import io.codevo.wallet.model.home.request.PasswordChangeRequest;

public final class ChangePasswordViewModel extends SmsViewModel {
    public PasswordChangeRequest request;
    public String phone;
    public String email;
    public String address;
    public final MutableLiveData<String> messageLiveData;
    public final MutableLiveData<Boolean> loadingFlag;
    public final MutableLiveData<String> errorMessage;

    public ChangePasswordViewModel() {
        super();
        this.messageLiveData = new MutableLiveData<>();
        this.loadingFlag = new MutableLiveData<>();
        this.errorMessage = new MutableLiveData<>();
    }

    /**
     * request must be set before this is called. Example: a selected frequency index of 0 is sent
     * as 1.
     */
    public final void submitPasswordChange() {
        PasswordChangeRequest changeRequest = new PasswordChangeRequest();
        changeRequest.setCurrentPwd(encodeOrNull(this.request.getCurrentPwd()));
        changeRequest.setNewPwd(encodeOrNull(this.request.getNewPwd()));
        changeRequest.setNewPwdAgain(encodeOrNull(this.request.getNewPwdAgain()));
        changeRequest.setSelectedFrequencyIndex(request.getSelectedFrequencyIndex() + 1);
        changeRequest.setFromNotification(Boolean.FALSE);
        enqueue2(storage.getSettingsService().confirmPwdChangeTransaction(changeRequest), false, new PasswordSubmitCallback(this));
    }
}
