/*
 * Masterpass error callback that hands the error to a ShowErrorRunnable on the fragment's UI
 * thread. The error is dropped if the fragment has no activity.
 */
package app.masterpass.ui

import com.mirovia.turkiye.response.ServiceError

class ServiceErrorHandler(private val fragment: WalletCardsFragment) : (ServiceError) -> Unit {

    // Hata için çalışacak fonksiyon.
    override fun invoke(serviceError: ServiceError) {
        fragment.activity?.runOnUiThread(
            ShowErrorRunnable(
                fragment,
                serviceError
            )
        )
    }
}
