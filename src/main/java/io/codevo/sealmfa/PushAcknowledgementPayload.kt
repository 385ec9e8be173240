/*
 * Serializable Payload tagged "7" when encoded polymorphically; only bundleIdentifier and
 * androidId may be null.
 */
package io.codevo.sealmfa

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("7")
data class PushAcknowledgementPayload(
    val nonce: String,
    val timestamp: String,
    val bundleIdentifier: String?,
    val sdkVersion: String,
    val androidId: String?,
    val pushChallenge: String,
) : Payload
