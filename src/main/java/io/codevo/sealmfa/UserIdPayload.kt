/*
 * Carries a user id as a serializable Payload, encoded under the key uid.
 */
package io.codevo.sealmfa

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("9")
internal data class UserIdPayload(
    @SerialName("uid")
    val userId: String
) : Payload
