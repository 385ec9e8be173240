/*
 * Keeps the clear icon and the results in step with the search box. After each edit it sets the
 * icon's visibility and runs a search with the new text on the fragment's view model scope.
 */
package app.alreza

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.viewModelScope
import app.companytype.SearchValueChangeJob
import kotlinx.coroutines.launch

class SearchTextWatcher(private val clearIcon: ImageView,
                        private val fragment: HubFragment) : TextWatcher {
  override fun afterTextChanged(s: Editable) {
    // `INVISIBLE` rather than `GONE` keeps the icon's space, so the layout does not shift.
    if (s.isNotEmpty()) clearIcon.visibility = View.VISIBLE else clearIcon.visibility = View.INVISIBLE

    fragment.viewModel.run {
      // Every edit launches its own job, and nothing here cancels an earlier one.
      viewModelScope.launch { SearchValueChangeJob(s.toString(), this@run).run() }
    }
  }

  override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
  override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
}
