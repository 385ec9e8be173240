/*
 * Describes one payment option as a currency, a per-installment amount, an installment count and a
 * total amount, all mutable and null until set. Nothing here computes the total or checks that it
 * matches the installment amount times the count.
 */
package io.codevo.wallet.pay.paymentviaqrcode.models.model;

import java.math.BigDecimal;

import model4.BaseInfoModel;

public class PaymentOptionDTO extends BaseInfoModel {

    private String currency;
    private BigDecimal installmentAmount;
    /**
     * Kept as a String, matching the installmentCount field of PaymentDetailsByQRDTO.
     */
    private String installmentCount;
    private BigDecimal totalAmount;

    public String getCurrency() {
        return currency;
    }

    public BigDecimal getInstallmentAmount() {
        return installmentAmount;
    }

    public String getInstallmentCount() {
        return installmentCount;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setInstallmentAmount(BigDecimal installmentAmount) {
        this.installmentAmount = installmentAmount;
    }

    public void setInstallmentCount(String installmentCount) {
        this.installmentCount = installmentCount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }
}
