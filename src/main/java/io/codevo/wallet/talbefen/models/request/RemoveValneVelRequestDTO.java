/*
 * Request model for removing a ValneVel card. It carries the card's last six digits, CVV, password
 * and selected type as strings on top of the BaseRequest fields, with plain accessors.
 */
package io.codevo.wallet.talbefen.models.request;

import model4.BaseRequest;

public class RemoveValneVelRequestDTO extends BaseRequest {

	/**
	 * The length and format of these strings are not checked here.
	 */
	private String cardLast6Number;
	private String cvv;
	private String password;
	private String selectedType;

	public String getCardLast6Number() {
		return cardLast6Number;
	}

	public String getCvv() {
		return cvv;
	}

	public String getPassword() {
		return password;
	}

	public String getSelectedType() {
		return selectedType;
	}

	public void setCardLast6Number(String cardLast6Number) {
		this.cardLast6Number = cardLast6Number;
	}

	public void setCvv(String cvv) {
		this.cvv = cvv;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setSelectedType(String selectedType) {
		this.selectedType = selectedType;
	}
}
