/*
 * Form request for verifying a gamer, carrying the device id, tckno, customerGsmNo, a country code
 * index and captcha text on top of its base form request.
 */
package io.codevo.wallet.ralnozo.models.request;

import model4.BaseFormRequest;

public class VerifyGamerInformationRequestModel extends BaseFormRequest {

	private String	deviceId;

	private String	tckno;

	private String	customerGsmNo;

	/**
	 * Unlike the boxed countryCodeIndex of the add-user request, this is a primitive int, so it
	 * reads 0 when never set and can never hold null.
	 */
	private int		countryCodeIndex;

	private String	captchaText;

	public String getCaptchaText() {

		return this.captchaText;
	}

	public int getCountryCodeIndex() {

		return this.countryCodeIndex;
	}

	public String getCustomerGsmNo() {

		return this.customerGsmNo;
	}

	public String getDeviceId() {

		return this.deviceId;
	}

	public String getTckno() {

		return this.tckno;
	}

	public void setCaptchaText( final String captchaText ) {

		this.captchaText = captchaText;
	}

	public void setCountryCodeIndex( final int countryCodeIndex ) {

		this.countryCodeIndex = countryCodeIndex;
	}

	public void setCustomerGsmNo( final String customerGsmNo ) {

		this.customerGsmNo = customerGsmNo;
	}

	public void setDeviceId( final String deviceId ) {

		this.deviceId = deviceId;
	}

	public void setTckno( final String tckno ) {

		this.tckno = tckno;
	}

}
