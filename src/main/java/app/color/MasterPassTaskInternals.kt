package app.color

import android.graphics.Typeface
import app.masterpass.DiscardBodyCallback
import app.masterpass.MasterPassViewModel
import app.masterpass.ui.WorldDradeLinFragment
import app.network6.ApiCaller
import com.mirovia.turkiye.models.account.CardResponse
import com.mirovia.turkiye.models.general.MPResponse
import io.codevo.wallet.pay.masterpass.general.MasterPassRequireValue
import io.codevo.wallet.pay.paydashboard.models.request.masterpass.BaseMasterPassSdkStepRequestModel

/**
 * Kinds 0 and 2 of the merged MasterPassTask: kind 0 is a font-loaded callback runnable copied from a
 * library (FontLoader exists nowhere), kind 2 the card-list result of another version's Masterpass
 * card screen (MasterPassViewModel and its State exist nowhere). Stays out of the build.
 */
class MasterPassTaskInternals(val owner: Any, val branch: Int, val payload: Any) : Runnable {
    override fun run() {
        when (branch) {
            0 -> {
                (owner as FontLoader.FontCallback).onFontLoaded(payload as Typeface)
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
