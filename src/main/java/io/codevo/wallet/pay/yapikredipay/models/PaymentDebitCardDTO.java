package io.codevo.wallet.pay.yapikredipay.models;

import java.math.BigDecimal;

/**
 * Adds the account balance fields of a debit card to the base card fields. Every value may be null.
 */
public class PaymentDebitCardDTO extends PaymentBaseCardDTO {
    private String accountName;
    private BigDecimal availableBalance;
    private BigDecimal currentBalance;
    private String currency;
    private String accountNo;

    public String getAccountNo() {
        return accountNo;
    }

    public String getAccountName() {
        return accountName;
    }

    public BigDecimal getAvailableBalance() {
        return availableBalance;
    }

    public BigDecimal getCurrentBalance() {
        return currentBalance;
    }

    public String getCurrency() {
        return currency;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAvailableBalance(BigDecimal availableBalance) {
        this.availableBalance = availableBalance;
    }

    public void setCurrentBalance(BigDecimal currentBalance) {
        this.currentBalance = currentBalance;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
