/*
 * Sealed set of authorization methods: Confirmation and Pin pass their nullable
 * AuthorizationResult up to the base class, while Nfc holds card data and card type and always
 * passes null.
 */
package io.codevo.sealmfa

import nfc.CardType
import authorization.AuthorizationResult

sealed class AuthorizationMethod(open val authorizationResult: AuthorizationResult?){
    data class Confirmation(
        override val authorizationResult: AuthorizationResult?
    ): AuthorizationMethod(authorizationResult)
    data class Pin(
        override val authorizationResult: AuthorizationResult?
    ): AuthorizationMethod(authorizationResult)

    data class Nfc @JvmOverloads constructor(
        val cardData: String?,
        val nfcRequestType: CardType,
        val isSkipped: Boolean = false,
    ): AuthorizationMethod(null)

}
