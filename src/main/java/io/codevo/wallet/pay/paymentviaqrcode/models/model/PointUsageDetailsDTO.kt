package io.codevo.wallet.pay.paymentviaqrcode.models.model

import model4.BaseInfoModel

/**
 * Every flag is nullable, so a missing value is distinct from false.
 */
data class PointUsageDetailsDTO(
    val pointUsageAvailable: Boolean?,
    val multiSaleAvailable: Boolean?,
    val installmentFloorLimit: Boolean?,
    val installmentAvailable: Boolean?
) : BaseInfoModel()
