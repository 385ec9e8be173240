package io.codevo.wallet.pay.paydashboard.models.request.masterpass

import model4.BaseRequest

/**
 * Request Model for the MasterPass card step
 */
data class MasterPassCardStepRequestModel(
    var maskedCardNumber: String,
    var cardAlias: String,
    var cardIssuerIcaNumber: String,
    val message: String,
    val success: Boolean = false
) : BaseRequest()
