/*
 * Carries purchase limit bounds and a fuel type map; the limits are read-only outside the class,
 * while fuelTypes stays publicly settable.
 */
package io.codevo.wallet.pay.utts.models.response

import java.math.BigDecimal

/**
 * Purchase limit range response model
 */
class PurchaseLimitRangeResponseModel {
    var maxOneTimeLimit: BigDecimal? = null
        private set
    var maxMonthlyLimit: BigDecimal? = null
        private set
    var minLimit: BigDecimal? = null
        private set
    var fuelTypes: Map<String, String>? = null
}
