/*
 * Adds credit-card limit and statement values to the card fields inherited from
 * PaymentBaseCardDTO, as plain stored values with getters and setters.
 */
package io.codevo.wallet.pay.yapikredipay.models;

import java.math.BigDecimal;
import java.util.Date;

public class PaymentCreditCardDTO extends PaymentBaseCardDTO {
    private BigDecimal availableCardLimit;
    private BigDecimal cardLimitRate;
    /**
     * The getter and setter hand over the Date reference itself. Changing that Date later through
     * any holder of it also changes what this object reports.
     */
    private Date statementIssueDate;
    private BigDecimal statementIssueDateRate;

    public BigDecimal getAvailableCardLimit() {
        return availableCardLimit;
    }

    public BigDecimal getCardLimitRate() {
        return cardLimitRate;
    }

    public Date getStatementIssueDate() {
        return statementIssueDate;
    }

    public BigDecimal getStatementIssueDateRate() {
        return statementIssueDateRate;
    }

    public void setAvailableCardLimit(BigDecimal availableCardLimit) {
        this.availableCardLimit = availableCardLimit;
    }

    public void setCardLimitRate(BigDecimal cardLimitRate) {
        this.cardLimitRate = cardLimitRate;
    }

    public void setStatementIssueDate(Date statementIssueDate) {
        this.statementIssueDate = statementIssueDate;
    }

    public void setStatementIssueDateRate(BigDecimal statementIssueDateRate) {
        this.statementIssueDateRate = statementIssueDateRate;
    }
}
