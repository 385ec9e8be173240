/*
 * Reacts to edits of the archived-plate search field. Each change shows the clear button for
 * non-empty text and hides it otherwise. It then launches PlateSearchFilter with the full text in
 * the view model's scope.
 */
package app.alreza

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.viewModelScope
import app.companytype.PlateSearchFilter
import kotlinx.coroutines.launch

class ArchivedPlateSearchWatcher(private val clearButton: ImageView, private val fragment: ArchivedPlateListFragment) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val searchTxt: String = s.toString()

        if (searchTxt.isNotEmpty()) {
            clearButton.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the button's space, so the field does not shift.
            clearButton.visibility = View.INVISIBLE
        }

        fragment.viewModel.viewModelScope.launch {
            PlateSearchFilter(s.toString(),fragment.viewModel)()
        }
    }

    override fun afterTextChanged(s: Editable?) {}



}
