/*
 * Plain-text card number, CVV, holder and expiry returned by getOpenCard.
 */
package com.mirovia.turkiye.mp

data class OpenCard(
    var cardNo: String,
    var cvv: String?,
    var cardHolder: String?,
    var date: String
)
