/*
 * Updates a firm by passing a firm registration request model to the services' update call.
 */
package torrario

import io.codevo.wallet.pay.utts.models.request.RegisterFirmRequestModel

internal class UpdateFirmAction(
    private val repository: UttsRepository,
    private val request: RegisterFirmRequestModel,
) {
    suspend operator fun invoke() = repository.serviceManager.getServices().updateFirm(request)
}
