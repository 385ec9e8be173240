/*
 * Carries an authorization's challenge, identifiers, nonce and timestamp as a kotlinx-serializable
 * Payload; only documentSignatures can be reassigned after construction, and it may be null.
 */
package io.codevo.sealmfa

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("3")
internal data class AuthorizationPayload(
    val challenge: String,
    val authorizationId: String,
    val wys: String?,
    val nonce: String,
    val timestamp: String,
    val bundleIdentifier: String?,
    val sdkVersion: String,
    val androidId: String?,
    var documentSignatures: List<String>?
) : Payload
