/*
 * Carries one access token string, the only field of this response.
 */
package io.codevo.wallet.pay.paydashboard.models.response.masterpass

data class MasterPassGenerateTokenResponseModel(
	val accessToken: String,
)
