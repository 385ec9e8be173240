package plate.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import effects.PlateEffect
import io.codevo.wallet.R
import io.codevo.wallet.common.util.DialogUtils
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the plate screen's one-off effects while its view is started. Effects that wait for the
 * user (Submit, Confirm, PlateAdded, ShowDocument) hand the answer to resolveConfirmation; Close and
 * Unchanged leave the screen.
 */
class HandleSideEffectsCoroutine(
    private val fragment: AddOrUpdateCarPlateFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.viewModel.effects.collect { effect -> show(effect) }
        }
    }

    private fun show(effect: PlateEffect) {
        val context = fragment.requireContext()
        val viewModel = fragment.viewModel
        when (effect) {
            PlateEffect.Submit -> DialogUtils.showInfoDialog(
                context, context.getString(R.string.plate_success),
            ) { viewModel.resolveConfirmation(true) }
            PlateEffect.Close, PlateEffect.Unchanged -> fragment.parentFragmentManager.popBackStack()
            is PlateEffect.Confirm -> DialogUtils.showDefaultDialog(
                context, context.getString(R.string.approve_plate),
                { viewModel.resolveConfirmation(true) }, { viewModel.resolveConfirmation(false) },
            )
            is PlateEffect.PlateAdded -> DialogUtils.showDefaultDialog(
                context, context.getString(R.string.plate_success_added),
                { viewModel.resolveConfirmation(true) }, { viewModel.resolveConfirmation(false) },
            )
            is PlateEffect.Failed -> DialogUtils.showInfoDialog(
                context, context.getString(R.string.plate_failure),
            ) { }
            is PlateEffect.ShowAgreement -> DialogUtils.showHtmlDialog(context, effect.plate, null)
            is PlateEffect.ShowDocument -> DialogUtils.showDefaultDialog(
                context, effect.content,
                { viewModel.resolveConfirmation(true) }, { viewModel.resolveConfirmation(false) },
            )
        }
    }
}
