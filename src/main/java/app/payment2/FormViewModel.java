package app.payment2;

import androidx.lifecycle.t_2;
import app.model.response.SuccessMessageResponse;
import app.model.response.UserSettings;
import request.PasswordSetRequest;
import app.validation.annotations.FieldValidation;
import app.viewmodel3.BaseViewModel2;
import model4.SelectionItem;
import validation4.LongRange;
import validation4.NotBlank;
import validation4.NotNull;

public final class FormViewModel extends BaseViewModel2 {
    public final t_2<UserSettings> submitResultLive = new t_2<>();
    /**
     * Both password fields must be exactly 6 characters long. tckno must be non-blank and exactly
     * 11 characters long.
     */
    @FieldValidation("passwordFrequency")
    @NotNull(messageResId = 2131822818)
    private t_2<SelectionItem> selectedFrequency = new t_2<>();
    public final t_2<String> frequencyLabelLive = new t_2<>();
    @FieldValidation("newPassword")
    @NotNull(messageResId = 2131822817)
    @LongRange(exact = 6)
    private t_2<String> password = new t_2<>();
    @FieldValidation("newPasswordRetype")
    @NotNull(messageResId = 2131822817)
    @LongRange(exact = 6)
    private t_2<String> passwordRetype = new t_2<>();
    @FieldValidation("tckno")
    @NotBlank(messageResId = 2131820856)
    @LongRange(exact = 11, messageResId = 2131820857)
    private t_2<String> tckno = new t_2<>();
    public final t_2<SuccessMessageResponse> successResponseLive = new t_2<>();
    public final t_2<Boolean> termsAcceptedLive = new t_2<>();
    public final t_2<String> errorLive = new t_2<>();
    public final t_2<String> successMessageLive = new t_2<>();
    public final t_2<String> hintLive = new t_2<>();
    public final t_2<String> detailLive = new t_2<>();
    public final t_2<Boolean> isSubmittedLive = new t_2<>();
    public String lastError;

    /**
     * Nothing is sent unless validate() passes. getIndex relies on the NotNull rule having ensured
     * that a frequency item is selected.
     */
    public void submitForm() {
        if (!validate()) {
            return;
        }
        PasswordSetRequest passwordSetRequest = new PasswordSetRequest();
        // The passwords go through encodeOrNull, while tckno is sent as entered.
        passwordSetRequest.setPassword(BaseViewModel2.encodeOrNull(password.d()));
        passwordSetRequest.setPasswordAgain(BaseViewModel2.encodeOrNull(passwordRetype.d()));
        passwordSetRequest.setPeriodIndex(selectedFrequency.d().getIndex());
        passwordSetRequest.setUserChannelConfirmed(termsAcceptedLive.d());
        passwordSetRequest.setTckno(tckno.d());

        // The response goes to FormSubmitHandler, which fills successResponseLive.
        enqueue2(serviceManager.getRiskService().setPassword(passwordSetRequest), false, new FormSubmitHandler(this));
    }

    public void setSelectedFrequency(SelectionItem selectionItem) {
        selectedFrequency.l(selectionItem);
        // A null item still goes to selectedFrequency, but frequencyLabelLive keeps its previous
        // label.
        if (selectionItem != null) {
            frequencyLabelLive.l(selectionItem.getLabel());
        }
    }

    public t_2<String> getPassword() {
        return password;
    }

    public t_2<String> getPasswordRetype() {
        return passwordRetype;
    }

    public t_2<String> getTckno() {
        return tckno;
    }
}
