/*
 * Groups seven limit and debt models, one each for debit, main, prepaid, supplementary, virtual,
 * virtual debit and virtual prepaid cards. Each getter returns its field as stored, and nothing
 * here fills them, so any of them may be null if it was never set.
 */
package creditcard;

import app.card.CardCredentials;
import app.card.CardExpiry;
import app.card.CardLimitInfo;
import app.card.CreditCardBill;
import app.card.CreditCardLimit;
import app.card.DebitCardHolder;
import app.card.VirtualCardInfo;

public final class LimitDebtModel {
    private DebitCardHolder   limitDebtDebitCardModel;
    private CreditCardBill    limitDebtMainCardModel;
    /**
     * Types pair with names only as declared: the prepaid entry is a CardExpiry and the main card
     * entry a CreditCardBill, so callers must go by the declared type rather than the name.
     */
    private CardExpiry        limitDebtPrepaidCardModel;
    private CreditCardLimit   limitDebtSuppCardModel;
    private VirtualCardInfo   limitDebtVirtualCardModel;
    private CardCredentials   limitDebtVirtualDebitCardModel;
    private CardLimitInfo     limitDebtVirtualPrepaidCardModel;

    public final DebitCardHolder getLimitDebtDebitCardModel() {
        return limitDebtDebitCardModel;
    }

    public final CreditCardBill getLimitDebtMainCardModel() {
        return limitDebtMainCardModel;
    }

    public final CardExpiry getLimitDebtPrepaidCardModel() {
        return limitDebtPrepaidCardModel;
    }

    public final CreditCardLimit getLimitDebtSuppCardModel() {
        return limitDebtSuppCardModel;
    }

    public final VirtualCardInfo getLimitDebtVirtualCardModel() {
        return limitDebtVirtualCardModel;
    }

    public final CardCredentials getLimitDebtVirtualDebitCardModel() {
        return limitDebtVirtualDebitCardModel;
    }

    public final CardLimitInfo getLimitDebtVirtualPrepaidCardModel() {
        return limitDebtVirtualPrepaidCardModel;
    }
}
