/*
 * Ties a single transaction detail to its installment or postponement type and, optionally, to the
 * count options it can be given. Two constructors build it, with or without the count list.
 * Setters can replace any part later. The detail and list are held by reference.
 */
package io.codevo.wallet.cards.installmentandpostponement.models.response;

import io.codevo.wallet.cards.installmentandpostponement.models.InsAndPostTransactionType;

import java.util.List;

import model4.SelectionItem;

public class InstallmentAndPostponementTransactionWithTypeDTO {

	private TransactionDetailForInstallmentAndPostponementDTO transactionDTO;
	private InsAndPostTransactionType type;
	private List<SelectionItem> installmentCountList;

	/**
	 * Leaves installmentCountList null; set it later or use the three-argument constructor when
	 * options are known.
	 */
	public InstallmentAndPostponementTransactionWithTypeDTO(TransactionDetailForInstallmentAndPostponementDTO transactionDTO,
			InsAndPostTransactionType type) {
		this.transactionDTO = transactionDTO;
		this.type = type;
	}

	/**
	 * Stores the given list as is, without copying or null checks.
	 */
	public InstallmentAndPostponementTransactionWithTypeDTO(TransactionDetailForInstallmentAndPostponementDTO transactionDTO,
			InsAndPostTransactionType type, List<SelectionItem> installmentCountList) {
		this.transactionDTO = transactionDTO;
		this.type = type;
		this.installmentCountList = installmentCountList;
	}

	public List<SelectionItem> getInstallmentCountList() {
		return installmentCountList;
	}

	public TransactionDetailForInstallmentAndPostponementDTO getTransactionDTO() {
		return transactionDTO;
	}

	public InsAndPostTransactionType getType() {
		return type;
	}

	/**
	 * Replacing the list swaps the reference; the previous list is not touched.
	 */
	public void setInstallmentCountList(List<SelectionItem> installmentCountList) {
		this.installmentCountList = installmentCountList;
	}

	public void setTransactionDTO(TransactionDetailForInstallmentAndPostponementDTO transactionDTO) {
		this.transactionDTO = transactionDTO;
	}

	public void setType(InsAndPostTransactionType type) {
		this.type = type;
	}

}
