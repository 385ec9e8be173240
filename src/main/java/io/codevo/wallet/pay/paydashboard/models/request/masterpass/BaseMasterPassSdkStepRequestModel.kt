/*
 * Open request model whose success flag and message stay mutable and can be inherited.
 */
package io.codevo.wallet.pay.paydashboard.models.request.masterpass

import model4.BaseRequest

open class BaseMasterPassSdkStepRequestModel(
    var success: Boolean,
    var message: String
) : BaseRequest()
