package io.codevo.wallet.pay.utts.models.response

/**
 * Update payment card response model
 */
data class UpdatePaymentCardResponseModel(val response: String? = null)
