package app.home.viewmodel;

import androidx.lifecycle.t_2;

import app.validation.annotations.ValueAnnotation;
import app.viewmodel3.SmsViewModel;
import io.codevo.wallet.model.home.request.PasswordChangeRequest;
import io.codevo.wallet.model.home.response.PasswordSettingsResponse;
import io.codevo.wallet.model.home.response.SuccessSettingsResponse;
import model4.SelectionItem;
import validation4.LongRange;
import validation4.NotNull;

/**
 * Password change form. Each field declares its key and checks through annotations.
 */
public final class PasswordFormViewModel extends SmsViewModel {
    public final t_2<PasswordSettingsResponse> profileLiveData;
    public SuccessSettingsResponse profile;
    public final t_2<Boolean> validFlag;
    public final t_2<String> statusMessage;
    /**
     * The three password fields share one NotNull message id and the same LongRange(exact = 6).
     */
    @ValueAnnotation(value = "currentPassword")
    @NotNull(messageResId = 2131822817)
    @LongRange(exact = 6)
    private t_2<String> currentPassword;

    @ValueAnnotation(value = "newPassword")
    @NotNull(messageResId = 2131822817)
    @LongRange(exact = 6)
    private t_2<String> newPassword;

    @ValueAnnotation(value = "newPasswordAgain")
    @NotNull(messageResId = 2131822817)
    @LongRange(exact = 6)
    private t_2<String> newPasswordAgain;

    /**
     * The frequency has its own NotNull message id and no LongRange.
     */
    @ValueAnnotation(value = "passwordFrequency")
    @NotNull(messageResId = 2131822818)
    private t_2<SelectionItem> selectedFrequency;

    public PasswordFormViewModel() {
        super();
        this.profileLiveData = new t_2<>();
        this.validFlag = new t_2<>();
        this.statusMessage = new t_2<>();
        this.currentPassword = new t_2<>();
        this.newPassword = new t_2<>();
        this.newPasswordAgain = new t_2<>();
        this.selectedFrequency = new t_2<>();
    }

    public final t_2<String> getCurrentPasswordField() {
        return this.currentPassword;
    }

    public final t_2<String> getNewPasswordField() {
        return this.newPassword;
    }

    public final t_2<String> getNewPasswordAgainField() {
        return this.newPasswordAgain;
    }

    /**
     * With encrypt true each password goes through encodeOrNull; with false the field values are
     * copied raw.
     */
    public final PasswordChangeRequest buildPasswordRequest(boolean encrypt) {
        PasswordChangeRequest request = new PasswordChangeRequest();
        if (encrypt) {
            request.setCurrentPwd(encodeOrNull(currentPassword.d()));
            request.setNewPwd(encodeOrNull(newPassword.d()));
            request.setNewPwdAgain(encodeOrNull(newPasswordAgain.d()));
        } else {
            request.setCurrentPwd(currentPassword.d());
            request.setNewPwd(newPassword.d());
            request.setNewPwdAgain(newPasswordAgain.d());
        }

        // If selectedFrequency.d() returns null this throws. The index is sent without the +1 that
        // ChangePasswordViewModel adds.
        request.setSelectedFrequencyIndex(this.selectedFrequency.d().getIndex());
        request.setFromNotification(Boolean.FALSE);
        return request;
    }

    public final void setSelectedFrequency(SelectionItem selectionItem) {
        this.selectedFrequency.l(selectionItem);
        // A null item keeps the previous statusMessage.
        if (selectionItem != null) {
            this.statusMessage.l(selectionItem.getLabel());
        }
    }
}
