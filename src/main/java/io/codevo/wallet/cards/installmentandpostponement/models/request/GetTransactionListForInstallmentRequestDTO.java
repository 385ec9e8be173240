/*
 * Wraps the campaign code sent when asking for the transactions that can be put into installments.
 */
package io.codevo.wallet.cards.installmentandpostponement.models.request;

public class GetTransactionListForInstallmentRequestDTO {

	private Long campaignCode;

	public Long getCampaignCode() {
		return campaignCode;
	}

	public void setCampaignCode(Long campaignCode) {
		this.campaignCode = campaignCode;
	}

}
