/*
 * Applies a picked province: shows its label in the title field and passes its index to the view
 * model's selectOption.
 */
package app.alreza

import android.view.View
import androidx.lifecycle.viewModelScope
import app.databinding.DefinePlateBinding
import app.email.SearchableListFragment
import kotlinx.coroutines.launch
import model4.SelectionItem
import model4.SelectionOption

class PlateSelectListener(
    private val fragment: PlateFormFragment,
    private val binding: DefinePlateBinding
) : SearchableListFragment.OnItemSelectedListener<SelectionItem> {

    override fun onItemSelected(
        view: View?,
        selectedItem: SelectionOption<SelectionItem>
    ) {
        // If the item's data is null, the title is set to null and selectOption receives a null
        // index.
        val city = selectedItem.data as SelectionItem?
        binding.title.setText(city?.label)
        // viewModelScope keeps selectOption running after the list screen closes.
        fragment.viewModel.viewModelScope.launch {
            fragment.viewModel.selectOption((selectedItem.data as SelectionItem?)?.index)
        }
    }
}
