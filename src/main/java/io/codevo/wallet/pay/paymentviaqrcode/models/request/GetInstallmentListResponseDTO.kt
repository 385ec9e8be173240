/*
 * Holds the payment options returned for an installment request. The list may be null.
 */
package io.codevo.wallet.pay.paymentviaqrcode.models.request

import io.codevo.wallet.pay.paymentviaqrcode.models.model.PaymentOptionDTO

data class GetInstallmentListResponseDTO (

    val paymentOptionModelList: List<PaymentOptionDTO>?


    )
