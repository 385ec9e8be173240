/*
 * Checks a complete identity number with the repository and, when the server returns an error
 * list, shows a dialog whose action clears the identity-related state and returns the effect to
 * Idle.
 */
package io.codevo.wallet.pay.utts.viewmodel

import android.util.Log
import io.codevo.wallet.common.network.exception.ErrorException
import io.codevo.wallet.pay.utts.models.request.ValidateIdentityNumberRequestModel

internal suspend fun DefineFirmViewModel.checkAndRequestIfValid(identityNumber: String) {
    // Only an 11-character input goes on; any other length returns without a request.
    if (identityNumber.length != 11) return
    if (!state.is205()) {
        return
    }
    Log.e("Intent", "checkAndRequestIfValid request fired")
    collectFlow(
        uttsRepository.validateIdentityNumber(
            ValidateIdentityNumberRequestModel(state.identityNumber)
        )
    ) {
        it.exceptionOrNull()?.let { ex ->
            if (ex is ErrorException) {
                // Only the first error's message is shown, with a null message becoming empty. An
                // empty or null list, a non-ErrorException failure and a success all show nothing.
                ex.errorList?.takeIf { errors -> errors.isNotEmpty() }?.let { errors ->
                    val message = errors.firstOrNull()?.message.orEmpty()
                    sendEffect(
                        DefineFirmViewModel.Effect.IdentityNumberValidationErrorDialog(
                            message = message,
                            action = {
                                updateState(resetIdentityNumberState())
                                sendEffect(DefineFirmViewModel.Effect.Idle)
                            }
                        )
                    )
                }
            }
        }
    }
}
