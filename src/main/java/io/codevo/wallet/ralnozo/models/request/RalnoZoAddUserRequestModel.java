/*
 * Request body for adding a user, holding the device id, mobile phone number, tckn and a country
 * code index. Unlike the check-user request, it extends no base request class.
 */
package io.codevo.wallet.ralnozo.models.request;

public class RalnoZoAddUserRequestModel {

	private String	deviceId;

	private String	mobilePhoneNo;

	/**
	 * Boxed Long and Integer fields default to null, so unset values stay distinguishable from
	 * zero.
	 */
	private Long	tckn;

	private Integer	countryCodeIndex;

	public Integer getCountryCodeIndex() {

		return this.countryCodeIndex;
	}

	public String getDeviceId() {

		return this.deviceId;
	}

	public String getMobilePhoneNo() {

		return this.mobilePhoneNo;
	}

	public Long getTckn() {

		return this.tckn;
	}

	public void setCountryCodeIndex( final Integer countryCodeIndex ) {

		this.countryCodeIndex = countryCodeIndex;
	}

	public void setDeviceId( final String deviceId ) {

		this.deviceId = deviceId;
	}

	public void setMobilePhoneNo( final String mobilePhoneNo ) {

		this.mobilePhoneNo = mobilePhoneNo;
	}

	public void setTckn( final Long tckn ) {

		this.tckn = tckn;
	}

}
