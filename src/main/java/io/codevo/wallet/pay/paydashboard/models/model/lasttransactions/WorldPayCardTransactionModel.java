/*
 * Adapts a card transaction to the shared transaction view. Payment type, currency, amount and
 * description pass through from the base model, and points come from the used point amount. The
 * card name, number and brand fill the product fields, and the product type is fixed to C.
 */
package io.codevo.wallet.pay.paydashboard.models.model.lasttransactions;

import io.codevo.wallet.pay.paydashboard.models.WorldPayTransaction;

import java.math.BigDecimal;

public class WorldPayCardTransactionModel extends WorldPayTransactionBaseModel implements WorldPayTransaction {
    private String cardBrand;
    private String cardName;
    private String cardNo;

    /**
     * A plain getter for the brand field; getCardBrand below forwards to it to meet the interface.
     */
    public String getCardBrandTransaction() {
        return cardBrand;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardNo() {
        return cardNo;
    }

    @Override
    public String getCardBrand() {
        return this.getCardBrandTransaction();
    }

    public void setCardBrand(String cardBrand) {
        this.cardBrand = cardBrand;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    @Override
    public String getTransactionPaymentType() {
        // Taken from the base data, whereas the account model returns a fixed code.
        return super.getTransactionType();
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
        // Maps the base model's used point amount onto the interface's point field; accounts
        // return null here instead.
        return getUsedPointAmount();
    }

    @Override
    public String getTransactionPaymentDescription() {
        return super.getTransactionDescription();
    }

    @Override
    public String getTransactionPaymentProductName() {
        return getCardName();
    }

    @Override
    public String getTransactionPaymentProductNumber() {
        return getCardNo();
    }

    @Override
    public String getTransactionProductType() {
        return "C";
    }
}
