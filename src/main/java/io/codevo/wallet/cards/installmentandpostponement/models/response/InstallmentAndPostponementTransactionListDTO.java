/*
 * Sorts one card's transactions into five lists of the same detail type: installments,
 * postponements, a combined list, and the cancelable installments and postponements. Each list is
 * set and read on its own. Nothing here fills, filters or cross-checks them, so a transaction can
 * appear in several lists or in none, as the caller chooses.
 */
package io.codevo.wallet.cards.installmentandpostponement.models.response;

import java.util.List;

public class InstallmentAndPostponementTransactionListDTO {

	/**
	 * The two cancelable lists have the same element type as the others; what makes an entry
	 * cancelable is decided by the code that fills them.
	 */
	private List<TransactionDetailForInstallmentAndPostponementDTO> cancelableInstallmentList;
	private List<TransactionDetailForInstallmentAndPostponementDTO> cancelablePostponementList;
	/**
	 * Not derived from installmentList and postponementList; changing those leaves this list as it
	 * was.
	 */
	private List<TransactionDetailForInstallmentAndPostponementDTO> installmentAndPostponementList;
	private List<TransactionDetailForInstallmentAndPostponementDTO> installmentList;
	private List<TransactionDetailForInstallmentAndPostponementDTO> postponementList;

	/**
	 * Leaves all five lists null rather than empty, so readers must check for null before
	 * iterating.
	 */
	public InstallmentAndPostponementTransactionListDTO() {

	}

	public List<TransactionDetailForInstallmentAndPostponementDTO> getCancelableInstallmentList() {
		return cancelableInstallmentList;
	}

	public List<TransactionDetailForInstallmentAndPostponementDTO> getCancelablePostponementList() {
		return cancelablePostponementList;
	}

	public List<TransactionDetailForInstallmentAndPostponementDTO> getInstallmentAndPostponementList() {
		return installmentAndPostponementList;
	}

	public List<TransactionDetailForInstallmentAndPostponementDTO> getInstallmentList() {
		return installmentList;
	}

	public List<TransactionDetailForInstallmentAndPostponementDTO> getPostponementList() {
		return postponementList;
	}

	/**
	 * Stores the given list by reference; later edits to it show through here.
	 */
	public void setCancelableInstallmentList(List<TransactionDetailForInstallmentAndPostponementDTO> cancelableInstallmentList) {
		this.cancelableInstallmentList = cancelableInstallmentList;
	}

	public void setCancelablePostponementList(List<TransactionDetailForInstallmentAndPostponementDTO> cancelablePostponementList) {
		this.cancelablePostponementList = cancelablePostponementList;
	}

	public void setInstallmentAndPostponementList(List<TransactionDetailForInstallmentAndPostponementDTO> installmentAndPostponementList) {
		this.installmentAndPostponementList = installmentAndPostponementList;
	}

	public void setInstallmentList(List<TransactionDetailForInstallmentAndPostponementDTO> installmentList) {
		this.installmentList = installmentList;
	}

	public void setPostponementList(List<TransactionDetailForInstallmentAndPostponementDTO> postponementList) {
		this.postponementList = postponementList;
	}

}
