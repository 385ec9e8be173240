/*
 * Carries the card, payment type, installment choice and point-usage flag for a campaign request.
 * The only constructor sets all four, and the setters can change them afterwards. No value is
 * checked.
 */
package io.codevo.wallet.pay.paymentviaqrcode.models.request;

import model4.BaseRequest;

public class JokerVadaaCampaignsRequestDTO extends BaseRequest {
    /**
     * The parameter order differs from the field order below: card index, payment type,
     * installment index, then point flag. Swapping the two Integer arguments would still compile
     * without error.
     */
    public JokerVadaaCampaignsRequestDTO(Integer selectedCardIndex, String selectedPaymentType, Integer selectedInstallmentIndex, Boolean pointUsed) {
        this.selectedCardIndex = selectedCardIndex;
        this.selectedPaymentType = selectedPaymentType;
        this.selectedInstallmentIndex = selectedInstallmentIndex;
        this.pointUsed = pointUsed;
    }

    private Integer selectedCardIndex;

    private Integer selectedInstallmentIndex;

    private String selectedPaymentType;

    /**
     * Boxed Boolean, so null is possible alongside true and false.
     */
    private Boolean pointUsed;

    public Boolean getPointUsed() {
        return pointUsed;
    }

    public Integer getSelectedCardIndex() {
        return selectedCardIndex;
    }

    public Integer getSelectedInstallmentIndex() {
        return selectedInstallmentIndex;
    }

    public String getSelectedPaymentType() {
        return selectedPaymentType;
    }

    public void setPointUsed(Boolean pointUsed) {
        this.pointUsed = pointUsed;
    }

    public void setSelectedCardIndex(Integer selectedCardIndex) {
        this.selectedCardIndex = selectedCardIndex;
    }

    public void setSelectedInstallmentIndex(Integer selectedInstallmentIndex) {
        this.selectedInstallmentIndex = selectedInstallmentIndex;
    }

    public void setSelectedPaymentType(String selectedPaymentType) {
        this.selectedPaymentType = selectedPaymentType;
    }
}
