/*
 * Collects the inputs used to ask for a count list, either from the transaction list or from a
 * card. It carries a card index, a transaction index, a type string and two flags. None of the
 * fields is checked or defaulted here, so every unset value stays null.
 */
package io.codevo.wallet.cards.installmentandpostponement.models.request;

public class GetGiveOrderCountListRequestDTO {

	/**
	 * Boxed Boolean, so each flag has three states: true, false, or null when never set; an if
	 * test on a null flag throws NullPointerException.
	 */
	private Boolean fromTransactions;
	private Boolean isPendingProvision;
	private Integer selectedCardServerIndex;
	private Integer selectedTransactionServerIndex;
	private String transactionType;

	public Boolean getFromTransactions() {
		return fromTransactions;
	}

	/**
	 * Under JavaBeans naming this getter and setter expose the property as isPendingProvision,
	 * while TransactionDetailForInstallmentAndPostponementDTO names the same idea
	 * pendingProvision.
	 */
	public Boolean getIsPendingProvision() {
		return isPendingProvision;
	}

	public Integer getSelectedCardServerIndex() {
		return selectedCardServerIndex;
	}

	public Integer getSelectedTransactionServerIndex() {
		return selectedTransactionServerIndex;
	}

	public String getTransactionType() {
		return transactionType;
	}

	public void setFromTransactions(Boolean fromTransactions) {
		this.fromTransactions = fromTransactions;
	}

	public void setIsPendingProvision(Boolean isPendingProvision) {
		this.isPendingProvision = isPendingProvision;
	}

	public void setSelectedCardServerIndex(Integer selectedCardServerIndex) {
		this.selectedCardServerIndex = selectedCardServerIndex;
	}

	public void setSelectedTransactionServerIndex(Integer selectedTransactionServerIndex) {
		this.selectedTransactionServerIndex = selectedTransactionServerIndex;
	}

	public void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
	}

}
