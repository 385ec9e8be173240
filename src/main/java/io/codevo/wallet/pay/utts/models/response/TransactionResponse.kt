/*
 * Describes one transaction: amount, fuel quantity and unit price, station, plate, user details
 * and outcome; every setter is private.
 */
package io.codevo.wallet.pay.utts.models.response

import java.math.BigDecimal

/**
 * Transaction detail that used in Transaction history response model
 */
class TransactionResponse {
    var amount: BigDecimal? = null
        private set
    /**
     * Litres use Double while the money fields use BigDecimal, so litres can show floating-point
     * rounding.
     */
    var fuelLiter = 0.0
        private set
    var fuelUnitAmount: BigDecimal? = null
        private set
    var fuelType: String? = null
        private set
    var plateNo: String? = null
        private set
    /**
     * Nullable Boolean, so a missing result stays distinct from false.
     */
    var result: Boolean? = null
        private set
    var stationName: String? = null
        private set
    var stationAddress: String? = null
        private set
    var transactionDate: String? = null
        private set
    var userFirstName: String? = null
        private set
    var userLastName: String? = null
        private set
    var transactionId = 0
        private set
    var userId = 0
        private set
    var userPhoneNumber: String? = null
        private set
    var vehicleId = 0
        private set
}
