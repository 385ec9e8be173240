package app.dashboard.ui

import app.alreza.PlateFormFragment
import app.alreza.HubFragment
import app.alreza.DefineFirmFragment
import io.codevo.wallet.pay.utts.viewmodel.DefineFirmViewModel

/**
 * Branches of DispatchClickListener that no screen builds (kinds 6 and 8: the UTTS firm/plate
 * forms, which stay out of the build): moved here verbatim; this file stays out of the build.
 */
class DispatchClickListenerInternals(val branch: Int, val owner: Any) {
    fun onClick() {
        when (branch) {
            6 -> {
                val fragment = owner as DefineFirmFragment
                val viewModel = fragment.viewModel
                viewModel.dispatch(DefineFirmViewModel.Intent.Continue)
            }
            8 -> {
                val fragment = owner as HubFragment
                val plateForm = PlateFormFragment()
                // The plate form is pushed in update mode rather than as a new entry.
                plateForm.isUpdate = (true)
                fragment.pushChild(plateForm)
            }
        }
    }
}
