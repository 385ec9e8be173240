/*
 * Mutable firm-registration request with the same fields as FirmDefinitionRequestModel, but it
 * does not extend BaseRequest.
 */
package io.codevo.wallet.pay.utts.models.request

class RegisterFirmRequestModel {

	var city: String? = null
	var customerFirmDefined: Boolean? = null
	var district: String? = null
	var firmAddress: String? = null
	var firmTitle: String? = null
	var firmType: String? = null
	var identityNo: String? = null
	/**
	 * These three indexes default to 0, so an unassigned selection reads as index 0.
	 */
	var selectedCardIndex = 0
	var selectedMailIndex = 0
	var selectedPhoneIndex = 0
	var taxAdministrationName: String? = null
	var taxAdministrationNo: String? = null
	var taxId: String? = null

}
