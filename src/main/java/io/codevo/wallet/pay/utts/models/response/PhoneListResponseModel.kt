package io.codevo.wallet.pay.utts.models.response

/**
 * Phone list response model
 */
data class PhoneListResponseModel(
    val phones: List<PhoneResponse>? = null
)
