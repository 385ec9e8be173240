/*
 * Carries everything shown when an installment or postponement order is confirmed. It joins the
 * card's display info with the transaction's date and description, the calculated amounts, rate
 * and count, and two text fields. Values are only stored and returned: nothing here derives the
 * totals or checks that an installment count and a postponement date fit together. The nested card
 * info and both Dates are held by reference, so changes made through a getter's result reach this
 * object.
 */
package io.codevo.wallet.cards.installmentandpostponement.models.response;

import java.math.BigDecimal;
import java.util.Date;

public class InstallmentAndPostponementGiveOrderConfirmResponseDTO {

	/**
	 * Same card display type used by the list response; stored by reference, not copied.
	 */
	private CreditCardImageViewInfoDTO creditCardImageViewInfo;
	private String currencyCode;
	/**
	 * Mutable Date returned as stored; callers that edit it change this response too.
	 */
	private Date dateOfPostponed;
	private String description;
	/**
	 * Two separate free-text fields; nothing here limits their content or requires either one to
	 * be set.
	 */
	private String informationText;
	private String informationText2;
	private BigDecimal installAmount;
	/**
	 * Integer here, while the calculation response carries its count as a String.
	 */
	private Integer installCount;
	private BigDecimal interestRate;
	private BigDecimal totalAmount;
	private BigDecimal totalInterestAmount;
	/**
	 * Another mutable Date kept by reference, like dateOfPostponed.
	 */
	private Date transactionDate;

	/**
	 * Leaves all twelve fields null; each value must be set before use.
	 */
	public InstallmentAndPostponementGiveOrderConfirmResponseDTO() {

	}

	public CreditCardImageViewInfoDTO getCreditCardImageViewInfo() {
		return creditCardImageViewInfo;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public Date getDateOfPostponed() {
		return dateOfPostponed;
	}

	public String getDescription() {
		return description;
	}

	public String getInformationText() {
		return informationText;
	}

	public String getInformationText2() {
		return informationText2;
	}

	public BigDecimal getInstallAmount() {
		return installAmount;
	}

	public Integer getInstallCount() {
		return installCount;
	}

	public BigDecimal getInterestRate() {
		return interestRate;
	}

	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	public BigDecimal getTotalInterestAmount() {
		return totalInterestAmount;
	}

	public Date getTransactionDate() {
		return transactionDate;
	}

	public void setCreditCardImageViewInfo(CreditCardImageViewInfoDTO creditCardImageViewInfo) {
		this.creditCardImageViewInfo = creditCardImageViewInfo;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void setDateOfPostponed(Date dateOfPostponed) {
		this.dateOfPostponed = dateOfPostponed;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setInformationText(String informationText) {
		this.informationText = informationText;
	}

	public void setInformationText2(String informationText2) {
		this.informationText2 = informationText2;
	}

	public void setInstallAmount(BigDecimal installAmount) {
		this.installAmount = installAmount;
	}

	public void setInstallCount(Integer installCount) {
		this.installCount = installCount;
	}

	public void setInterestRate(BigDecimal interestRate) {
		this.interestRate = interestRate;
	}

	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}

	public void setTotalInterestAmount(BigDecimal totalInterestAmount) {
		this.totalInterestAmount = totalInterestAmount;
	}

	public void setTransactionDate(Date transactionDate) {
		this.transactionDate = transactionDate;
	}

}
