/*
 * Failure callback that matches the error to a known message and posts PlateRunnable with it on
 * the UI thread. A null match is passed as an empty string, and nothing is posted without an
 * activity.
 */
package app.masterpass.ui

import com.mirovia.turkiye.response.ServiceError
import io.codevo.wallet.pay.masterpass.general.MasterPassExceptionMessage
import plate.detail.PlateRunnable

internal class ErrorMessageHandler(
    private val fragment: AddMasterPassCardFragment,
) : Function1<ServiceError, Unit> {
    override fun invoke(error: ServiceError) {
        val matchedErrorMessage = MasterPassExceptionMessage.getMatchedErrorMessage(error)
        fragment.activity?.runOnUiThread(
            PlateRunnable(
                matchedErrorMessage.orEmpty(),
                fragment,
                error
            )
        )
    }
}
