/*
 * Holds the password change form: three password fields and a frequency selection, each a LiveData
 * annotated for validation, plus the loaded settings and a status message. buildPasswordRequest
 * reads the form back by copying the fields into a PasswordChangeRequest, encoded with
 * encodeOrNull when asked. PasswordFrequencyCallback fills profileLiveData, and
 * PasswordProfileLoadCallback sets profile and then marks the view model ready.
 */
package app.home.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.validation.annotations.ValueAnnotation;
import app.viewmodel3.SmsViewModel;
import io.codevo.wallet.model.home.request.PasswordChangeRequest;
import io.codevo.wallet.model.home.response.PasswordSettingsResponse;
import io.codevo.wallet.model.home.response.SuccessSettingsResponse;
import model4.SelectionItem;
import validation4.LongRange;
import validation4.NotNull;

public final class PasswordFormViewModel extends SmsViewModel {
    /**
     * Filled by PasswordFrequencyCallback with the settings reply, null included.
     */
    public final MutableLiveData<PasswordSettingsResponse> profileLiveData;
    /**
     * Settings reply that PasswordProfileLoadCallback stores before it marks the view model ready.
     */
    public SuccessSettingsResponse profile;
    public final MutableLiveData<Boolean> validFlag;
    /**
     * Set to the label of each non-null frequency selection.
     */
    public final MutableLiveData<String> statusMessage;
    /**
     * The three password fields share one NotNull message resource and the same LongRange rule.
     * The frequency field uses a different message and has no range rule.
     */
    @ValueAnnotation(value = "currentPassword")
    @NotNull(messageResId = 2131822817)
    @LongRange(exact = 6)
    private MutableLiveData<String> currentPassword;

    @ValueAnnotation(value = "newPassword")
    @NotNull(messageResId = 2131822817)
    @LongRange(exact = 6)
    private MutableLiveData<String> newPassword;

    @ValueAnnotation(value = "newPasswordAgain")
    @NotNull(messageResId = 2131822817)
    @LongRange(exact = 6)
    private MutableLiveData<String> newPasswordAgain;

    @ValueAnnotation(value = "passwordFrequency")
    @NotNull(messageResId = 2131822818)
    private MutableLiveData<SelectionItem> selectedFrequency;

    public PasswordFormViewModel() {
        super();
        this.profileLiveData = new MutableLiveData<>();
        this.validFlag = new MutableLiveData<>();
        this.statusMessage = new MutableLiveData<>();
        this.currentPassword = new MutableLiveData<>();
        this.newPassword = new MutableLiveData<>();
        this.newPasswordAgain = new MutableLiveData<>();
        this.selectedFrequency = new MutableLiveData<>();
    }

    /**
     * Returns the LiveData itself rather than its value, so a bound view can write into the field.
     */
    public final MutableLiveData<String> getCurrentPasswordField() {
        return this.currentPassword;
    }

    public final MutableLiveData<String> getNewPasswordField() {
        return this.newPassword;
    }

    public final MutableLiveData<String> getNewPasswordAgainField() {
        return this.newPasswordAgain;
    }

    /**
     * encrypt chooses between encodeOrNull for all three passwords and passing them through
     * unchanged. The frequency is always taken from selectedFrequency.
     */
    public final PasswordChangeRequest buildPasswordRequest(boolean encrypt) {
        PasswordChangeRequest request = new PasswordChangeRequest();
        if (encrypt) {
            request.setCurrentPwd(encodeOrNull(currentPassword.getValue()));
            request.setNewPwd(encodeOrNull(newPassword.getValue()));
            request.setNewPwdAgain(encodeOrNull(newPasswordAgain.getValue()));
        } else {
            request.setCurrentPwd(currentPassword.getValue());
            request.setNewPwd(newPassword.getValue());
            request.setNewPwdAgain(newPasswordAgain.getValue());
        }

        // If selectedFrequency.getValue() returns null this throws. The index is sent without the +1 that
        // ChangePasswordViewModel adds.
        request.setSelectedFrequencyIndex(this.selectedFrequency.getValue().getIndex());
        request.setFromNotification(Boolean.FALSE);
        return request;
    }

    /**
     * A null selection clears the field but leaves statusMessage showing the previous label.
     */
    public final void setSelectedFrequency(SelectionItem selectionItem) {
        this.selectedFrequency.setValue(selectionItem);
        if (selectionItem != null) {
            this.statusMessage.setValue(selectionItem.getLabel());
        }
    }
}
