/*
 * Adapts both hierarchical and flat list selections into one untyped callback, so the listener
 * receives either a Pair or a single item.
 */
package app.alreza

import android.view.View
import app.email.HierarchicalSelectionFragment
import app.email.SearchableListFragment
import model4.SelectionItem
import model4.SelectionOption

class SelectionHandler(private val listener: (Any) -> Unit) :
    HierarchicalSelectionFragment.SelectionCallback<SelectionItem>,
    SearchableListFragment.OnItemSelectedListener<SelectionItem> {

    override fun onSelectionChanged(
        fullPath: ArrayList<SelectionOption<SelectionItem>>,
        selectedItem: SelectionOption<*>
    ) {
        // Only the path's ends are passed on. A path [A, B, C] gives Pair(A.data, C.data), a
        // one-item path pairs the item with itself, and an empty path throws
        // NoSuchElementException.
        listener(Pair(fullPath.first().data, fullPath.last().data))
    }

    override fun onItemSelected(anchor: View, selection: SelectionOption<SelectionItem>) {
        // A flat selection passes its data alone, without a Pair.
        listener(selection.data)
    }
}
