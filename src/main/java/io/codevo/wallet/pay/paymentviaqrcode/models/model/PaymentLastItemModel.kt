/*
 * A BaseInfoModel carrying an optional type string that defaults to empty.
 */
package io.codevo.wallet.pay.paymentviaqrcode.models.model

import model4.BaseInfoModel

class PaymentLastItemModel(
    val type: String? = ""
) : BaseInfoModel()
