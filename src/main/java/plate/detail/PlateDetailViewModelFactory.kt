/*
 * Creates PlateDetailViewModel with the navigation argument it was given, so the view model
 * receives it through its constructor; a request for any other class throws
 * IllegalArgumentException.
 */
package plate.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.dashboard.ui.StringListParcel

class PlateDetailViewModelFactory(
    private val addOrUpdateCarNavArguement: StringListParcel
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(PlateDetailViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PlateDetailViewModel(addOrUpdateCarNavArguement) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
