package app.creditcard

import android.os.Bundle
import android.view.View
import app.booking.BookingLocationFragment
import app.companytype.FirmOption
import app.alreza.SearchTabsFragment
import app.email.SearchableListFragment
import plate.detail.PlateDetailFragment
import app.plate.model.Car
import app.registration.Registration
import model4.SelectionOption
import app.wallet.ui.FollowUpCallback

/**
 * Branches of the R8-merged ViewActionHandler that no app caller builds: onResult(Boolean)
 * (FollowUpCallback target), onConfirm kind 4 (BookingLocationFragment), onFragmentResult
 * (PlateDetailFragment's "plate_update_req" result, another version's Car) and onItemSelected
 * (SearchTabsFragment). It stays out of the build.
 */
class ViewActionHandlerInternals(val caseId: Int, val target: Any) :
    androidx.fragment.app.FragmentResultListener,
    SearchableListFragment.OnItemSelectedListener,
    Registration.UnregisterCallback {

    override fun onResult(proceed: Boolean) {
        val fDialogFragment = target as FollowUpCallback

        fDialogFragment.viewModel.result.setValue(proceed)
    }

    fun onConfirm() {
        when (caseId) {
            4 -> {
                val fragment = target as BookingLocationFragment
                fragment.confirmationDialog = null
            }
        }
    }

    /**
     * PlateDetailFragment.onCreate, moved here unchanged with the handler it registers
     * (handlers.ResultHandler(1, ...) = this class's onFragmentResult): the handler's Car, car and
     * vm.refresh() are another version's, and nothing in the tree sends "plate_update_req".
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The listener is bound to this fragment's lifecycle. Results for "plate_update_req" are
        // delivered only while it is started, and the listener is removed on destroy.
        parentFragmentManager.setFragmentResultListener("plate_update_req", this, ResultHandler(1, this))
        super.onCreate(savedInstanceState)
    }

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        val fragment = target as PlateDetailFragment
        // A result bundle without "UPDATED_CAR" leaves the fragment's car unchanged and skips the
        // refresh.
        val car = bundle.getParcelable<Car>("UPDATED_CAR")
        if (car != null) {
            fragment.car = car
            fragment.vm.refresh()
        }
    }

    override fun onItemSelected(view: View, option: SelectionOption) {
        val fragment = target as SearchTabsFragment
        fragment.selectedOption = option
        // The option payload must be a FirmOption. Any other payload throws here.
        fragment.selectItem(
            (option.payload() as FirmOption).key,
            (option.payload() as FirmOption).label
        )
        com.sylatix.mpsdk.implementation.ParcelAndFragmentUtils.popBackStack(fragment.requireFragmentManager())
    }
}
