/*
 * Asks the contact view model to load the vehicle list when the bound view is clicked, with clicks
 * debounced by the base class.
 */
package app.alreza

import android.view.View
import app.companytype.ContactOpetViewModel
import app.ui.common.DebouncedClickListener

class ContactClickListener(private val fragment: ContactOpetFragment) : DebouncedClickListener() {

    override fun onDebouncedClick(v: View?) {
        fragment.viewModel.dispatch(ContactOpetViewModel.ContactOpetIntent.LoadVehicleList)
    }

}
