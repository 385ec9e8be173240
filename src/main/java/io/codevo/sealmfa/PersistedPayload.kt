/*
 * Wraps one stored string as a serializable Payload with short serial names.
 */
package io.codevo.sealmfa

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("4")
internal data class PersistedPayload(
    @SerialName("A01DCEBE8D1")
    val stored: String
) : Payload
