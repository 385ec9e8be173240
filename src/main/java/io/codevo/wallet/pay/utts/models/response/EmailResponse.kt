/*
 * One email with its index; the defaults allow construction without arguments.
 */
package io.codevo.wallet.pay.utts.models.response

data class EmailResponse(
    val email: String = "",
    val index: Int = 0
)
