package journey;

import java.io.Serializable;

/**
 * Body of JourneyService.getCardType / validateDebitCardInfo / validateCreditCardInfo: the
 * encrypted CVV, the card type code and the installment count (the card-info view model of
 * app/payment2).
 */
public class CardInfoRequest implements Serializable {
    private String cvv;
    private String cardTypeCode;
    private Integer installmentCount;

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public void setCardTypeCode(String cardTypeCode) {
        this.cardTypeCode = cardTypeCode;
    }

    public void setInstallmentCount(Integer installmentCount) {
        this.installmentCount = installmentCount;
    }
}
