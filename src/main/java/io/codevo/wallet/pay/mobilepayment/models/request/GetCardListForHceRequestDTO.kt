/*
 * Request payload holding one string, enc; toString prints it as
 * GetCardListForHceRequestDTO(enc=…).
 */
package io.codevo.wallet.pay.mobilepayment.models.request

import model4.BaseRequest

data class GetCardListForHceRequestDTO(
    val enc : String
) : BaseRequest(){
    override fun toString(): String {
        return "GetCardListForHceRequestDTO(" +
                "enc=$enc" +
                ")"
    }
}
