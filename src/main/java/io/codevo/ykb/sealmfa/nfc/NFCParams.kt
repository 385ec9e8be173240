/*
 * Immutable value pairing an isOptional flag with a CardType.
 */
package io.codevo.ykb.sealmfa.nfc

import io.codevo.sealmfa.Keep
import nj.CardType

@Keep
data class NFCParams(
    val isOptional: Boolean,
    val type: CardType
)
