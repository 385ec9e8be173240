/*
 * Mutable request that holds a vehicle id and a reason identifier, both null until they are set.
 */
package io.codevo.wallet.pay.utts.models.request

class ArchiveVehicleRequestModel {

	var reasonGuid: String? = null

	var vehicleId: Long? = null

}
