package io.codevo.wallet.pay.yapikredipay.models;

import java.math.BigDecimal;

/**
 * Adds the expiry date and balance of a prepaid card to the base card fields. Every value may be
 * null.
 */
public class PaymentPrepaidCardDTO extends PaymentBaseCardDTO {
    private String expiryDate;
    private BigDecimal currentBalance;
    private String currency;

    public String getExpiryDate() {
        return expiryDate;
    }

    public BigDecimal getCurrentBalance() {
        return currentBalance;
    }

    public String getCurrency() {
        return currency;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setCurrentBalance(BigDecimal currentBalance) {
        this.currentBalance = currentBalance;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
