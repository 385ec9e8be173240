/*
 * Response model stating whether the user has a credit card and a debit card, and giving a GSM
 * number. Both flags are boxed, so an absent value stays null rather than false.
 */
package io.codevo.wallet.talbefen.models.response;

import model4.VersionedModel;

public class CheckCardExistenceResponseDTO extends VersionedModel {
	private String gsmNo;
	private Boolean hasCreditCard;
	private Boolean hasDebitCard;

	public String getGsmNo() {
		return gsmNo;
	}

	public Boolean getHasCreditCard() {
		return hasCreditCard;
	}

	public Boolean getHasDebitCard() {
		return hasDebitCard;
	}

	public void setGsmNo(String gsmNo) {
		this.gsmNo = gsmNo;
	}

	public void setHasCreditCard(Boolean hasCreditCard) {
		this.hasCreditCard = hasCreditCard;
	}

	public void setHasDebitCard(Boolean hasDebitCard) {
		this.hasDebitCard = hasDebitCard;
	}
}
