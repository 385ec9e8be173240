/*
 * Reacts to one-off plate view events while the fragment's view is started: the loading events
 * show or hide the overlay on the phone container, and the success event builds a screen and hands
 * it to openHome.
 */
package app.alreza

import io.codevo.wallet.R
import androidx.lifecycle.whenStarted
import app.binding.view.LoadingOverlays
import io.codevo.wallet.common.fragment.AlertDialogFragment
import io.codevo.wallet.pay.utts.viewmodel.DefinePlateViewModel

class PlateMessageObserverCollector(
    private val fragment: PlateFormFragment
) {

    suspend fun collect() {
        // whenStarted pauses the block while the view lifecycle is below STARTED and cancels it
        // once that lifecycle is destroyed, so binding is not touched after the view is gone.
        fragment.viewLifecycleOwner.whenStarted {
            fragment.viewModel.viewEvents.collect {
                when (it) {
                    DefinePlateViewModel.PlateViewEvent.HideLoading -> {
                        LoadingOverlays.swapViews(fragment.binding.phoneContainer, false, null)
                    }

                    DefinePlateViewModel.PlateViewEvent.ShowDialog -> {
                        // isUpdate picks a full end page; otherwise an alert dialog shows the
                        // generic success text for forUpdate or corporate flows, and the plate
                        // success text in every other case.
                        val alert = if (fragment.isUpdate) {
                            EndPageFragment().apply {
                                endPageTypes = EndPageType.ADD_PLATE
                                titleResId = R.string.plate_success_added
                            }
                        } else {
                            AlertDialogFragment.newInstance(
                                R.string.success_title,
                                if (fragment.forUpdate || fragment.isCorporate) {
                                    fragment.getString(R.string.successfully_done)
                                } else {
                                    fragment.getString(R.string.success_plate)
                                }
                            )
                        }
                        fragment.openHome(alert)
                    }

                    DefinePlateViewModel.PlateViewEvent.ShowLoading -> {
                        LoadingOverlays.swapViews(fragment.binding.phoneContainer, true, null)
                    }
                }
            }
        }
    }
}
