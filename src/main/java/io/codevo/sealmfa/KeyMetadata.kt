/*
 * Serializable record that bundles an SDK version string with nested key details and device
 * details. The @SerialName values set the type names used when serialized, and sealKeyInfo is
 * written and read under the name "keyInfo".
 */
package io.codevo.sealmfa

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Metadata about a key: SDK version, key properties and device properties
 */
@Serializable
@SerialName("io.codevo.ykb.sealmfa.core.data.model.KeyMetadata")
data class KeyMetadata(
    val sdkVersion: String,
    @SerialName("keyInfo")
    val sealKeyInfo: SealKeyInfo,
    val deviceInfo: DeviceInfo
)
{
    /**
     * Every field is nullable and defaults to null, so decoding accepts input without them. Most
     * are var, so they can be filled in after construction.
     */
    @Serializable
    @SerialName("io.codevo.ykb.sealmfa.core.data.model.KeyMetadata.SealKeyInfo")
    data class SealKeyInfo(
        var isUserAuthenticationRequired: Boolean? = null,
        val userAuthenticationNotRequiredReason: String? = null,
        var isInsideSecureHardware: Boolean? = null,
        var isUserAuthenticationRequirementEnforcedBySecureHardware: Boolean? = null,
        var keystore: String? = null,
        var certificateChain: List<String>? = null
    )

    /**
     * Fields here are all val with null defaults, so values are fixed at construction and may be
     * left out of the input.
     */
    @Serializable
    @SerialName("io.codevo.ykb.sealmfa.core.data.model.KeyMetadata.DeviceInfo")
    data class DeviceInfo(
        val isDeviceSecure: Boolean? = null,
        val osVersion: String? = null,
        val apiLevel: Int? = null,
        val vendor: String? = null,
        val model: String? = null,
        val isGoogleApiServicesAvailable: Boolean? = null,
        val googlePlayServicesVersion: Long? = null,
        val androidId: String? = null,
        val imei: String? = null
    )
}
