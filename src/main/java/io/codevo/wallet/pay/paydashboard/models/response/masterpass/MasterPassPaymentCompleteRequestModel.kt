/*
 * A BaseRequest subclass that carries a card index, a payment token and an installment number, all
 * as strings.
 */
package io.codevo.wallet.pay.paydashboard.models.response.masterpass

import model4.BaseRequest

data class MasterPassPaymentCompleteRequestModel(
	val cardIndex: String,
	val paymentToken: String,
	val installmentNumber: String,
) : BaseRequest()
