/*
 * Describes one card's transactions: the masked card number, card type, emboss name, card index
 * and the list of TransactionDetail2 entries.
 */
package io.codevo.wallet.model.cards.transaction.response;

import app.statement.TransactionDetail2;
import java.util.List;

public final class CardTransactionInfo {

    private String maskedCardNo;
    private String cardType;
    private String embossName;
    /**
     * Boxed Integer, so getCardIndex returns null when no index was set, and unboxing that null
     * throws.
     */
    private Integer cardIndex;
    private List<TransactionDetail2> transactionsList;

    public final Integer getCardIndex() {
        return cardIndex;
    }

    public final String getEmbossName() {
        return embossName;
    }

    public final String getMaskedCardNo() {
        return maskedCardNo;
    }

    public final List<TransactionDetail2> getTransactionsList() {
        return transactionsList;
    }

}
