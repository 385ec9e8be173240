/*
 * Holds one transaction's currency, authorized and other amounts, and merchant/location text. The
 * constructor sets all four values, and setters can replace any of them.
 */
package io.codevo.selrivo.model;

import java.math.BigDecimal;
import java.util.Currency;

public class SelriVoTransactionDetails {
    public Currency currency;
    public BigDecimal authorizedAmount;
    public BigDecimal otherAmount;
    public String merchantAndLocation;

    public SelriVoTransactionDetails(Currency currency, BigDecimal authorizedAmount, BigDecimal otherAmount, String merchantAndLocation) {
        this.currency = currency;
        this.authorizedAmount = authorizedAmount;
        this.otherAmount = otherAmount;
        this.merchantAndLocation = merchantAndLocation;
    }

    public BigDecimal getAuthorizedAmount() {
        return this.authorizedAmount;
    }

    public Currency getCurrency() {
        return this.currency;
    }

    public String getMerchantAndLocation() {
        return this.merchantAndLocation;
    }

    public BigDecimal getOtherAmount() {
        return this.otherAmount;
    }

    public void setAuthorizedAmount(BigDecimal authorizedAmount) {
        this.authorizedAmount = authorizedAmount;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    public void setMerchantAndLocation(String merchantAndLocation) {
        this.merchantAndLocation = merchantAndLocation;
    }

    public void setOtherAmount(BigDecimal otherAmount) {
        this.otherAmount = otherAmount;
    }

    /**
     * Calls toString on both amounts and getCurrencyCode on currency, so it throws
     * NullPointerException if any of those three is null. A null merchantAndLocation prints as
     * "null". Amounts keep BigDecimal's own scale, so 12.50 prints as 12.50, not 12.5.
     */
    @Override
    public String toString() {
        return "SelriVoTransactionDetails {amount=" + this.authorizedAmount.toString() + ", otherAmount=" + this.otherAmount.toString() + ", currency=" + this.currency.getCurrencyCode() + ", merchantAndLocation=" + this.merchantAndLocation + "}";
    }
}
