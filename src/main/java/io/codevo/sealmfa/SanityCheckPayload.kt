/*
 * Declares a serializable Payload variant that carries only a fingerprint string.
 */
package io.codevo.sealmfa

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serial name "8" identifies this class when it is serialized polymorphically as a Payload.
 */
@Serializable
@SerialName("8")
data class SanityCheckPayload(
  val fingerprint: String
) : Payload
