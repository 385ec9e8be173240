/*
 * Request to add a plate; foundations may be null, and only the suppress flag is mutable.
 */
package io.codevo.wallet.pay.fuelpaymentnew.data.models.requests

import model4.BaseRequest

data class InCarPaymentAddPlateRequestDTO(
    val plateNumber: String,
    var suppressAlreadyAddedPlateError: Boolean,
    val foundations: List<String>?
) : BaseRequest()
