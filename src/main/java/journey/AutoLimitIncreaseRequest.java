package journey;

import java.io.Serializable;

/**
 * Body of JourneyService.setAutoLimitIncrease: the card (type and index) and whether the automatic
 * limit increase is requested (CardRequestConfirmListener marks it).
 */
public class AutoLimitIncreaseRequest implements Serializable {
    private boolean requested;
    private String cardType;
    private Integer cardIndex;

    public void markRequested() {
        this.requested = true;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCardIndex(Integer cardIndex) {
        this.cardIndex = cardIndex;
    }
}
