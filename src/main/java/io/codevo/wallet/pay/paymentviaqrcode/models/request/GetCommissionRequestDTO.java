/*
 * Carries the inputs of a commission request: the selected index, the payment tool and an amount
 * the user typed. All three are mutable and null until set.
 */
package io.codevo.wallet.pay.paymentviaqrcode.models.request;

import java.math.BigDecimal;

import model4.BaseRequest;

public class GetCommissionRequestDTO extends BaseRequest {
    /**
     * No bounds check is made, so a negative or out-of-range index passes through unchanged.
     */
    private Integer selectedIndex;
    private String selectedPaymentTool;
    private BigDecimal userEnteredTrxAmount;

    public Integer getSelectedIndex(){
        return selectedIndex;
    }

    public String getSelectedPaymentTool() {
        return selectedPaymentTool;
    }

    public BigDecimal getUserEnteredTrxAmount() {
        return userEnteredTrxAmount;
    }

    public void setSelectedIndex(Integer selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setSelectedPaymentTool(String selectedPaymentTool) {
        this.selectedPaymentTool = selectedPaymentTool;
    }

    public void setUserEnteredTrxAmount(BigDecimal userEnteredTrxAmount) {
        this.userEnteredTrxAmount = userEnteredTrxAmount;
    }
}
