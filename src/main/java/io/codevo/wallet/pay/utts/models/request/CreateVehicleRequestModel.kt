/*
 * Mutable vehicle-creation request with the driver's name, phone, plate and spending limits; each
 * of these starts as null.
 */
package io.codevo.wallet.pay.utts.models.request

import java.math.BigDecimal

class CreateVehicleRequestModel {

	/**
	 * Defaults to 0 when not assigned, unlike the nullable fields below it.
	 */
	var fuelType = 0
	var monthlyLimit: BigDecimal? = null
	var name: String? = null
	var oneTimeLimit: BigDecimal? = null
	var phoneNumber: String? = null
	var plateNo: String? = null
	var surname: String? = null

}
