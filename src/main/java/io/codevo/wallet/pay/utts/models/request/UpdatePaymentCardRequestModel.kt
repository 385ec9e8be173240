/*
 * Immutable value that carries one selected card index; unlike some of the other requests, it
 * extends no base class.
 */
package io.codevo.wallet.pay.utts.models.request

data class UpdatePaymentCardRequestModel (

	val selectedCardIndex: Int

)
