/*
 * Groups CardInfo entries into separate credit and debit lists, both of which start empty.
 */
package cardselect;

import java.util.ArrayList;
import java.util.List;

public final class CardLists {
    /**
     * The getters return the live list, so a caller's additions change this object; the setters
     * replace the reference and can store null.
     */
    private List<CardInfo> creditCardList = new ArrayList();
    private List<CardInfo> debitCardList = new ArrayList();

    public final List<CardInfo> getCreditCardList() {
        return this.creditCardList;
    }

    public final List<CardInfo> getDebitCardList() {
        return this.debitCardList;
    }

    public final void setCreditCardList(List<CardInfo> list) {
        this.creditCardList = list;
    }

    public final void setDebitCardList(List<CardInfo> list) {
        this.debitCardList = list;
    }
}
