/*
 * Read-only holder for up to seven card records of different kinds, with one field and one getter
 * per kind. Nothing in the class assigns the fields, so each getter returns null unless the field
 * is filled in from outside the class.
 */
package cards;

import cardinfo.CardStatusInfo;
import cardinfo.MainCreditCard;
import cardinfo.PrepaidCard;
import cardinfo.SupplementaryCreditCard;
import cardinfo.VirtualCreditCard;
import cardinfo.VirtualDebitCard;
import cardinfo.VirtualPrepaidCard;

public final class CardSet {

    /**
     * Unlike the other six fields, the debit entry is typed as CardStatusInfo rather than as a
     * card-specific class.
     */
    private CardStatusInfo debitCard;
    private MainCreditCard mainCreditCard;
    private PrepaidCard prepaidCard;
    private SupplementaryCreditCard supplementaryCreditCard;
    private VirtualCreditCard virtualCreditCard;
    private VirtualDebitCard virtualDebitCard;
    private VirtualPrepaidCard virtualPrepaidCard;

    public final CardStatusInfo getDebitCard() {
        return this.debitCard;
    }

    public final MainCreditCard getMainCreditCard() {
        return this.mainCreditCard;
    }

    public final PrepaidCard getPrepaidCard() {
        return this.prepaidCard;
    }

    public final SupplementaryCreditCard getSupplementaryCreditCard() {
        return this.supplementaryCreditCard;
    }

    public final VirtualCreditCard getVirtualCreditCard() {
        return this.virtualCreditCard;
    }

    public final VirtualDebitCard getVirtualDebitCard() {
        return this.virtualDebitCard;
    }

    public final VirtualPrepaidCard getVirtualPrepaidCard() {
        return this.virtualPrepaidCard;
    }
}
