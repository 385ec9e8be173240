package fuel.request;

import java.io.Serializable;
import java.math.BigDecimal;

/** Body of ZalsaVikApi.pay: the paying card or account, and the points used. */
public class PayRequest implements Serializable {
    private String cardType;
    private Integer cardIndex;
    private BigDecimal pointAmount;
    private String pointType;

    public void setCardType(String cardType) { this.cardType = cardType; }
    public void setCardIndex(Integer cardIndex) { this.cardIndex = cardIndex; }
    public void setPointAmount(BigDecimal pointAmount) { this.pointAmount = pointAmount; }
    public void setPointType(String pointType) { this.pointType = pointType; }
}
