/*
 * Request body for creating an application, combining identity data (tckn, birth date, mobile
 * phone number and device id) with four Boolean consent flags. It repeats the birth date and three
 * flags of the agreement request and adds acceptCustomerSwitchChecked. Every getter returns its
 * field unchanged.
 */
package io.codevo.wallet.ralnozo.models.request;

import java.util.Date;

public class RalnoZoCreateApplicationRequestModel {

	/**
	 * Here tckn is a String, while the add-user and check-user requests keep it as a Long, so a
	 * value moving between them needs converting.
	 */
	private String	tckn;

	private Date	birthDate;

	private String	mobilePhoneNo;

	private String	deviceId;

	private Boolean	openTargetCustomer;

	private Boolean	etkChecked;

	private Boolean	kvkChecked;

	/**
	 * Like the other flags, this is a Boolean object that stays null until its setter is called.
	 */
	private Boolean	acceptCustomerSwitchChecked;

	public Boolean getAcceptCustomerSwitchChecked() {

		return this.acceptCustomerSwitchChecked;
	}

	public Date getBirthDate() {

		return this.birthDate;
	}

	public String getDeviceId() {

		return this.deviceId;
	}

	public Boolean getEtkChecked() {

		return this.etkChecked;
	}

	public Boolean getKvkChecked() {

		return this.kvkChecked;
	}

	public String getMobilePhoneNo() {

		return this.mobilePhoneNo;
	}

	public Boolean getOpenTargetCustomer() {

		return this.openTargetCustomer;
	}

	public String getTckn() {

		return this.tckn;
	}

	public void setAcceptCustomerSwitchChecked( final Boolean acceptCustomerSwitchChecked ) {

		this.acceptCustomerSwitchChecked = acceptCustomerSwitchChecked;
	}

	public void setBirthDate( final Date birthDate ) {

		this.birthDate = birthDate;
	}

	public void setDeviceId( final String deviceId ) {

		this.deviceId = deviceId;
	}

	public void setEtkChecked( final Boolean etkChecked ) {

		this.etkChecked = etkChecked;
	}

	public void setKvkChecked( final Boolean kvkChecked ) {

		this.kvkChecked = kvkChecked;
	}

	public void setMobilePhoneNo( final String mobilePhoneNo ) {

		this.mobilePhoneNo = mobilePhoneNo;
	}

	public void setOpenTargetCustomer( final Boolean openTargetCustomer ) {

		this.openTargetCustomer = openTargetCustomer;
	}

	public void setTckn( final String tckn ) {

		this.tckn = tckn;
	}

}
