/*
 * Sends the held registration model to the service when invoked, outside the repository's safeCall
 * wrapping, so any exception reaches the caller.
 */
package torrario

import io.codevo.wallet.pay.utts.models.request.RegisterFirmRequestModel

class RegisterFirmCall(
    private val repository: UttsRepository,
    private val model: RegisterFirmRequestModel,
) {
    suspend operator fun invoke() =
        repository.serviceManager.getServices().registerFirm(model)
}
