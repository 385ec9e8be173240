package app.masterpass.ui

import app.binding.view.LoadingOverlays
import com.mirovia.turkiye.models.account.CardResponse
import com.mirovia.turkiye.models.general.MPResponse

/**
 * Success of the account access that follows the add-card screen's OTP step: the card is in the
 * Masterpass account, so the overlay goes away and the flow goes back to the screen it came from,
 * as its error path does. Work is posted to the UI thread and dropped when there is no activity.
 */
internal class CardsResponseHandler(
    private val fragment: AddMasterPassCardFragment,
) : Function1<MPResponse<CardResponse>, Unit> {
    override fun invoke(response: MPResponse<CardResponse>) {
        fragment.activity?.runOnUiThread {
            LoadingOverlays.setOverlayEnabled(fragment.binding.errorContainer, false)
            fragment.popBack()
        }
    }
}
