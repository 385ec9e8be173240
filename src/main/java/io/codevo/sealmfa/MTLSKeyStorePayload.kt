/*
 * Pairs a header string with a payload string as a serializable Payload.
 */
package io.codevo.sealmfa

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("5")
internal data class MTLSKeyStorePayload(
    val header: String,
    val payload: String
) : Payload
