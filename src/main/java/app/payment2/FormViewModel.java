/*
 * Holds a password form made of a frequency selection, a password typed twice, an ID number and a
 * terms flag, each checked by the annotations on its field. submitForm builds a PasswordSetRequest
 * with both passwords encoded and sends it to the risk service's SMS activation confirm call.
 * FormSubmitHandler then publishes the reply to successResponseLive. The title, hint, detail,
 * submitted and error fields are written by FormSubmitResultHandler.
 */
package app.payment2;

import androidx.lifecycle.MutableLiveData;
import app.model.response.SuccessMessageResponse;
import app.model.response.UserSettings;
import request.PasswordSetRequest;
import app.validation.annotations.ValueAnnotation;
import app.viewmodel3.BaseViewModel2;
import model4.SelectionItem;
import validation4.LongRange;
import validation4.NotBlank;
import validation4.NotNull;

public final class FormViewModel extends BaseViewModel2 {
    /**
     * Written by FormSubmitResultHandler together with the message, hint and detail fields.
     */
    public final MutableLiveData<UserSettings> submitResultLive = new MutableLiveData<>();
    @ValueAnnotation("passwordFrequency")
    @NotNull(messageResId = 2131822818)
    private MutableLiveData<SelectionItem> selectedFrequency = new MutableLiveData<>();
    public final MutableLiveData<String> frequencyLabelLive = new MutableLiveData<>();
    @ValueAnnotation("newPassword")
    @NotNull(messageResId = 2131822817)
    @LongRange(exact = 6)
    private MutableLiveData<String> password = new MutableLiveData<>();
    @ValueAnnotation("newPasswordRetype")
    @NotNull(messageResId = 2131822817)
    @LongRange(exact = 6)
    private MutableLiveData<String> passwordRetype = new MutableLiveData<>();
    @ValueAnnotation("tckno")
    @NotBlank(messageResId = 2131820856)
    @LongRange(exact = 11, messageResId = 2131820857)
    private MutableLiveData<String> tckno = new MutableLiveData<>();
    public final MutableLiveData<SuccessMessageResponse> successResponseLive = new MutableLiveData<>();
    public final MutableLiveData<Boolean> termsAcceptedLive = new MutableLiveData<>();
    public final MutableLiveData<String> errorLive = new MutableLiveData<>();
    public final MutableLiveData<String> successMessageLive = new MutableLiveData<>();
    public final MutableLiveData<String> hintLive = new MutableLiveData<>();
    public final MutableLiveData<String> detailLive = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isSubmittedLive = new MutableLiveData<>();
    public String lastError;

    public void submitForm() {
        // validate() reads the annotated fields, so when any check fails no request is built or
        // sent.
        if (!validate()) {
            return;
        }
        PasswordSetRequest passwordSetRequest = new PasswordSetRequest();
        passwordSetRequest.setPassword(BaseViewModel2.encodeOrNull(password.getValue()));
        passwordSetRequest.setPasswordAgain(BaseViewModel2.encodeOrNull(passwordRetype.getValue()));
        // A frequency must be selected before this point, since getIndex() is called on the value
        // without a null check.
        passwordSetRequest.setPeriodIndex(selectedFrequency.getValue().getIndex());
        // termsAcceptedLive carries no validation annotation, so its value is passed as is and may
        // be null.
        passwordSetRequest.setUserChannelConfirmed(termsAcceptedLive.getValue());
        // Unlike the two passwords, the ID number is sent without encodeOrNull.
        passwordSetRequest.setTckno(tckno.getValue());

        enqueue2(storage.getRiskService().passDefineSmsActivationConfirm(passwordSetRequest), false, new FormSubmitHandler(this));
    }

    /**
     * A null selection clears the selected value but leaves frequencyLabelLive showing the
     * previous label.
     */
    public void setSelectedFrequency(SelectionItem selectionItem) {
        selectedFrequency.setValue(selectionItem);
        if (selectionItem != null) {
            frequencyLabelLive.setValue(selectionItem.getLabel());
        }
    }

    /**
     * Returns the LiveData itself, so writes through it change the value that validate() and
     * submitForm read.
     */
    public MutableLiveData<String> getPassword() {
        return password;
    }

    public MutableLiveData<String> getPasswordRetype() {
        return passwordRetype;
    }

    public MutableLiveData<String> getTckno() {
        return tckno;
    }
}
