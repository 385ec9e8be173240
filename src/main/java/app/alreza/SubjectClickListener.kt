/*
 * On a debounced click, shows the view model's subjects in a searchable list fragment and
 * navigates to it. Each subject is labelled by its name and carries itself as data. The list is
 * built from state at click time, so later updates are not reflected in an open list. The picked
 * subject goes to an ActionHandler bound to the fragment.
 */
package app.alreza

import io.codevo.wallet.R
import android.view.View
import app.dashboard.ui.ActionHandler
import app.email.SearchableListFragment
import app.ui.common.DebouncedClickListener
import model4.SelectionOption
import io.codevo.wallet.pay.utts.models.response.SubjectType

class SubjectClickListener(private val fragment: ContactOpetFragment) : DebouncedClickListener() {

    override fun onDebouncedClick(v: View?) {
        val selectionFragment = SearchableListFragment<SubjectType>()
        val list = fragment.viewModel.state.subjectList.map { subject ->
            SelectionOption<SubjectType>(subject.name, null, subject)
        }
        selectionFragment.navigator = fragment.navigator
        selectionFragment.setItems(list)
        selectionFragment.title = fragment.getString(R.string.define_firm_decdc_kurum_bilgisi)
        selectionFragment.listener = ActionHandler(7, fragment)
        fragment.navigateTo(selectionFragment, 1)
    }

}
