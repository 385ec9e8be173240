/*
 * Failure callback for MasterPassManager.addCard that posts a MasterPassTask with code 1 and the
 * error onto the UI thread, if the fragment still has an activity.
 */
package app.masterpass.ui

import app.color.MasterPassTask
import com.mirovia.turkiye.response.ServiceError

internal class AddCardErrorHandler(
    private val fragment: AddMasterPassCardFragment,
) : Function1<ServiceError, Unit> {
    override fun invoke(error: ServiceError) {
        fragment.activity?.runOnUiThread(
            MasterPassTask(
                fragment,
                1,
                error
            )
        )
    }
}
