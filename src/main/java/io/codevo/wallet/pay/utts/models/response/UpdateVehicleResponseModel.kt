/*
 * Returns an update's response text and the remaining monthly limit, both read-only outside.
 */
package io.codevo.wallet.pay.utts.models.response

import java.math.BigDecimal

/**
 * Update vehicle response model
 */
class UpdateVehicleResponseModel {
    var response: String? = null
        private set
    var remainingMonthlyLimit: BigDecimal? = null
        private set
}
