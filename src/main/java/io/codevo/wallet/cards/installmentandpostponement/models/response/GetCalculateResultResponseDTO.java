/*
 * Holds the result of an installment or postponement calculation: amounts, rate, count, currency
 * and a postponement date. Fields are only stored and returned, with no arithmetic or
 * cross-checks, so any link such as totals matching the rate and count depends on whoever fills
 * the object.
 */
package io.codevo.wallet.cards.installmentandpostponement.models.response;

import java.math.BigDecimal;
import java.util.Date;

public class GetCalculateResultResponseDTO {

	private String currencyCode;
	/**
	 * Date is mutable and the getter returns the stored instance, so changing the returned Date
	 * also changes this object.
	 */
	private Date dateOfPostponed;
	private BigDecimal installAmount;
	/**
	 * Kept as a String here, while the confirm response keeps its count as an Integer; mapping
	 * between them needs a parse.
	 */
	private String installOrPostponeCount;
	/**
	 * BigDecimal values are immutable, so sharing them between objects carries no risk of one
	 * changing another.
	 */
	private BigDecimal interestRate;
	private BigDecimal totalAmount;
	private BigDecimal totalInterestAmount;

	public String getCurrencyCode() {
		return currencyCode;
	}

	public Date getDateOfPostponed() {
		return dateOfPostponed;
	}

	public BigDecimal getInstallAmount() {
		return installAmount;
	}

	public String getInstallOrPostponeCount() {
		return installOrPostponeCount;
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

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void setDateOfPostponed(Date dateOfPostponed) {
		this.dateOfPostponed = dateOfPostponed;
	}

	public void setInstallAmount(BigDecimal installAmount) {
		this.installAmount = installAmount;
	}

	public void setInstallOrPostponeCount(String installOrPostponeCount) {
		this.installOrPostponeCount = installOrPostponeCount;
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

}
