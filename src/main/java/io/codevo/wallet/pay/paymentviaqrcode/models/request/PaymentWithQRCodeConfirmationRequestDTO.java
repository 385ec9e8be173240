/*
 * Carries the selections that confirm a QR payment: card index, payment type, installment and
 * campaign choices. It also holds an optional typed amount, transaction id, loyalty code, and
 * brand and world point amounts. Constructors of four, seven and nine arguments each set a growing
 * prefix of these values and leave the rest null. Setters can change most of the values
 * afterwards. Nothing is validated.
 */
package io.codevo.wallet.pay.paymentviaqrcode.models.request;

import java.math.BigDecimal;

import model4.BaseRequest;

public class PaymentWithQRCodeConfirmationRequestDTO extends BaseRequest {
    /**
     * Sets only the four selection values; userEnteredTrxAmount, transactionId, loyaltyCode and
     * both point amounts stay null.
     */
    public PaymentWithQRCodeConfirmationRequestDTO(Integer selectedIndex, String selectedPaymentType, Integer selectedInstallmentIndex, Integer selectedCampaignIndex) {
        this.selectedIndex = selectedIndex;
        this.selectedPaymentType = selectedPaymentType;
        this.selectedInstallmentIndex = selectedInstallmentIndex;
        this.selectedCampaignIndex = selectedCampaignIndex;
    }

    private String loyaltyCode;

    /**
     * Like the other indexes here, it is not bounds-checked, so any Integer, including null, is
     * kept.
     */
    private Integer selectedCampaignIndex;

    private Integer selectedIndex;

    private Integer selectedInstallmentIndex;

    private String selectedPaymentType;

    private String transactionId;

    /**
     * BigDecimal keeps point amounts exact; nothing here checks them against each other or against
     * the transaction amount.
     */
    private BigDecimal usedBrandPointAmount;

    private BigDecimal usedWorldPointAmount;

    /**
     * Set by the seven- and nine-argument constructors; the four-argument one leaves it null.
     */
    private BigDecimal userEnteredTrxAmount;

    public String getLoyaltyCode() {
        return loyaltyCode;
    }

    public Integer getSelectedCampaignIndex() {
        return selectedCampaignIndex;
    }

    public Integer getSelectedIndex() {
        return selectedIndex;
    }

    public Integer getSelectedInstallmentIndex() {
        return selectedInstallmentIndex;
    }

    public String getSelectedPaymentType() {
        return selectedPaymentType;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public BigDecimal getUsedBrandPointAmount() {
        return usedBrandPointAmount;
    }

    public BigDecimal getUsedWorldPointAmount() {
        return usedWorldPointAmount;
    }

    public void setLoyaltyCode(String loyaltyCode) {
        this.loyaltyCode = loyaltyCode;
    }

    public void setSelectedCampaignIndex(Integer selectedCampaignIndex) {
        this.selectedCampaignIndex = selectedCampaignIndex;
    }

    public void setSelectedIndex(Integer selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setSelectedInstallmentIndex(Integer selectedInstallmentIndex) {
        this.selectedInstallmentIndex = selectedInstallmentIndex;
    }

    public void setSelectedPaymentType(String selectedPaymentType) {
        this.selectedPaymentType = selectedPaymentType;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setUsedBrandPointAmount(BigDecimal usedBrandPointAmount) {
        this.usedBrandPointAmount = usedBrandPointAmount;
    }

    public void setUsedWorldPointAmount(BigDecimal usedWorldPointAmount) {
        this.usedWorldPointAmount = usedWorldPointAmount;
    }

    /**
     * Adds the typed amount, transaction id and loyalty code to the four selections; the two point
     * amounts stay null. For example, passing (0, type, 2, 1, amount, id, code) leaves
     * usedBrandPointAmount and usedWorldPointAmount null.
     */
    public PaymentWithQRCodeConfirmationRequestDTO(Integer selectedIndex, String selectedPaymentType, Integer selectedInstallmentIndex, Integer selectedCampaignIndex, BigDecimal userEnteredTrxAmount, String transactionId, String loyaltyCode) {
        this.selectedIndex = selectedIndex;
        this.selectedPaymentType = selectedPaymentType;
        this.selectedInstallmentIndex = selectedInstallmentIndex;
        this.selectedCampaignIndex = selectedCampaignIndex;
        this.userEnteredTrxAmount = userEnteredTrxAmount;
        this.transactionId = transactionId;
        this.loyaltyCode = loyaltyCode;
    }

    /**
     * Sets all nine values. The first four parameters are Integer, String, Integer, Integer in
     * every constructor, so the argument count alone picks which constructor runs.
     */
    public PaymentWithQRCodeConfirmationRequestDTO(Integer selectedIndex, String selectedPaymentType, Integer selectedInstallmentIndex, Integer selectedCampaignIndex, BigDecimal userEnteredTrxAmount, String transactionId, String loyaltyCode, BigDecimal usedBrandPointAmount, BigDecimal usedWorldPointAmount) {
        this.selectedIndex = selectedIndex;
        this.selectedPaymentType = selectedPaymentType;
        this.selectedInstallmentIndex = selectedInstallmentIndex;
        this.selectedCampaignIndex = selectedCampaignIndex;
        this.userEnteredTrxAmount = userEnteredTrxAmount;
        this.transactionId = transactionId;
        this.loyaltyCode = loyaltyCode;
        this.usedBrandPointAmount = usedBrandPointAmount;
        this.usedWorldPointAmount = usedWorldPointAmount;
    }
}
