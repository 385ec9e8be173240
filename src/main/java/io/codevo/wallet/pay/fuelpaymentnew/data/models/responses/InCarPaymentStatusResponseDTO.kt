/*
 * Transaction status reply; continueToPolling defaults to true while both status strings default
 * to null.
 */
package io.codevo.wallet.pay.fuelpaymentnew.data.models.responses

import model4.BaseRequest

data class InCarPaymentStatusResponseDTO(
    val transactionStatusDescription: String? = null,
    val transactionStatus: String? = null,
    val continueToPolling : Boolean = true
) : BaseRequest()
