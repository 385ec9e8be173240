/*
 * Serves two roles, picked by which interface method is called. onConfirm treats owner and item as
 * a WalletCardsFragment and a MasterPassCardModel, while onFailure treats them as a TaskRunner and
 * a PendingTask. Callers must pass the matching pair, because the casts are unchecked.
 */
package app.masterpass.ui

import app.masterpass.viewmodel.MasterPassCardsViewModel.ViewState
import app.masterpass.viewmodel.RemoveCardErrorCallback
import app.masterpass.viewmodel.RemoveCardSuccessCallback
import app.sync.PendingTask
import app.sync.TaskRunner
import tasks.FailureListener
import io.codevo.wallet.common.util.DialogUtil
import io.codevo.wallet.pay.masterpass.general.MasterPassCardModel
import io.codevo.wallet.pay.masterpass.general.MasterPassManager

class CardRemoveCallback(private val owner: Any, private val item: Any) : DialogUtil.ConfirmListener, FailureListener {

    override fun onConfirm() {
        val fragment = owner as WalletCardsFragment
        val card = item as MasterPassCardModel
        fragment.viewModel.apply {
            // Progress bar'ı görünür yap
            viewState.setState(ViewState.Loading)

            // Removal runs asynchronously, and its outcome goes to the success or error callback,
            // each built with this view model and card.
            MasterPassManager.removeCard(
                card.cardAlias,
                RemoveCardSuccessCallback(this, card),
                RemoveCardErrorCallback(this, card)
            )
        }
    }

    override fun onFailure(e: Exception) {
        val runner = owner as TaskRunner
        val task = item as PendingTask
        // The attempt count is raised before the task is requeued, so the runner can see how many
        // times the task has failed.
        task.attemptCount++
        runner.retryQueue.enqueue(task)
    }
}
