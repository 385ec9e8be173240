/*
 * Groups the details of a QR-based payment: merchant data, transaction amount, currency,
 * commission, timing values and a list of payment options. Each field is a plain mutable property
 * with a getter and setter and no validation. Any field may be null until set, including the
 * Boolean flags, which have no false default. The option list ties this class to PaymentOptionDTO
 * and is held by reference.
 */
package io.codevo.wallet.pay.paymentviaqrcode.models.model;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import model4.BaseInfoModel;

public class PaymentDetailsByQRDTO extends BaseInfoModel {

    private String acquirerId;
    /**
     * Boxed Boolean, so it has three states: true, false, and null when never set. Unboxing a null
     * value into a boolean throws NullPointerException.
     */
    private Boolean amountEntranceRequired;
    private String callbackUrl;
    /**
     * Kept separate from transactionAmount; nothing here adds the two or checks that their
     * currencies match.
     */
    private BigDecimal commissionAmount;
    private String currency;
    /**
     * Held as text rather than a number, so this class enforces no numeric range or format.
     */
    private String installmentCount;
    private Integer merchantCategoryCode;
    private String merchantCity;
    private String merchantName;
    private String packageName;
    /**
     * The setter stores the list reference as given and the getter returns that same list, so
     * changes made through either reference are seen by the other; the list may also be null or
     * empty.
     */
    private List<PaymentOptionDTO> paymentOptionModelList;
    private String qrPosType;
    private String qrReferenceNo;
    /**
     * An Integer whose unit is not fixed here. Nothing counts it down, so it stays at the value
     * last set.
     */
    private Integer qrRemainingTime;
    /**
     * Stored as given; this class does not map or interpret the code.
     */
    private Integer resultCode;
    private String sourceCode;
    private String terminalType;
    private BigDecimal transactionAmount;
    /**
     * Date is mutable and the getter returns the same instance that was set, so callers that
     * change it change this object too.
     */
    private Date transactionDate;
    private String transactionType;
    /**
     * Like amountEntranceRequired, it may be null as well as true or false.
     */
    private Boolean vftFlag;

    public String getAcquirerId() {
        return acquirerId;
    }

    public Boolean getAmountEntranceRequired() {
        return amountEntranceRequired;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public BigDecimal getCommissionAmount() {
        return commissionAmount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getInstallmentCount() {
        return installmentCount;
    }

    public Integer getMerchantCategoryCode() {
        return merchantCategoryCode;
    }

    public String getMerchantCity() {
        return merchantCity;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getPackageName() {
        return packageName;
    }

    public List<PaymentOptionDTO> getPaymentOptionModelList() {
        return paymentOptionModelList;
    }

    public String getQrPosType() {
        return qrPosType;
    }

    public String getQrReferenceNo() {
        return qrReferenceNo;
    }

    public Integer getQrRemainingTime() {
        return qrRemainingTime;
    }

    public Integer getResultCode() {
        return resultCode;
    }

    public String getSourceCode() {
        return sourceCode;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public BigDecimal getTransactionAmount() {
        return transactionAmount;
    }

    public Date getTransactionDate() {
        return transactionDate;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public Boolean getVftFlag() {
        return vftFlag;
    }

    public void setAcquirerId(String acquirerId) {
        this.acquirerId = acquirerId;
    }

    public void setAmountEntranceRequired(Boolean amountEntranceRequired) {
        this.amountEntranceRequired = amountEntranceRequired;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public void setCommissionAmount(BigDecimal commissionAmount) {
        this.commissionAmount = commissionAmount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setInstallmentCount(String installmentCount) {
        this.installmentCount = installmentCount;
    }

    public void setMerchantCategoryCode(Integer merchantCategoryCode) {
        this.merchantCategoryCode = merchantCategoryCode;
    }

    public void setMerchantCity(String merchantCity) {
        this.merchantCity = merchantCity;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPaymentOptionModelList(List<PaymentOptionDTO> paymentOptionModelList) {
        this.paymentOptionModelList = paymentOptionModelList;
    }

    public void setQrPosType(String qrPosType) {
        this.qrPosType = qrPosType;
    }

    public void setQrReferenceNo(String qrReferenceNo) {
        this.qrReferenceNo = qrReferenceNo;
    }

    public void setQrRemainingTime(Integer qrRemainingTime) {
        this.qrRemainingTime = qrRemainingTime;
    }

    public void setResultCode(Integer resultCode) {
        this.resultCode = resultCode;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public void setTransactionAmount(BigDecimal transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public void setTransactionDate(Date transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setVftFlag(Boolean vftFlag) {
        this.vftFlag = vftFlag;
    }
}
