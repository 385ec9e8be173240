/*
 * Describes one transaction for the installment and postponement screens. It holds its date,
 * description, amount, currency, sector text, pending flag and three count fields, on top of
 * whatever BaseInfoModel adds. The setters fill it field by field, or a second constructor copies
 * values out of a WalletSelectedTransactionResponseDTO. That constructor flattens the response:
 * most fields come from its nested transactionModel, and the count comes from the response itself.
 */
package io.codevo.wallet.cards.installmentandpostponement.models.response;

import java.math.BigDecimal;
import java.util.Date;

import model4.BaseInfoModel;

/**
 * The copy constructor below does not set any inherited field, so those keep BaseInfoModel's
 * defaults.
 */
public class TransactionDetailForInstallmentAndPostponementDTO extends BaseInfoModel {

	/**
	 * installCount and installmentCount are separate fields; the copy constructor fills only
	 * installmentCount, so installCount stays null on that path.
	 */
	private Integer installCount;
	/**
	 * Never copied by the constructor below, so it stays null unless set.
	 */
	private String sectorInformation;
	private Date transactionDate;
	private String description;
	private BigDecimal transactionAmount;
	private String currencyCode;
	/**
	 * Copied from the nested model by the constructor below.
	 */
	private Integer currentInstallCount;
	/**
	 * Boxed, so it can be null; the accessors drop the "is" prefix and appear as pendingProvision
	 * under JavaBeans naming.
	 */
	private Boolean isPendingProvision;
	private Integer installmentCount;

	public TransactionDetailForInstallmentAndPostponementDTO() {

	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public Integer getCurrentInstallCount() {
		return currentInstallCount;
	}

	public String getDescription() {
		return description;
	}

	public Integer getInstallCount() {
		return installCount;
	}

	public Integer getInstallmentCount() {
		return installmentCount;
	}

	public Boolean getPendingProvision() {
		return isPendingProvision;
	}

	public String getSectorInformation() {
		return sectorInformation;
	}

	public BigDecimal getTransactionAmount() {
		return transactionAmount;
	}

	public Date getTransactionDate() {
		return transactionDate;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void setCurrentInstallCount(Integer currentInstallCount) {
		this.currentInstallCount = currentInstallCount;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setInstallCount(Integer installCount) {
		this.installCount = installCount;
	}

	public void setInstallmentCount(Integer installmentCount) {
		this.installmentCount = installmentCount;
	}

	public void setPendingProvision(Boolean isPendingProvision) {
		this.isPendingProvision = isPendingProvision;
	}

	public void setSectorInformation(String sectorInformation) {
		this.sectorInformation = sectorInformation;
	}

	public void setTransactionAmount(BigDecimal transactionAmount) {
		this.transactionAmount = transactionAmount;
	}

	public void setTransactionDate(Date transactionDate) {
		this.transactionDate = transactionDate;
	}

	/**
	 * Builds a detail from a selected-transaction response by reading its nested transactionModel
	 * six times and then the response's own installmentCount. Example: a response with
	 * installmentCount 6 whose model has currentInstallCount 2 gives a detail with
	 * installmentCount 6, currentInstallCount 2, and null installCount and sectorInformation. A
	 * null dto or null transactionModel throws NullPointerException at the first line. The Date is
	 * shared with the source model, not cloned.
	 */
	public TransactionDetailForInstallmentAndPostponementDTO(WalletSelectedTransactionResponseDTO dto) {
		this.transactionDate = dto.getTransactionModel().getTransactionDate();
		this.description = dto.getTransactionModel().getDescription();
		this.transactionAmount = dto.getTransactionModel().getTransactionAmount();
		this.currencyCode = dto.getTransactionModel().getCurrencyCode();
		this.currentInstallCount = dto.getTransactionModel().getCurrentInstallCount();
		this.isPendingProvision = dto.getTransactionModel().getPendingProvision();
		// Taken from the wrapper rather than the nested model, so any installmentCount already on
		// the model is ignored.
		this.installmentCount = dto.getInstallmentCount();
	}

}
