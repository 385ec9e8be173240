package io.codevo.wallet.pay.utts.models.response

/**
 * Update payment card response model
 */
internal data class UpdatePaymentCardResponseModel(val response: String? = null)
