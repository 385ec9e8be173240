/*
 * Mutable vehicle-update request in which every field is nullable and starts as null, including
 * the fuel type and the payment flag.
 */
package io.codevo.wallet.pay.utts.models.request

import java.math.BigDecimal

class UpdateVehicleRequestModel {

	var firstName: String? = null

	/**
	 * Nullable here, whereas CreateVehicleRequestModel defaults fuelType to 0.
	 */
	var fuelType: Int? = null

	var lastName: String? = null

	var monthlyLimit: BigDecimal? = null

	var oneTimeLimit: BigDecimal? = null

	var paymentActive: Boolean? = null

	var phoneNumber: String? = null

	var userId: Long? = null

	var vehicleId: Long? = null

}
