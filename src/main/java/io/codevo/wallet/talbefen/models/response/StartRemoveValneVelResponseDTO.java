/*
 * Response to starting a ValneVel removal; it adds an info message and a phone string to the
 * fields inherited from SessionState.
 */
package io.codevo.wallet.talbefen.models.response;

import app.session2.SessionState;

public class StartRemoveValneVelResponseDTO extends SessionState {
	private String infoMessage;
	private String phone;

	public String getInfoMessage() {
		return infoMessage;
	}

	public String getPhone() {
		return phone;
	}

	public void setInfoMessage(String infoMessage) {
		this.infoMessage = infoMessage;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}
}
