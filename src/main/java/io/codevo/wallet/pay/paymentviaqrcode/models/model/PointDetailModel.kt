/*
 * Wraps a nullable available point amount kept as a BigDecimal.
 */
package io.codevo.wallet.pay.paymentviaqrcode.models.model

import java.math.BigDecimal

data class PointDetailModel(
    /**
     * kullanılabilir puan
     */
    val availableAmount: BigDecimal?
)
