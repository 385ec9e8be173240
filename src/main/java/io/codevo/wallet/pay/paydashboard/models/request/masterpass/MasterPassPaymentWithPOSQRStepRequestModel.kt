/*
 * Mutable request holding merchant name, the amount as a String, masked card number, success flag
 * and message.
 */
package io.codevo.wallet.pay.paydashboard.models.request.masterpass

import model4.BaseRequest

data class MasterPassPaymentWithPOSQRStepRequestModel(
    var merchantName: String,
    var trxAmount: String,
    var cardMaskedNumber: String,
    var isSuccess: Boolean,
    var message: String
) : BaseRequest()
