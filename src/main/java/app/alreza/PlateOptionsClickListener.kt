/*
 * On a debounced click, opens a searchable province list built from the view model's current
 * options and routes the pick to PlateSelectListener.
 */
package app.alreza

import io.codevo.wallet.R
import android.view.View
import app.databinding.DefinePlateBinding
import app.email.SearchableListFragment
import app.ui.common.DebouncedClickListener
import io.codevo.wallet.pay.utts.viewmodel.DefinePlateViewModel
import model4.SelectionItem
import model4.SelectionOption

class PlateOptionsClickListener(
    private val fragment: PlateFormFragment,
    private val binding: DefinePlateBinding
) : DebouncedClickListener() {

    override fun onDebouncedClick(v: View) {
        val listView = SearchableListFragment<SelectionItem>().apply {
            // Requires the current state to be a FormState; the cast throws ClassCastException
            // otherwise.
            val options = (fragment.viewModel.stateFlow.value as DefinePlateViewModel.FormState)
                .options.map {
                    SelectionOption<SelectionItem>(
                        it.value,
                        null,
                        SelectionItem(
                            it.key.toInt(),
                            it.value
                        )
                    )
                }
            navigator = fragment.navigator
            setItems(options)
            title = fragment.getString(R.string.province)
            listener = PlateSelectListener(fragment, this@PlateOptionsClickListener.binding)
        }
        fragment.navigateTo(listView, 1)
    }

}
