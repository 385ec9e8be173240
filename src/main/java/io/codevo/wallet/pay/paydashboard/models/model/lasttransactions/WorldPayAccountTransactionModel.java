/*
 * Adapts an account transaction to the shared transaction view. Amount, currency and description
 * come from the base model. The product name and number come from the account name and number.
 * Fixed codes mark it as an account entry, while points and card brand return null.
 */
package io.codevo.wallet.pay.paydashboard.models.model.lasttransactions;

import io.codevo.wallet.pay.paydashboard.models.WorldPayTransaction;

import java.math.BigDecimal;

public class WorldPayAccountTransactionModel extends WorldPayTransactionBaseModel implements WorldPayTransaction {
    private String accountNo;
    private String accountName;

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    @Override
    public String getTransactionPaymentType() {
        // A fixed payment type for every account entry, unlike the card model, which passes
        // through the base transaction type.
        return "99";
    }

    @Override
    public String getTransactionPaymentCurrency() {
        return super.getCurrencyCode();
    }

    @Override
    public BigDecimal getTransactionPaymentAmount() {
        return super.getTransactionAmount();
    }

    @Override
    public BigDecimal getPointAmount() {
        return null;
    }

    @Override
    public String getTransactionPaymentDescription() {
        return super.getTransactionDescription();
    }

    @Override
    public String getTransactionPaymentProductName() {
        return getAccountName();
    }

    @Override
    public String getTransactionPaymentProductNumber() {
        return getAccountNo();
    }

    @Override
    public String getTransactionProductType() {
        // Product type code A; the card model returns C, so callers can tell the two kinds apart.
        return "A";
    }

    @Override
    public String getCardBrand() {
        return null;
    }
}
