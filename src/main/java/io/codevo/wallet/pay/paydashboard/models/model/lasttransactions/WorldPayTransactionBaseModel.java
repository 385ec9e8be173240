package io.codevo.wallet.pay.paydashboard.models.model.lasttransactions;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Fields that card and account transactions of the World Pay last-transactions lists share; the
 * subclasses adapt them to WorldPayTransaction.
 */
public class WorldPayTransactionBaseModel implements Serializable {
    private String transactionType;
    private String currencyCode;
    private BigDecimal transactionAmount;
    private String transactionDescription;
    private BigDecimal usedPointAmount;

    public String getTransactionType() {
        return transactionType;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public BigDecimal getTransactionAmount() {
        return transactionAmount;
    }

    public String getTransactionDescription() {
        return transactionDescription;
    }

    public BigDecimal getUsedPointAmount() {
        return usedPointAmount;
    }
}
