/*
 * Holds the new vehicle's id, which reads zero until a value is assigned.
 */
package io.codevo.wallet.pay.utts.models.response

class CreateVehicleResponseModel {
    var vehicleId: Int = 0
        private set
}
