package app.color

import android.graphics.Typeface
import app.binding.view.LoadingOverlays
import app.masterpass.DiscardBodyCallback
import app.masterpass.MasterPassViewModel
import app.masterpass.ui.NoOpActionLowerT
import app.masterpass.ui.NoOpActionLowerV
import app.masterpass.ui.NoOpActionS
import app.masterpass.ui.NoOpActionU
import app.masterpass.ui.NoOpActionW
import app.masterpass.ui.NoOpActionX
import app.masterpass.ui.AddMasterPassCardFragment
import app.masterpass.ui.WorldDradeLinFragment
import app.network6.ApiCaller
import com.mirovia.turkiye.models.account.CardResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.response.ServiceError
import io.codevo.wallet.R
import io.codevo.wallet.common.util.DialogUtils2
import io.codevo.wallet.pay.masterpass.general.MasterPassExceptionMessage
import io.codevo.wallet.pay.masterpass.general.MasterPassRequireValue
import io.codevo.wallet.pay.paydashboard.models.request.masterpass.BaseMasterPassSdkStepRequestModel

/**
 * Runs one of three actions picked by branch. owner and payload are cast to that branch's types,
 * so a mismatched pair throws ClassCastException when run.
 */
class MasterPassTask(val owner: Any, val branch: Int, val payload: Any) : Runnable {
    override fun run() {
        when (branch) {
            0 -> {
                (owner as FontLoader.FontCallback).onFontLoaded(payload as Typeface)
            }
            1 -> {
                val fragment = owner as AddMasterPassCardFragment
                val error = payload as ServiceError
                // The error container's overlay is turned off before any dialog, whichever message
                // matches.
                LoadingOverlays.setOverlayEnabled(fragment.binding.errorContainer, false)
                val message = MasterPassExceptionMessage.getMatchedErrorMessage(error)
                // Each known error is matched by its message text. Anything unmatched falls
                // through to the generic something_went_wrong dialog.
                if (message == MasterPassExceptionMessage.MAXIMUM_CARD_LIMIT.message) {
                    // The !! throws if this entry has no userFriendlyMessage. The same holds for
                    // each branch below.
                    DialogUtils2.showInfoDialog(fragment.requireContext(),
                        MasterPassExceptionMessage.MAXIMUM_CARD_LIMIT.userFriendlyMessage!!,
                        NoOpActionS())
                } else if (message == MasterPassExceptionMessage.CARD_ALIAS_CANNOT_CONTAIN_CARD_NUMBER.message) {
                    DialogUtils2.showInfoDialog(fragment.requireContext(),
                        MasterPassExceptionMessage.CARD_ALIAS_CANNOT_CONTAIN_CARD_NUMBER.userFriendlyMessage!!,
                        NoOpActionLowerT())
                } else if (message == MasterPassExceptionMessage.CARD_NUMBER_IS_NOT_VALID.message) {
                    DialogUtils2.showInfoDialog(fragment.requireContext(),
                        MasterPassExceptionMessage.CARD_NUMBER_IS_NOT_VALID.userFriendlyMessage!!,
                        NoOpActionU())
                } else if (message == MasterPassExceptionMessage.CARD_ALREADY_EXISTS.message) {
                    DialogUtils2.showInfoDialog(fragment.requireContext(),
                        MasterPassExceptionMessage.CARD_ALREADY_EXISTS.userFriendlyMessage!!,
                        NoOpActionLowerV())
                } else if (message == MasterPassExceptionMessage.NOT_SUPPORTED_CARD_AUTHORITY.message) {
                    DialogUtils2.showInfoDialog(fragment.requireContext(),
                        MasterPassExceptionMessage.NOT_SUPPORTED_CARD_AUTHORITY.userFriendlyMessage!!,
                        NoOpActionW())
                } else {
                    DialogUtils2.showInfoDialog(fragment.requireContext(),
                        fragment.getString(R.string.something_went_wrong),
                        NoOpActionX())
                }
            }
            else -> {
                val fragment = owner as WorldDradeLinFragment
                val response = payload as MPResponse<*>
                // response.result must be a CardResponse; any other result type throws here and
                // below.
                fragment.masterPassCardList = (response.result as CardResponse).cards
                val viewModel = fragment.viewModel
                viewModel.stateLiveData.postValue(MasterPassViewModel.State.Loaded)
                val model = BaseMasterPassSdkStepRequestModel(true, "accountAccess success")
                val callback = DiscardBodyCallback()
                // The SDK step report is only enqueued, so the card list and count below are
                // updated without waiting for its outcome.
                ApiCaller.enqueue(viewModel.repository.apiClient.masterPassService().sendSdkStep(model), callback)
                viewModel.updateCards((response.result as CardResponse).cards)
                fragment.cardCount = (response.result as CardResponse).cards.size
                // Activation happens once: only while the global flag is false and at least one
                // card came back. An empty list leaves the flag unchanged.
                if (!MasterPassRequireValue.activateStatus && (response.result as CardResponse).cards.isNotEmpty()) {
                    MasterPassRequireValue.activateStatus = true
                    viewModel.setActivated(true)
                }
            }
        }
    }
}
