package card.application;

import java.util.Date;
import java.util.List;

/**
 * A card application and where its digital journey stands: steps in order, stepIndex the current
 * one. cardType D reads debitCard, the other types creditCard.
 */
public final class CardApplication {
    private String cardType;
    private String cardName;
    private String channel;
    private Date applicationDate;
    private Integer stepIndex;
    private List<StepInfo> steps;
    private ApplicationCard creditCard;
    private ApplicationCard debitCard;

    public final String getCardType() {
        return cardType;
    }

    public final String getCardName() {
        return cardName;
    }

    public final String getChannel() {
        return channel;
    }

    public final Date getApplicationDate() {
        return applicationDate;
    }

    public final Integer getStepIndex() {
        return stepIndex;
    }

    public final List<StepInfo> getSteps() {
        return steps;
    }

    public final ApplicationCard getCreditCard() {
        return creditCard;
    }

    public final ApplicationCard getDebitCard() {
        return debitCard;
    }
}
