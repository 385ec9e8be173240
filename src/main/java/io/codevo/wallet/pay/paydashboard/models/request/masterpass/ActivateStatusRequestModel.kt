package io.codevo.wallet.pay.paydashboard.models.request.masterpass

import model4.BaseRequest

/**
 * Request Model carrying the account active status
 */
data class ActivateStatusRequestModel(
    val accountActiveStatus: Boolean
) : BaseRequest()
