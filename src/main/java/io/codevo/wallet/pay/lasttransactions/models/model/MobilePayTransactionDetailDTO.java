/*
 * Holds one mobile-payment transaction on top of the card fields inherited from
 * PaymentBaseCardDTO, and is the element type of the transaction list response. Apart from
 * cardBrand, each field has a plain getter and setter with no checks. Counts and dates are kept as
 * strings, while the amount and points use BigDecimal.
 */
package io.codevo.wallet.pay.lasttransactions.models.model;

import io.codevo.wallet.pay.yapikredipay.models.PaymentBaseCardDTO;

import java.math.BigDecimal;

public class MobilePayTransactionDetailDTO extends PaymentBaseCardDTO {

  /**
   * Marked transient, so Java serialization and Gson's default settings both skip it; it has no
   * accessor in this class.
   */
  private transient String cardBrand;
  private String currencyCode;
  /**
   * Stored as text, not a number, so callers must parse it themselves before comparing or doing
   * arithmetic.
   */
  private String installmentCount;
  /**
   * A Boolean wrapper, so null is possible; its accessors are named getPendingProvision and
   * setPendingProvision, without the "is" prefix.
   */
  private Boolean isPendingProvision;
  private String merchantName;
  private String productCode;
  /**
   * BigDecimal keeps decimal amounts exact, so values such as 10.10 are not subject to binary
   * rounding.
   */
  private BigDecimal transactionAmount;
  private String transactionDate;

  private String transactionDescription;
  private String transactionType;
  private BigDecimal worldPoint;

  public String getCurrencyCode() {
    return currencyCode;
  }

  public String getInstallmentCount() {
    return installmentCount;
  }

  public String getMerchantName() {
    return merchantName;
  }

  public Boolean getPendingProvision() {
    return isPendingProvision;
  }

  public String getProductCode() {
    return productCode;
  }

  public BigDecimal getTransactionAmount() {
    return transactionAmount;
  }

  public String getTransactionDate() {
    return transactionDate;
  }

  public String getTransactionDescription() {
    return transactionDescription;
  }

  public String getTransactionType() {
    return transactionType;
  }

  public BigDecimal getWorldPoint() {
    return worldPoint;
  }

  public void setCurrencyCode(String currencyCode) {
    this.currencyCode = currencyCode;
  }

  public void setInstallmentCount(String installmentCount) {
    this.installmentCount = installmentCount;
  }

  public void setMerchantName(String merchantName) {
    this.merchantName = merchantName;
  }

  public void setPendingProvision(Boolean pendingProvision) {
    isPendingProvision = pendingProvision;
  }

  public void setProductCode(String productCode) {
    this.productCode = productCode;
  }

  public void setTransactionAmount(BigDecimal transactionAmount) {
    this.transactionAmount = transactionAmount;
  }

  public void setTransactionDate(String transactionDate) {
    this.transactionDate = transactionDate;
  }

  public void setTransactionDescription(String transactionDescription) {
    this.transactionDescription = transactionDescription;
  }

  public void setTransactionType(String transactionType) {
    this.transactionType = transactionType;
  }

  public void setWorldPoint(BigDecimal worldPoint) {
    this.worldPoint = worldPoint;
  }
}
