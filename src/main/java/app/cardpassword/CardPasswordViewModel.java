/*
 * Drives a card password change. The constructor asks the account service for the password rules
 * of the card's type, and ValidationErrorCallback turns the returned rules into a bulleted
 * errorMessages string. The cvv, newPassword and newPasswordRepeat LiveData hold user input and
 * are constrained by their length annotations. submit() validates, maps the one-letter card type
 * to a CardType name, packs the input into a CardPasswordRequest and sends it. SubmitCallback then
 * hands the returned CardDetails to handleResult, which publishes them through result.
 */
package app.cardpassword;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import java.util.Arrays;

import app.log3.ErrorLogger;
import app.model.card.CardDetails;
import app.model.card.CardRules;
import password.CardPasswordRequest;
import password.PasswordRuleRequest;
import app.rules.CardRuleType;
import app.rules.CardType;
import app.validation.annotations.ValueAnnotation;
import app.viewmodel3.BaseViewModel2;
import cardinfo.CardInfo;
import validation4.LongRange;

public final class CardPasswordViewModel extends BaseViewModel2 {

    public final String cardType;
    /**
     * Fixed at 4, the same minimum that both password fields declare.
     */
    public final Integer minPasswordLength;
    /**
     * Null until the rules request succeeds with a non-null rule list; it is assigned from
     * ValidationErrorCallback, not from the constructor itself.
     */
    public String errorMessages;

    /**
     * Exactly 3 characters; submit() passes the value through encodeOrNull before sending.
     */
    @LongRange(exact = 3)
    @NonNull
    private MutableLiveData<String> cvv = new MutableLiveData<>();

    @LongRange(min = 4)
    @NonNull
    @ValueAnnotation("cardPassPost")
    private MutableLiveData<String> newPassword = new MutableLiveData<>();

    @LongRange(min = 4)
    @NonNull
    @ValueAnnotation("cardPassRepeatPost")
    private MutableLiveData<String> newPasswordRepeat = new MutableLiveData<>();

    public CardPasswordViewModel(@NonNull CardInfo cardInfo) {
        cardType = cardInfo.getCardType();

        minPasswordLength = 4;

        PasswordRuleRequest passwordRuleRequest = new PasswordRuleRequest();
        // Only "D" selects the debit rules; every other type, including null, gets the credit
        // rules, because "D".equals(null) is false.
        if ("D".equals(cardInfo.getCardType())) {
            passwordRuleRequest.setPasswordRuleType(CardRuleType.DEBIT_CARD_RULE);
        } else {
            passwordRuleRequest.setPasswordRuleType(CardRuleType.CREDIT_CARD_RULE);
        }

        // The call is asynchronous, so reading errorMessages right after construction gives null.
        storage.getAccountServiceV2()
                .getPasswordRules(passwordRuleRequest)
                .enqueue(new ValidationErrorCallback(this));
    }

    public static final class ValidationErrorCallback extends BaseCallback {

        private final CardPasswordViewModel viewModel;

        ValidationErrorCallback(@NonNull CardPasswordViewModel viewModel) {
            // The qualified super() call makes the given view model the enclosing instance of this
            // inner BaseCallback.
            viewModel.super();
            this.viewModel = viewModel;
        }

        @Override
        public final void onSuccess(Object result) {
            CardRules response = (CardRules) result;
            StringBuilder errorMessages = new StringBuilder();
            if (response.getRuleList() != null) {
                for (String rule : response.getRuleList()) {
                    // Rules of length 1 or less after trimming are skipped. For longer rules the
                    // first character is dropped, so " 1Use digits " becomes "• Use digits"
                    // followed by a newline.
                    if (rule != null && rule.trim().length() > 1) {
                        errorMessages.append("\u2022 ")
                                .append(rule.trim().substring(1))
                                .append("\n");
                    }
                }
                // Assigned only when the list is non-null; an empty or fully skipped list yields
                // an empty string, not null.
                viewModel.errorMessages = errorMessages.toString();
            }
        }
    }

    @NonNull
    public MutableLiveData<String> getCvv() {
        return this.cvv;
    }

    @NonNull
    public MutableLiveData<String> getNewPassword() {
        return this.newPassword;
    }

    @NonNull
    public MutableLiveData<String> getNewPasswordRepeat() {
        return this.newPasswordRepeat;
    }

    public final void submit() {
        // Nothing is sent when validate() fails.
        if (validate()) {
            String cardType = null;

            // C, M and V map to credit, D to debit and S to supplementary. Any other code, or
            // null, is reported through ErrorLogger and leaves cardType null, which skips the
            // request below.
            if (this.cardType != null) {
                switch (this.cardType) {
                    case "C":
                    case "M":
                    case "V":
                        cardType = CardType.CREDIT_CARD.toString();
                        break;
                    case "D":
                        cardType = CardType.DEBIT_CARD.toString();
                        break;
                    case "S":
                        cardType = CardType.SUPPLEMENTARY_CARD.toString();
                        break;
                    default:
                        ErrorLogger.reportIfEnabled(ErrorLogger.callerStackTrace());
                }
            } else {
                ErrorLogger.reportIfEnabled(ErrorLogger.callerStackTrace());
            }

            if (cardType != null) {
                CardPasswordRequest request = new CardPasswordRequest();
                request.setPasswordCardType(cardType);
                request.setCvv(encodeOrNull(cvv.getValue()));
                // Both entries, new first and then repeat, are combined by joinWithSemicolon into
                // the single encrypted-PIN field.
                request.setEncryptedPin(joinWithSemicolon(Arrays.asList(
                        newPassword.getValue(),
                        newPasswordRepeat.getValue()
                )));

                // Sent through enqueue2 with false as its second argument; SubmitCallback receives
                // the response.
                enqueue2(storage.getAccountServiceV2().confirmPasswordTransaction(request), false, new SubmitCallback(this));
            }
        }
    }

    public static final class SubmitCallback extends BaseCallback {
        private final CardPasswordViewModel viewModel;

        SubmitCallback(CardPasswordViewModel viewModel) {
            viewModel.super();
            this.viewModel = viewModel;
        }

        @Override
        public final void onSuccess(Object result) {
            // The cast assumes the confirm call answers with a CardDetails.
            CardDetails response = (CardDetails) result;
            viewModel.handleResult(response);
        }
    }


    /** The changed card's details; set by SubmitCallback, the password screen then ends the flow. */
    public final MutableLiveData<CardDetails> result = new MutableLiveData<>();

    /**
     * LiveData.setValue must be called on the main thread, so this method may only be reached from
     * main-thread callbacks.
     */
    public final void handleResult(CardDetails cardDetails) {
        this.result.setValue(cardDetails);
    }
}
