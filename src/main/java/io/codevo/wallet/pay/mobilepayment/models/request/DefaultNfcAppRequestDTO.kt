/*
 * Request payload of two flags: open-card presence and default-NFC-app status.
 */
package io.codevo.wallet.pay.mobilepayment.models.request

import model4.BaseRequest

data class DefaultNfcAppRequestDTO(
    val hasOpenCard: Boolean,
    val isDefaultNfcApp: Boolean
) : BaseRequest()
