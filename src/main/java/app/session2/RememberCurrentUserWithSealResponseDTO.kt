/*
 * Carries a remembered-user reply with remembered device info, a primary-device offer and seal
 * activation fields, on top of VersionedModel.
 */
package app.session2

import io.codevo.wallet.model.login.model.DeviceInfoList
import model4.VersionedModel

/**
 * Every field defaults to null, so an instance can be built with no arguments.
 */
data class RememberCurrentUserWithSealResponseDTO(
    var primaryDeviceNotificationMessage: String? = null,
    var clientRememberedDeviceInfo: DeviceInfoList? = null,
    var offerPrimaryDevice: java.lang.Boolean? = null,
    var sealV3ActivationToken: String? = null,
    var sealV3AuthorizationStatus: String? = null,
    var sealV3Pilot: java.lang.Boolean? = null,
) : VersionedModel()
