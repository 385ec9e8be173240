/*
 * Carries one document GUID string, the only field of this response.
 */
package io.codevo.wallet.pay.paydashboard.models.response.masterpass

data class CreateAgreementResponseModel(
    val documentGuid: String
)
