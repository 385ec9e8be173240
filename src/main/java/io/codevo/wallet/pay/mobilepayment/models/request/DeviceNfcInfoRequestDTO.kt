/*
 * Request payload of device NFC support, as an Int, and OS name.
 */
package io.codevo.wallet.pay.mobilepayment.models.request

import model4.BaseRequest

data class DeviceNfcInfoRequestDTO(
    val hasNfcSupport: Int,
    val deviceOperationSystem: String
) : BaseRequest()
