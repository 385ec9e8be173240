/*
 * Holds the serializable activation data, with three fields under the short keys cpk, ac and oid
 * and the rest under their own names.
 */
package io.codevo.sealmfa

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name "1" identifies this class when it is encoded polymorphically as a Payload.
 */
@Serializable
@SerialName("1")
data class ActivationPayload(
    @SerialName("cpk")
    val customerPublicKey: String,
    @SerialName("ac")
    val activationCode: String,
    @SerialName("oid")
    val ownerIdInToken: String,
    val pinStatus: String,
    val nonce: String,
    val timestamp: String,
    val bundleIdentifier: String?,
    val sdkVersion: String,
    val androidId: String
): Payload { }
