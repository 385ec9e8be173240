/*
 * Versioned model exposing one full phone number string.
 */
package app.billing;

import model4.VersionedModel;

public final class PhoneNumberInfo extends VersionedModel {
	public final String getFullPhoneNumber() {
		return this.fullPhoneNumber;
	}

	private String fullPhoneNumber;
}
