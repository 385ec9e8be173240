package app.payment2;

import androidx.lifecycle.t_2;

import io.codevo.validator.common.ValidationRequiredField;

import app.cardinfo.CardClubInfo;
import app.validation.annotations.FieldValidation;
import app.validation.annotations.ValidateIf;
import app.viewmodel3.SmsViewModel;
import card.application.CardApplicationRequest;
import card.info.CardInfoRequest;
import validation4.LongRange;
import wallet.card.CardForm;

public final class CardInfoViewModel extends SmsViewModel {
    @FieldValidation("cvv")
    @LongRange(exact = 3)
    private t_2<String> cvv = new t_2<>();

    @ValidateIf("validateCardNumberInput")
    @FieldValidation("cardNumber")
    @LongRange(exact = 16)
    private t_2<String> cardNumber = new t_2<>();

    // When false, the card number is not validated
    @ValidationRequiredField
    private boolean validateCardNumberInput = true;
    public Integer installmentCount;
    public final t_2<CardClubInfo> resultLive = new t_2<>();
    public final t_2<Boolean> successLive = new t_2<>();
    public final t_2<Boolean> isInstallment = new t_2<>();
    public final t_2<CardApplicationRequest> bankLive = new t_2<>();

    /**
     * Nothing is sent unless validate() passes. The installment path sends cvv, the card type code
     * from bankLive and installmentCount, but no card number. The other path sends the card number
     * and cvv to the risk service.
     */
    public void submit() {
        if (validate()) {
            Boolean isInstallmentValue = isInstallment.d();
            // A null installment flag counts as false, so it takes the card-number path.
            if (isInstallmentValue != null && isInstallment.d()) {
                CardInfoRequest request = new CardInfoRequest();
                request.setCvv(encodeOrNull(cvv.d()));
                request.setCardTypeCode(bankLive.d().getCardTypeCode());
                request.setInstallmentCount(installmentCount);
                enqueue2(serviceManager.getFraudService().getCardType(request), false, new CardPaymentHandler(this, request));
            } else {
                CardForm form = new CardForm();
                form.setCardFull(encodeOrNull(cardNumber.d()));
                form.setCvv(encodeOrNull(cvv.d()));
                enqueue2(serviceManager.getRiskService().getCardType(form), false, new CardSubmitHandler(this, form));
            }

        }
    }

    public t_2<String> getCardNumber() {
        return cardNumber;
    }

    public t_2<String> getCvv() {
        return cvv;
    }

    public void setCardNumber(String number) {
        cardNumber.l(number);
    }

    /**
     * This is one-way: nothing in this class sets card number validation back on.
     */
    public void disableCardNumberValidation() {
        validateCardNumberInput = false;
    }
}
