/*
 * Describes one vehicle with driver name, fuel type and limits; identity fields are settable,
 * while phone and limits are read-only outside.
 */
package io.codevo.wallet.pay.utts.models.response

import java.math.BigDecimal

/**
 * Vehicle detail that use in Vehicle list response model
 */
class VehicleDetailResponseModel {
    var vehicleId: Long? = null
    var plateNo: String? = null
    var firstName: String? = null
    var lastName: String? = null
    /**
     * Fuel type is an Int code that defaults to 0.
     */
    var fuelType = 0
    var phoneNumber: String? = null
        private set
    var oneTimeLimit: BigDecimal? = null
        private set
    var monthlyLimit: BigDecimal? = null
        private set
    var remainingMonthlyLimit: BigDecimal? = null
        private set
    var paymentActive: Boolean = false
}
