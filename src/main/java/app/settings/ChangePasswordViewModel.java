/*
 * Backs a password change form made of three password inputs and a frequency selection, each a
 * LiveData with validation annotations, plus a label that follows the chosen frequency. submit()
 * reads these inputs, encodes the passwords with BaseViewModel2.encodeOrNull and sends a
 * PasswordChangeRequest through the settings service. PasswordInfoCallback then stores the
 * SuccessSettingsResponse in passwordInfo and calls markReady(). Once saved is true, submit()
 * sends nothing and only emits true on savedEvent. settingsResponse is filled separately, by
 * ProfileCallback.
 */
package app.settings;

import androidx.lifecycle.MutableLiveData;

import app.validation.annotations.ValueAnnotation;
import app.viewmodel3.BaseViewModel2;
import app.viewmodel3.SmsViewModel;

import io.codevo.wallet.model.home.request.PasswordChangeRequest;
import io.codevo.wallet.model.home.response.PasswordSettingsResponse;
import io.codevo.wallet.model.home.response.SuccessSettingsResponse;

import model4.SelectionItem;

import validation4.LongRange;
import validation4.NotNull;

public final class ChangePasswordViewModel extends SmsViewModel {
    public final MutableLiveData<PasswordSettingsResponse> settingsResponse = new MutableLiveData<>();

    public final void submit() {
        final MutableLiveData<Boolean> doneEvent = savedEvent;
        // When saved is true, no request is built: observers of savedEvent get true at once and
        // the method returns.
        if (saved) {
            doneEvent.setValue(Boolean.TRUE);
            return;
        }
        PasswordChangeRequest body = new PasswordChangeRequest();
        // Each password value passes through encodeOrNull before it is placed in the body; the
        // three calls are independent, so each field is encoded on its own.
        body.setCurrentPwd(BaseViewModel2.encodeOrNull(currentPassword.getValue()));
        body.setNewPwd(BaseViewModel2.encodeOrNull(newPassword.getValue()));
        body.setNewPwdAgain(BaseViewModel2.encodeOrNull(newPasswordAgain.getValue()));
        // Only the index of the selected item is sent, not its label; a frequency must be selected
        // before submit(), as getIndex() is called on the current value directly.
        body.setSelectedFrequencyIndex(selectedFrequency.getValue().getIndex());
        // setFromNotification is fixed to true for every request built here.
        body.setFromNotification(true);
        enqueue2(storage.getSettingsService().confirmPwdChangeTransaction(body),false,new PasswordInfoCallback(this));
    }
    /**
     * viewModel.super() makes the given view model the enclosing instance of the inner
     * BaseCallback, and the same reference is kept in viewModel for use in onSuccess.
     */
    public static final class PasswordInfoCallback extends BaseCallback {
        public final ChangePasswordViewModel viewModel;
        public PasswordInfoCallback(ChangePasswordViewModel viewModel) {
            viewModel.super();
            this.viewModel = viewModel;
        }

        @Override
        public void onSuccess(Object result) {
            // The cast expects a SuccessSettingsResponse; any other result type throws
            // ClassCastException here.
            SuccessSettingsResponse success = (SuccessSettingsResponse) result;
            ChangePasswordViewModel viewModel = this.viewModel;
            // passwordInfo is assigned before markReady(), so anything markReady() sets off can
            // already read the response.
            viewModel.passwordInfo = success;
            viewModel.markReady();
        }
    }

    /**
     * Follows the label of the last non-null item passed to selectFrequency.
     */
    public final MutableLiveData<String> frequencyLabel = new MutableLiveData<>();
    /**
     * The three password fields carry the same annotations: NotNull with one shared message
     * resource and LongRange(exact = 6); only the name in ValueAnnotation differs.
     */
    @ValueAnnotation("currentPassword")
    @NotNull(messageResId = 2131822817)
    @LongRange(exact = 6)
    private MutableLiveData<String> currentPassword = new MutableLiveData<>();
    @ValueAnnotation("newPassword")
    @NotNull(messageResId = 2131822817)
    @LongRange(exact = 6)
    private MutableLiveData<String> newPassword = new MutableLiveData<>();
    @ValueAnnotation("newPasswordAgain")
    @NotNull(messageResId = 2131822817)
    @LongRange(exact = 6)
    private MutableLiveData<String> newPasswordAgain = new MutableLiveData<>();
    /**
     * Uses a different NotNull message resource from the password fields and carries no LongRange
     * rule.
     */
    @ValueAnnotation("passwordFrequency")
    @NotNull(messageResId = 2131822818)
    private MutableLiveData<SelectionItem> selectedFrequency = new MutableLiveData<>();

    /**
     * Null until PasswordInfoCallback stores a successful response.
     */
    public SuccessSettingsResponse passwordInfo;

    public final MutableLiveData<Boolean> savedEvent = new MutableLiveData<>();
    /**
     * Read by submit(): while false, each call builds and sends a new request.
     */
    public boolean saved = false;

    /**
     * @return currentPassword
     */
    public final MutableLiveData<String> getCurrentPassword() {
        // Returns the LiveData itself, so values a caller writes into it are the ones submit()
        // later reads and encodes.
        return currentPassword;
    }

    /**
     * @return newPassword
     */
    public final MutableLiveData<String> getNewPassword() {
        return newPassword;
    }

    /**
     * @return newPasswordAgain
     */
    public final MutableLiveData<String> getNewPasswordAgain() {
        return newPasswordAgain;
    }

    /**
     * @return selectedFrequency
     */
    public final MutableLiveData<SelectionItem> getSelectedFrequency() {
        return selectedFrequency;
    }

    /**
     * @param selectedFrequency set selectedFrequency
     */
    public final void selectFrequency(SelectionItem selectedFrequency) {
        this.selectedFrequency.setValue(selectedFrequency);
        // The selection is stored even when null, but the label changes only for a non-null item,
        // so clearing the selection keeps the previous label.
        if (selectedFrequency != null) {
            this.frequencyLabel.setValue(selectedFrequency.getLabel());
        }
    }
}
