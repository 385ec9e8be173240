/*
 * A common read view over account and card transactions, so list code can show either kind through
 * the same getters. The account version returns null for points and card brand.
 */
package io.codevo.wallet.pay.paydashboard.models;

import java.math.BigDecimal;

public interface WorldPayTransaction {

    String getTransactionPaymentType();

    String getTransactionPaymentCurrency();

    BigDecimal getTransactionPaymentAmount();

    BigDecimal getPointAmount();

    String getTransactionPaymentDescription();

    String getTransactionPaymentProductName();

    String getTransactionPaymentProductNumber();

    String getTransactionProductType();

    String getCardBrand();
}
