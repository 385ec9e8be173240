/*
 * Carries the world and brand point amounts that are sent when requesting installment options.
 */
package io.codevo.wallet.pay.paymentviaqrcode.models.request

import java.math.BigDecimal

import model4.BaseRequest

data class GetInstallmentListRequestDTO(

    val usedWorldPointAmount: BigDecimal?,



    val usedBrandPointAmount: BigDecimal?

) : BaseRequest()
