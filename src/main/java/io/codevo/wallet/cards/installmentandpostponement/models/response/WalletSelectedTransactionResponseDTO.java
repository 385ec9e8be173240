/*
 * Wraps a selected transaction: its detail model, an installment count, the count options and a
 * numeric type code. The TransactionDetailForInstallmentAndPostponementDTO copy constructor reads
 * this wrapper to build a flattened detail. That constructor needs transactionModel set, or it
 * throws.
 */
package io.codevo.wallet.cards.installmentandpostponement.models.response;

import java.util.List;

import model4.SelectionItem;

public class WalletSelectedTransactionResponseDTO {

	private Integer installmentCount;
	private List<SelectionItem> installmentCountList;
	/**
	 * Must be non-null before it is passed to the detail copy constructor, which reads it without
	 * a check.
	 */
	private TransactionDetailForInstallmentAndPostponementDTO transactionModel;
	/**
	 * An Integer code here, unlike the String type in the request DTOs and the enum in
	 * InstallmentAndPostponementTransactionWithTypeDTO.
	 */
	private Integer transactionType;

	public WalletSelectedTransactionResponseDTO() {

	}

	public Integer getInstallmentCount() {
		return installmentCount;
	}

	public List<SelectionItem> getInstallmentCountList() {
		return installmentCountList;
	}

	public TransactionDetailForInstallmentAndPostponementDTO getTransactionModel() {
		return transactionModel;
	}

	public Integer getTransactionType() {
		return transactionType;
	}

	public void setInstallmentCount(Integer installmentCount) {
		this.installmentCount = installmentCount;
	}

	public void setInstallmentCountList(List<SelectionItem> installmentCountList) {
		this.installmentCountList = installmentCountList;
	}

	public void setTransactionModel(TransactionDetailForInstallmentAndPostponementDTO transactionModel) {
		this.transactionModel = transactionModel;
	}

	public void setTransactionType(Integer transactionType) {
		this.transactionType = transactionType;
	}

}
