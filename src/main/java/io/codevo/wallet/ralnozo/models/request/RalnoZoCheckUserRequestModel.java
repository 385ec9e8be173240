/*
 * Request for checking a user, extending the base request with a device id, tckn, user id and
 * mobile phone number.
 */
package io.codevo.wallet.ralnozo.models.request;

import model4.BaseRequest;

public class RalnoZoCheckUserRequestModel extends BaseRequest {

	private String	deviceId;

	/**
	 * tckn and userId are boxed Long, so either stays null until it is set.
	 */
	private Long	tckn;

	private Long	userId;

	private String	mobilePhoneNo;

	public String getDeviceId() {

		return this.deviceId;
	}

	public String getMobilePhoneNo() {

		return this.mobilePhoneNo;
	}

	public Long getTckn() {

		return this.tckn;
	}

	public Long getUserId() {

		return this.userId;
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

	public void setUserId( final Long userId ) {

		this.userId = userId;
	}

}
