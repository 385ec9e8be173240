/*
 * Mutable firm-definition request that extends BaseRequest and holds the firm's identity, tax and
 * address text along with chosen mail, card and phone indexes.
 */
package io.codevo.wallet.pay.utts.models.request

import model4.BaseRequest

class FirmDefinitionRequestModel : BaseRequest() {

	var city: String? = null

	var customerFirmDefined: Boolean? = null

	var district: String? = null

	var firmAddress: String? = null

	var firmTitle: String? = null

	/**
	 * The selected index fields default to 0 rather than null, so an unset selection cannot be
	 * told apart from index 0.
	 */
	var selectedMailIndex = 0

	var firmType: String? = null

	var identityNo: String? = null

	var taxAdministrationName: String? = null

	var taxAdministrationNo: String? = null

	var taxId: String? = null

	var selectedCardIndex = 0

	var selectedPhoneIndex = 0

}
