/*
 * Renders each form state while the fragment's view is started; any action other than SHOW_FORM
 * first swaps the plate number for its disabled read-only field and relabels the button before
 * binding the state.
 */
package app.alreza

import io.codevo.wallet.R
import androidx.lifecycle.whenStarted
import app.util2.CommonUtils
import io.codevo.wallet.pay.utts.viewmodel.DefinePlateViewModel

class PlateObserverCollector(
    private val fragment: PlateFormFragment
) {

    suspend fun collect() {
        fragment.viewLifecycleOwner.whenStarted {
            fragment.viewModel.formState.collect {
                if (it.action == DefinePlateViewModel.PlateAction.SHOW_FORM) {
                    fragment.bindState(it)
                } else {
                    // These changes run before bindState, so bindState can still adjust the same
                    // views afterwards.
                    CommonUtils.setVisibleIfTrue(fragment.binding.plateNoLayout, false)
                    CommonUtils.setVisibleIfTrue(fragment.binding.plateNoInput, false)
                    CommonUtils.setVisibleIfTrue(fragment.binding.plateNoLayoutDisabled, true)
                    fragment.binding.button.setText(
                        fragment.getString(R.string.approve_plate)
                    )
                    fragment.bindState(it)
                }
            }
        }
    }
}
