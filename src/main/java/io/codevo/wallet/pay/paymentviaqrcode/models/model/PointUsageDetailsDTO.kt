/*
 * A BaseInfoModel with point usage, multi-sale and installment flags and an installment floor
 * limit, all nullable.
 */
package io.codevo.wallet.pay.paymentviaqrcode.models.model

import java.math.BigDecimal
import model4.BaseInfoModel

data class PointUsageDetailsDTO(
    val pointUsageAvailable: Boolean?,
    val multiSaleAvailable: Boolean?,
    val installmentFloorLimit: BigDecimal?,
    val installmentAvailable: Boolean?
) : BaseInfoModel()
