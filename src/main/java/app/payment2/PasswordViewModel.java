/*
 * Takes a new card PIN and its repeat, validates both through annotations, and sends them joined
 * as one value to a confirm call picked from the two card-type flags. PasswordSubmitHandler
 * publishes the reply to passwordResultLive. errorMessages is filled separately by
 * PasswordErrorFormatter.
 */
package app.payment2;

import java.util.Arrays;

import androidx.lifecycle.MutableLiveData;
import app.model.card.CardDetails;
import app.validation.annotations.ValueAnnotation;
import app.viewmodel3.BaseViewModel2;
import app.viewmodel3.SmsViewModel;
import password.CardPasswordRequest;
import retrofit2.Call;
import validation4.LongRange;

public final class PasswordViewModel extends SmsViewModel {
    @ValueAnnotation("cardPassPost")
    @LongRange(min = 4L)
    private MutableLiveData<String> newPassword = new MutableLiveData<>();
    @ValueAnnotation("cardPassRepeatPost")
    @LongRange(min = 4L)
    private MutableLiveData<String> newPasswordAgain = new MutableLiveData<>();
    public final MutableLiveData<CardDetails> passwordResultLive = new MutableLiveData<>();
    /**
     * Holds the bulleted rule list written by PasswordErrorFormatter; it starts empty.
     */
    public String errorMessages = new String();
    public String secondaryMessage = new String();
    public Boolean isCreditCard = Boolean.FALSE;
    public Boolean isDebitCard = Boolean.FALSE;

    public void submitPassword() {
        if (!validate()) {
            return;
        }

        CardPasswordRequest request = new CardPasswordRequest();
        // The new PIN comes first and the repeat second, both joined by joinWithSemicolon into the
        // single encrypted PIN field.
        request.setEncryptedPin(BaseViewModel2.joinWithSemicolon(Arrays.asList(newPassword.getValue(), newPasswordAgain.getValue())));

        Call<CardDetails> call;
        // Both flags true goes to the fraud debit confirm; credit only goes to the fraud credit
        // confirm; debit only goes to the payment service; neither goes to the risk service.
        if (isCreditCard) {
            if (isDebitCard) {
                call = storage.getFraudService().confirmDebitPin(request);
            } else {
                call = storage.getFraudService().confirmCcPin(request);
            }
        } else {
            if (isDebitCard) {
                call = storage.getPaymentService().confirmPinDefinition(request);
            } else {
                call = storage.getRiskService().confirmPinDefinition(request);
            }
        }
        enqueue2(call, false, new PasswordSubmitHandler(this));
    }

    public MutableLiveData<String> getNewPassword() {
        return newPassword;
    }

    public MutableLiveData<String> getNewPasswordAgain() {
        return newPasswordAgain;
    }
}
