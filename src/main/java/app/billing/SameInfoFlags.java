/*
 * Versioned model holding three boxed flags, one each for phone, email and address, returned as
 * stored so each may be null.
 */
package app.billing;

import model4.VersionedModel;

public final class SameInfoFlags extends VersionedModel {
	private Boolean samePhoneInfo;
	private Boolean sameEmailInfo;
	private Boolean sameAddressInfo;

	public final Boolean getSameAddressInfo() {
		return this.sameAddressInfo;
	}

	public final Boolean getSameEmailInfo() {
		return this.sameEmailInfo;
	}

	public final Boolean getSamePhoneInfo() {
		return this.samePhoneInfo;
	}
}
