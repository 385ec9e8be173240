/*
 * Sends the chosen card index and payment type when requesting point details.
 */
package io.codevo.wallet.pay.paymentviaqrcode.models.request

import model4.BaseRequest

data class GetPointDetailsRequestDTO(

    val selectedCardIndex: Int?,

    val selectedPaymentType:String?

) : BaseRequest()
