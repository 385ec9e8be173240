/*
 * Request body carrying a birth date and three agreement flags: openTargetCustomer, etkChecked and
 * kvkChecked.
 */
package io.codevo.wallet.ralnozo.models.request;

import java.util.Date;

public class RalnoZoAgreementRequestModel {

	private Date	birthDate;

	/**
	 * The flags are Boolean objects, so each can be null as well as true or false; unboxing a
	 * getter result into boolean throws a NullPointerException if the setter was never called.
	 */
	private Boolean	openTargetCustomer;

	private Boolean	etkChecked;

	private Boolean	kvkChecked;

	public Date getBirthDate() {

		return this.birthDate;
	}

	public Boolean getEtkChecked() {

		return this.etkChecked;
	}

	public Boolean getKvkChecked() {

		return this.kvkChecked;
	}

	public Boolean getOpenTargetCustomer() {

		return this.openTargetCustomer;
	}

	public void setBirthDate( final Date birthDate ) {

		this.birthDate = birthDate;
	}

	public void setEtkChecked( final Boolean etkChecked ) {

		this.etkChecked = etkChecked;
	}

	public void setKvkChecked( final Boolean kvkChecked ) {

		this.kvkChecked = kvkChecked;
	}

	public void setOpenTargetCustomer( final Boolean openTargetCustomer ) {

		this.openTargetCustomer = openTargetCustomer;
	}

}
