/*
 * Each constant carries its text form in type: SALE is "Sale", PRE_AUTH is "PreAuth".
 */
package com.mirovia.turkiye.enums

enum class PaymentType(val type: String) {
    SALE("Sale"),
    PRE_AUTH("PreAuth")


}
