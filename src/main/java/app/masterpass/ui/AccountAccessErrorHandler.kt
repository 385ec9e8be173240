package app.masterpass.ui

import com.mirovia.turkiye.response.ServiceError

/**
 * Error callback that shows the matched MasterPass error message in a dialog on the UI thread.
 */
internal class AccountAccessErrorHandler(
    private val fragment: AddMasterPassCardFragment,
) : Function1<ServiceError, Unit> {
    override fun invoke(error: ServiceError) {
        // When the fragment has no activity, the error is dropped without a dialog.
        fragment.activity?.runOnUiThread(
            ErrorDialogRunnable(
                error,
                0,
                fragment
            )
        )
    }
}
