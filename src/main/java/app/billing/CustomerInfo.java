/*
 * Read-only customer contact model built on VersionedModel. Getters return the email address, full
 * address, phone holder and supplementary-card-owner flag as stored, so each may be null if never
 * filled.
 */
package app.billing;

import model4.VersionedModel;

import phone.PhoneNumberHolder;

public final class CustomerInfo extends VersionedModel {
	public final String getEmailAddress() {
		return this.emailAddress;
	}

	public final String getFullAddress() {
		return this.fullAddress;
	}

	public final PhoneNumberHolder getPhoneInfo() {
		return this.phoneInfo;
	}

	private String emailAddress;
	private Integer selectedAddressTypeIndex;
	private Integer selectedCityIndex;
	private Integer selectedDistrictIndex;
	private Integer selectedPostalCodeIndex;
	private PhoneNumberHolder phoneInfo;
	private String fullAddress;
	private Boolean isSuppCardOwner;

	public final Boolean isSuppCardOwner() {
		return this.isSuppCardOwner;
	}
}
