/*
 * Holds a security check's outcome as a serializable record; authorization id and success flag are
 * required, while the other fields may be null.
 */
package io.codevo.sealmfa

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When serialized, this type is identified by the class SerialName, not the Kotlin name.
 */
@Serializable
@SerialName("io.codevo.ykb.sealmfa.core.token.payload.NotifySecurityCheckPayload")
internal data class NotifySecurityCheckPayload(
    @SerialName("cd")
    val checkupData: String?,
    @SerialName("aid")
    val authorizationId: String,
    @SerialName("success")
    val success: Boolean,
    @SerialName("oem")
    val exceptionMessage: String?,
    @SerialName("ost")
    val octopusState: String?
)
