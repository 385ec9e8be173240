package io.codevo.wallet.pay.utts.models.response

/**
 * Phone number item that used in Phone list response model
 */
data class PhoneResponse(
    val fullPhoneNo: String? = null,
    val countryCode: String? = null,
    val index: Int = 0
)
