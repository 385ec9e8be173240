/*
 * Pairs a card's display info with the grouped transaction lists for that card, both held by
 * reference and null until set.
 */
package io.codevo.wallet.cards.installmentandpostponement.models.response;

public class InstallmentAndPostponementListResponseDTO {

	private CreditCardImageViewInfoDTO creditCardImageViewInfo;
	/**
	 * Groups the transactions into separate lists; see
	 * InstallmentAndPostponementTransactionListDTO.
	 */
	private InstallmentAndPostponementTransactionListDTO transactionListModel;

	public InstallmentAndPostponementListResponseDTO() {

	}

	public CreditCardImageViewInfoDTO getCreditCardImageViewInfo() {
		return creditCardImageViewInfo;
	}

	public InstallmentAndPostponementTransactionListDTO getTransactionListModel() {
		return transactionListModel;
	}

	public void setCreditCardImageViewInfo(CreditCardImageViewInfoDTO creditCardImageViewInfo) {
		this.creditCardImageViewInfo = creditCardImageViewInfo;
	}

	public void setTransactionListModel(InstallmentAndPostponementTransactionListDTO transactionListModel) {
		this.transactionListModel = transactionListModel;
	}

}
