/*
 * Extends the base payment card with amounts and two card links, so callers can read balances, the
 * HceCardDTO and the SelriVoCard from a single object.
 */
package io.codevo.wallet.pay.mobilepayment.models.model;

import io.codevo.selrivo.model.SelriVoCard;
import io.codevo.wallet.pay.yapikredipay.models.PaymentBaseCardDTO;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Payment card DTO that adds balances, limit, statement date and HCE and SelriVo card links to the
 * base card fields. Setters store values as given, with no checks or copies.
 */
public class CardForHceDTO extends PaymentBaseCardDTO {

    /**
     * Null until set. No field here is derived from the others, so it can disagree with
     * currentBalance and availableCardLimit.
     */
    private BigDecimal availableBalance;

    /**
     * BigDecimal keeps the exact decimal scale of the amount as received.
     */
    private BigDecimal availableCardLimit;

    private String cardRefId;

    /**
     * Plain text that nothing here checks. The amount fields carry no currency of their own and
     * depend on this value.
     */
    private String currency;

    private BigDecimal currentBalance;

    /**
     * Holds the HCE card number, expiry and troyHceCardId in one object. It is null until set.
     */
    private HceCardDTO hceCard;

    /**
     * A mutable java.util.Date is stored and returned by reference, so a caller that changes the
     * returned Date changes this object's value.
     */
    private Date statementIssueDate;

    /**
     * Set independently of hceCard, so either link can be present without the other.
     */
    private SelriVoCard selriVoCard;

    public BigDecimal getAvailableBalance() {

        return availableBalance;
    }

    public BigDecimal getAvailableCardLimit() {

        return availableCardLimit;
    }

    public String getCardRefId() {

        return cardRefId;
    }

    public String getCurrency() {

        return currency;
    }

    public BigDecimal getCurrentBalance() {

        return currentBalance;
    }

    public HceCardDTO getHceCard() {

        return hceCard;
    }

    public Date getStatementIssueDate() {

        return statementIssueDate;
    }

    public SelriVoCard getSelriVoCard() {

        return selriVoCard;
    }

    public void setAvailableBalance(BigDecimal availableBalance) {

        this.availableBalance = availableBalance;
    }

    public void setAvailableCardLimit(BigDecimal availableCardLimit) {

        this.availableCardLimit = availableCardLimit;
    }

    public void setCardRefId(String cardRefId) {

        this.cardRefId = cardRefId;
    }

    public void setCurrency(String currency) {

        this.currency = currency;
    }

    public void setCurrentBalance(BigDecimal currentBalance) {

        this.currentBalance = currentBalance;
    }

    public void setHceCard(HceCardDTO hceCard) {

        this.hceCard = hceCard;
    }

    public void setStatementIssueDate(Date statementIssueDate) {

        this.statementIssueDate = statementIssueDate;
    }

    public void setSelriVoCard(SelriVoCard selriVoCard) {

        this.selriVoCard = selriVoCard;
    }

}
