/*
 * Requests the districts for one district id given at construction.
 */
package torrario

import io.codevo.wallet.pay.utts.models.request.DistrictRequestModel

internal class DistrictListAction(val districtId: Int, private val repository: UttsRepository) {
    /**
     * A new request model wrapping the id is built on every call.
     */
    suspend operator fun invoke() = repository.serviceManager.getServices()
        .getDistrictList(DistrictRequestModel(districtId))
}
