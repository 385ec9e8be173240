/*
 * Opens a list dialog of hub sections when clicked. The archive section is left out unless the
 * plate list state allows archiving. Labels come from each section's string resource, and the
 * selection goes to an OptionSelectListener along with the same archive flag.
 */
package app.alreza

import android.view.View
import app.creditcard.EmptyCancelListener
import app.companytype.PlateListViewModel
import io.codevo.wallet.common.util.DialogUtils

class FilterOptionsClickListener(private val fragment: HubFragment, private val state: PlateListViewModel.PlateListState.PlateList) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val context = fragment.requireContext()
        val options = state.let {
            HubFragment.Section.values().filter { section ->
                it.isArchiveAvailable || section != HubFragment.Section.ARCHIVE
            }
        }
        DialogUtils.showListDialog(
            fragment.requireContext(),
            ArrayList(
                options.map {
                    context.getText(it.labelRes).toString()
                }
            ),
            OptionSelectListener(state.isArchiveAvailable, fragment),
            EmptyCancelListener()
        )
    }
}
