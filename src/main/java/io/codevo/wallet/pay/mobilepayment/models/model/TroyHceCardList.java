/*
 * Wraps a list of TroyHceCard. The list is stored and returned by reference, not copied, and is
 * null until set.
 */
package io.codevo.wallet.pay.mobilepayment.models.model;

import java.util.List;

public class TroyHceCardList {

    private List<TroyHceCard> CardList;

    public List<TroyHceCard> getTroyHceCardList() {

        return CardList;
    }

    public void setTroyHceCardList(List<TroyHceCard> value) {

        CardList = value;
    }

}
