/*
 * Holds availability flags for installment, multi-sale and point usage, plus an installment floor
 * limit, each a mutable property with no checks. The flags are boxed Boolean, so each can be null
 * as well as true or false. Unboxing a null flag into a boolean throws.
 */
package io.codevo.wallet.pay.paymentviaqrcode.models.model;

import java.math.BigDecimal;

import model4.BaseInfoModel;

public class PointUsageDetails extends BaseInfoModel {
    private Boolean installmentAvailable;
    /**
     * Stored as given; this class compares it against no amount.
     */
    private BigDecimal installmentFloorLimit;
    private Boolean multiSaleAvailable;
    private Boolean pointUsageAvailable;

    public Boolean getInstallmentAvailable() {
        return installmentAvailable;
    }

    public BigDecimal getInstallmentFloorLimit() {
        return installmentFloorLimit;
    }

    public Boolean getMultiSaleAvailable() {
        return multiSaleAvailable;
    }

    public Boolean getPointUsageAvailable() {
        return pointUsageAvailable;
    }

    public void setInstallmentAvailable(Boolean installmentAvailable) {
        this.installmentAvailable = installmentAvailable;
    }

    public void setInstallmentFloorLimit(BigDecimal installmentFloorLimit) {
        this.installmentFloorLimit = installmentFloorLimit;
    }

    public void setMultiSaleAvailable(Boolean multiSaleAvailable) {
        this.multiSaleAvailable = multiSaleAvailable;
    }

    public void setPointUsageAvailable(Boolean pointUsageAvailable) {
        this.pointUsageAvailable = pointUsageAvailable;
    }
}
