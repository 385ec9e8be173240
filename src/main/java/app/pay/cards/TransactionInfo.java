/*
 * Carries a transaction's amount, currency, merchant, date, point-usage flag and remaining time.
 * Only remainingTime has a setter, so it is the one value callers may change here. The boxed
 * fields stay null when unset.
 */
package app.pay.cards;

import java.math.BigDecimal;
import java.util.Date;

public final class TransactionInfo {
    private String currency;
    private String merchantName;
    private Boolean pointUsageAvailable;
    private Integer remainingTime;
    private BigDecimal transactionAmount;
    private Date transactionDate;

    public final String getCurrency() {
        return this.currency;
    }

    public final String getMerchantName() {
        return this.merchantName;
    }

    public final Boolean getPointUsageAvailable() {
        return this.pointUsageAvailable;
    }

    public final Integer getRemainingTime() {
        return this.remainingTime;
    }

    public final BigDecimal getTransactionAmount() {
        return this.transactionAmount;
    }

    public final Date getTransactionDate() {
        return this.transactionDate;
    }

    public final void setRemainingTime(Integer remainingTime) {
        this.remainingTime = remainingTime;
    }
}
