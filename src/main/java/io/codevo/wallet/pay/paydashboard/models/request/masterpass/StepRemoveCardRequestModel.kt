/*
 * Holds the outcome of a remove-card step: a success flag, a message and card details, with no
 * new-account flag.
 */
package io.codevo.wallet.pay.paydashboard.models.request.masterpass

data class StepRemoveCardRequestModel(
	val success: Boolean,
	val message: String,
	val maskedCardNumber: String,
	val cardAlias: String,
	val cardIssuerIcaNumber: String,
	val cardType: String,
)
