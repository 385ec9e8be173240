package plate.detail

import android.view.View
import androidx.lifecycle.viewModelScope
import app.ui.common.DebouncedClickListener
import kotlinx.coroutines.launch

/**
 * The link in the plate screen's enlightenment text: shows the agreement text the foundation list
 * brought (ShowAgreementTextJob).
 */
class ViewModelClickHandler(
    private val fragment: AddOrUpdateCarPlateFragment,
) : DebouncedClickListener() {

    override fun onDebouncedClick(view: View) {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch { ShowAgreementTextJob(viewModel).execute() }
    }
}
