/*
 * Requests the vehicle list, passing the archive flag given at construction.
 */
package torrario

import io.codevo.wallet.pay.utts.models.request.VehicleListRequestModel

internal class VehicleListAction(val archive: Boolean?, private val repository: UttsRepository) {
    suspend operator fun invoke() = repository.serviceManager.getServices().getVehicleList(
        VehicleListRequestModel().apply {
            // The qualified this is needed because the model's own archive property shadows the
            // action's inside apply; null passes through.
            this.archive = this@VehicleListAction.archive
        }
    )
}
