/*
 * Holds the outcome of an add-card step: a success flag, a message, card details and a new-account
 * flag.
 */
package io.codevo.wallet.pay.paydashboard.models.request.masterpass

data class StepAddCardRequestModel(
	val success: Boolean,
	val message: String,
	val maskedCardNumber: String,
	val cardAlias: String,
	val cardIssuerIcaNumber: String,
	val newAccount: Boolean,
	val cardType: String,
)
