/*
 * Wraps the list of campaign installment entries returned for a campaign code request.
 */
package io.codevo.wallet.cards.installmentandpostponement.models.response;

import io.codevo.wallet.cards.installmentandpostponement.models.CampaignInstallmentDTO;

import java.util.List;

public class GetTransactionListForInstallmentResponseDTO {

	private List<CampaignInstallmentDTO> trxListForInstallment;

	public List<CampaignInstallmentDTO> getTrxListForInstallment() {
		return trxListForInstallment;
	}

	/**
	 * Keeps the caller's list reference without copying, so later changes to that list show
	 * through this object.
	 */
	public void setTrxListForInstallment(List<CampaignInstallmentDTO> trxListForInstallment) {
		this.trxListForInstallment = trxListForInstallment;
	}

}
