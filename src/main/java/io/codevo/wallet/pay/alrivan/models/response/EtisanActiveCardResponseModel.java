/*
 * Versioned response holding a card indicator and institution name, alongside both a credit-card
 * and a debit-card payment DTO from the yapikredipay models package. Each field has a plain getter
 * and setter, and no link between the fields is enforced here.
 */
package io.codevo.wallet.pay.alrivan.models.response;

import io.codevo.wallet.pay.yapikredipay.models.PaymentCreditCardDTO;
import io.codevo.wallet.pay.yapikredipay.models.PaymentDebitCardDTO;

import model4.VersionedModel;

public class EtisanActiveCardResponseModel extends VersionedModel {
    private String cardIndicator;
    private String institutionName;
    /**
     * Both DTO fields sit side by side, and nothing in this class requires that only one of them
     * be set, so readers should null-check each one.
     */
    private PaymentCreditCardDTO paymentCreditCardModel;
    private PaymentDebitCardDTO paymentDebitCardModel;

    public String getCardIndicator() {
        return cardIndicator;
    }

    public String getInstitutionName() {
        return institutionName;
    }

    public PaymentCreditCardDTO getPaymentCreditCardModel() {
        return paymentCreditCardModel;
    }

    public PaymentDebitCardDTO getPaymentDebitCardModel() {
        return paymentDebitCardModel;
    }

    public void setCardIndicator(String cardIndicator) {
        this.cardIndicator = cardIndicator;
    }

    public void setInstitutionName(String institutionName) {
        this.institutionName = institutionName;
    }

    public void setPaymentCreditCardModel(PaymentCreditCardDTO paymentCreditCardModel) {
        this.paymentCreditCardModel = paymentCreditCardModel;
    }

    public void setPaymentDebitCardModel(PaymentDebitCardDTO paymentDebitCardModel) {
        this.paymentDebitCardModel = paymentDebitCardModel;
    }
}
