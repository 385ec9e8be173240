/*
 * Holds a PIN with two optional fields that default to null, so their short keys may be absent
 * when decoding.
 */
package io.codevo.ykb.sealmfa

import io.codevo.sealmfa.Payload
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("11")
data class PinPayload(
    val pin: String,
    @SerialName("bke") val isEncryptedWithBankKey: Boolean? = null,
    @SerialName("vpim") val validityInMonths: Int? = null,
) : Payload
