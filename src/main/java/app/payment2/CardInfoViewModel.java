/*
 * Collects a card number and CVV, validates them through field annotations, and starts one of
 * several chained request flows whose final callbacks write successLive and resultLive. In
 * installment mode it sends the CVV, the card type code from bankLive and the installment count to
 * the fraud service. Otherwise it sends the full card number and CVV to the risk service.
 * CardPaymentHandler or CardSubmitHandler then branches on the returned card type.
 */
package app.payment2;

import androidx.lifecycle.MutableLiveData;

import io.codevo.validator.common.ValidationRequiredField;

import app.cardinfo.CardClubInfo;
import app.validation.annotations.FieldValidation;
import app.validation.annotations.ValueAnnotation;
import app.viewmodel3.SmsViewModel;
import card.application.CardApplicationRequest;
import journey.CardInfoRequest;
import validation4.LongRange;
import wallet.card.CardForm;

public final class CardInfoViewModel extends SmsViewModel {
    @ValueAnnotation("cvv")
    @LongRange(exact = 3)
    private MutableLiveData<String> cvv = new MutableLiveData<>();

    @FieldValidation("validateCardNumberInput")
    @ValueAnnotation("cardNumber")
    @LongRange(exact = 16)
    private MutableLiveData<String> cardNumber = new MutableLiveData<>();

    // When false, the card number is not validated
    @ValidationRequiredField
    private boolean validateCardNumberInput = true;
    /**
     * Set from outside before submit and copied into the installment request as it stands, so it
     * may be null.
     */
    public Integer installmentCount;
    public final MutableLiveData<CardClubInfo> resultLive = new MutableLiveData<>();
    public final MutableLiveData<Boolean> successLive = new MutableLiveData<>();
    /**
     * A null value counts as false, so the card-number flow runs until this is explicitly set to
     * true.
     */
    public final MutableLiveData<Boolean> isInstallment = new MutableLiveData<>();
    public final MutableLiveData<CardApplicationRequest> bankLive = new MutableLiveData<>();

    public void submit() {
        if (validate()) {
            Boolean isInstallmentValue = isInstallment.getValue();
            if (isInstallmentValue != null && isInstallment.getValue()) {
                CardInfoRequest request = new CardInfoRequest();
                request.setCvv(encodeOrNull(cvv.getValue()));
                // In installment mode bankLive must already hold a value, since getCardTypeCode()
                // is called on it without a null check.
                request.setCardTypeCode(bankLive.getValue().getCardTypeCode());
                request.setInstallmentCount(installmentCount);
                enqueue2(storage.getFraudService().getCardType(request), false, new CardPaymentHandler(this, request));
            } else {
                CardForm form = new CardForm();
                form.setCardFull(encodeOrNull(cardNumber.getValue()));
                form.setCvv(encodeOrNull(cvv.getValue()));
                enqueue2(storage.getRiskService().getCardType(form), false, new CardSubmitHandler(this, form));
            }

        }
    }

    public MutableLiveData<String> getCardNumber() {
        return cardNumber;
    }

    public MutableLiveData<String> getCvv() {
        return cvv;
    }

    public void setCardNumber(String number) {
        cardNumber.setValue(number);
    }

    /**
     * Nothing in this class sets the flag back to true, so later validate() calls on this instance
     * keep skipping the card number.
     */
    public void disableCardNumberValidation() {
        validateCardNumberInput = false;
    }
}
