/*
 * Carries an authorization challenge, payload, nonce and device details as a kotlinx-serializable
 * Payload.
 */
package io.codevo.ykb.sealmfa

import io.codevo.sealmfa.Payload
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Tagged "2" under polymorphic Payload serialization; the nullable fields lack defaults, so their
 * keys must appear when decoding.
 */
@Serializable
@SerialName("2")
data class DocumentPayload(
    @SerialName("authorizationId") val authorizationId: String,
    @SerialName("challenge") val challenge: String,
    @SerialName("payload") val payload: String,
    @SerialName("nonce") val nonce: String,
    @SerialName("timestamp") val timestamp: String,
    @SerialName("bundleIdentifier") val bundleIdentifier: String?,
    @SerialName("sdkVersion") val sdkVersion: String,
    @SerialName("androidId") val androidId: String?,
) : Payload
