/*
 * Response model for a ValneVel removal confirmation, carrying one GSM number string.
 */
package io.codevo.wallet.talbefen.models.response;

import model4.BaseModel;

public class RemoveValneVelConfirmResponseDTO extends BaseModel {

	private String gsmNumber;

	public String getGsmNumber() {
		return gsmNumber;
	}

	public void setGsmNumber(String gsmNumber) {
		this.gsmNumber = gsmNumber;
	}
}
