/*
 * Adds one caught error message to its base info model, stored by the setter and returned
 * unchanged by the getter.
 */
package io.codevo.wallet.ralnozo.models.model;

import model4.BaseInfoModel;

public class ApplicationErrorModel extends BaseInfoModel {

	private String	caughtErrorMessage;

	public String getCaughtErrorMessage() {

		return this.caughtErrorMessage;
	}

	public void setCaughtErrorMessage( final String caughtErrorMessage ) {

		this.caughtErrorMessage = caughtErrorMessage;
	}

}
