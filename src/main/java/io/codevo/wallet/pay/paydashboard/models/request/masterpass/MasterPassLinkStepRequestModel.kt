package io.codevo.wallet.pay.paydashboard.models.request.masterpass

import model4.BaseRequest

/**
 * Request Model for the MasterPass link step
 */
data class MasterPassLinkStepRequestModel(
    var maskedPhoneNumber: String,
    val message: String,
    val success: Boolean = false
)
: BaseRequest()
