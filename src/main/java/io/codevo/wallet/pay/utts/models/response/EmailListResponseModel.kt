/*
 * Holds an optional email list that defaults to null when none is supplied.
 */
package io.codevo.wallet.pay.utts.models.response

data class EmailListResponseModel(
    val emails: List<EmailResponse>? = null
)
