/*
 * Carries the two inputs that identify which transaction a cancel order is entered for: the
 * transaction's server index and its type as text.
 */
package io.codevo.wallet.cards.installmentandpostponement.models.request;

public class CancelOrderEnterInfoRequestDTO {

	/**
	 * Boxed, so it reads as null until the setter is called; unboxing a null into an int would
	 * throw NullPointerException.
	 */
	private Integer selectedTransactionServerIndex;
	private String transactionType;

	public Integer getSelectedTransactionServerIndex() {
		return selectedTransactionServerIndex;
	}

	public String getTransactionType() {
		return transactionType;
	}

	public void setSelectedTransactionServerIndex(Integer selectedTransactionServerIndex) {
		this.selectedTransactionServerIndex = selectedTransactionServerIndex;
	}

	public void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
	}

}
