package tracking;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Reply of CardApplicationTrackingApi.getLimitApplicationDetail (ProfileViewModel.deleteResults, shown by the content view).
 * AmountDetailBinding shows the label (else the name of the card type), the three amounts and the card number.
 */
public class CardModel2 implements Serializable {
    private String label;
    private BigDecimal amountSecond;
    private BigDecimal amountFourth;
    private BigDecimal amountFifth;
    private String cardNo;
    private String cardTypeCode;

    public String getLabel() {
        return label;
    }

    public BigDecimal getAmountSecond() {
        return amountSecond;
    }

    public BigDecimal getAmountFourth() {
        return amountFourth;
    }

    public BigDecimal getAmountFifth() {
        return amountFifth;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCardTypeCode() {
        return cardTypeCode;
    }
}
