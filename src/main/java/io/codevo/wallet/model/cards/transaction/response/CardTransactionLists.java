/*
 * Splits card transaction data into three lists of CardTransactionInfo, for main, supplementary
 * and virtual cards. Each getter returns the same list instance it holds, so a change made through
 * a getter shows up in this object.
 */
package io.codevo.wallet.model.cards.transaction.response;

import java.util.List;

public final class CardTransactionLists {

    private List<CardTransactionInfo> mainCardTransactionList;
    private List<CardTransactionInfo> supplementaryCardTransactionList;
    private List<CardTransactionInfo> virtualCardTransactionList;

    public final List<CardTransactionInfo> getMainCardTransactionList() {
        return mainCardTransactionList;
    }

    public final List<CardTransactionInfo> getSupplementaryCardTransactionList() {
        return supplementaryCardTransactionList;
    }

    public final List<CardTransactionInfo> getVirtualCardTransactionList() {
        return virtualCardTransactionList;
    }
}
