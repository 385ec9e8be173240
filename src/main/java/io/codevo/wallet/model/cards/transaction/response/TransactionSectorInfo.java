/*
 * Holds a transaction's sector text, a BigDecimal point value and a boxed expenseUpdate flag; the
 * getters return the sector text and points as stored.
 */
package io.codevo.wallet.model.cards.transaction.response;

import java.math.BigDecimal;

public final class TransactionSectorInfo {

    private String sectorInformation;
    private BigDecimal txnPoint;
    private Boolean expenseUpdate;

    public final String getSectorInformation() {
        return sectorInformation;
    }

    public final BigDecimal getTxnPoint() {
        return txnPoint;
    }
}
