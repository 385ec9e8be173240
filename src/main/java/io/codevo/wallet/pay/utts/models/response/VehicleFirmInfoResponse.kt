package io.codevo.wallet.pay.utts.models.response

import java.math.BigDecimal

/**
 * Vehicle firm info that use in Vehicle list response model
 */
class VehicleFirmInfoResponse {
    var totalLimit: BigDecimal? = null
        private set
    /**
     * Null means no value, which is not the same as a zero remaining limit.
     */
    var remainingTotalLimit: BigDecimal? = null
        private set
    var hasArchiveVehicle: Boolean = false
        private set
}
