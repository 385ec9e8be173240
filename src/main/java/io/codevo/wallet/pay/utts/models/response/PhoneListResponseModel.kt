package io.codevo.wallet.pay.utts.models.response

/**
 * Phone list response model
 */
internal data class PhoneListResponseModel(
    val phones: List<PhoneResponse>? = null
)
