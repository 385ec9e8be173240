/*
 * Pairs an info message with a list of CreditCardStatement main cards; a null list and an empty
 * list are distinct states that callers must each handle.
 */
package app.creditcard.application2;

import app.card.CreditCardStatement;
import java.util.List;
import model4.VersionedModel;

public final class MainCardListResponse extends VersionedModel {
    private String infoMessage;

    private List<CreditCardStatement> mainCreditCardList;

    public final String getInfoMessage() {
        return infoMessage;
    }

    public final List<CreditCardStatement> getMainCreditCardList() {
        return mainCreditCardList;
    }
}
