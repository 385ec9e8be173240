/*
 * Wraps one CardAccountSummary in a BaseModel, exposed only through a getter.
 */
package card4;

import app.card.CardAccountSummary;
import model4.BaseModel;

public final class DebitCardInfo
        extends BaseModel {

    private CardAccountSummary debitCard;

    public final CardAccountSummary getDebitCard() {
        return this.debitCard;
    }
}
