package io.codevo.wallet.pay.paydashboard.models.model.lasttransactions;

import android.util.Log;

import io.codevo.wallet.common.util.DateFormatType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Date;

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
    private String transactionDate;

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

    public String getTransactionDate() {
        return transactionDate;
    }

    /** The reply's date string as a Date (the mongoDb format, as the app's other date strings); null when absent or unreadable. */
    public Date getParsedDate() {
        if (transactionDate == null) {
            return null;
        }
        try {
            return DateFormatType.mongoDbDateFormat.formatter.parse(transactionDate);
        } catch (final ParseException e) {
            Log.e("WorldPayTransaction", "getParsedDate: ", e);
            return null;
        }
    }
}
