/*
 * Groups credit card statements into main, corporate, supplementary and virtual lists plus a
 * has-next flag; the last two lists are typed Object, so their items need a cast.
 */
package app.statement;

import app.card.CreditCardStatement;
import java.util.ArrayList;

public final class CreditCardCollection {

    private Boolean coMainCardhasNext;
    private ArrayList<CreditCardStatement> creditCardListMainCreditCardModelList;
    private ArrayList<CreditCardStatement> creditCardListCorporateCreditCardModelList;
    private ArrayList<Object> creditCardListSupplementaryCreditCardModelList;
    private ArrayList<Object> creditCardListVirtualCreditCardModelList;
}
