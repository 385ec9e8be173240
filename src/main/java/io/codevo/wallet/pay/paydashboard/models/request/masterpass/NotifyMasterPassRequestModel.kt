package io.codevo.wallet.pay.paydashboard.models.request.masterpass

import io.codevo.wallet.pay.masterpass.general.MasterpassStatus
import model4.BaseRequest

/**
 * Request Model reporting a MasterPass status
 */
data class NotifyMasterPassRequestModel(
    val masterpassStatus: MasterpassStatus,
    val success: Boolean,
    val message: String
) : BaseRequest()
