/*
 * Shows a list of selectable options and lets the user drill down through levels of children until
 * a choice is committed. Each click asks the ChildLoadPolicy how to get the clicked item's
 * children. Children that are ready at once, or the first list emitted by a flow, become a new
 * fragment of the same class. That fragment is seeded with the extended path and the same config,
 * callback and policy before its view exists. A leaf, empty result or depth limit instead reports
 * the full path to the SelectionCallback and closes the picker.
 */
package app.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.R
import app.binding.view.LoadingOverlays
import app.databinding.ListPickerBinding
import inflate.BindingInflater
import io.codevo.wallet.common.fragment.NavigableFragment
import io.codevo.wallet.common.util.FormatUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import model4.SelectionOption
import ui.adapters.BaseListAdapter
import java.util.ArrayList

/**
 * A unified fragment for hierarchical selection
 *
 * Features:
 * - Single or multi-level selection
 * - Strategy pattern for different data sources
 * - Search capability
 * - Reusable for any selection type
 *
 * @param T The type of the selection value
 */
class HierarchicalSelectionFragment<T> : NavigableFragment() {
    
    /**
     * Configuration for selection behavior
     */
    data class SelectionConfig<T>(
        val title: String? = null,
        val enableSearch: Boolean = true,
        val enableMultiStep: Boolean = true,
        val showNavigationArrows: Boolean = true,
        val maxSelectionDepth: Int = Int.MAX_VALUE
    )
    
    /**
     * Strategy for loading child items
     */
    interface ChildLoadPolicy<T> {
        /**
         * Determines the load state for a given item.
         * @return [LoadState] indicating if children are available synchronously, asynchronously, or not at all.
         */
        fun resolveState(item: SelectionOption<T>): LoadState<T>

        /**
         * By default true for both Immediate and Async, even if they later yield an empty list; it
         * calls resolveState each time, and canExpand uses it for every rendered row and every
         * click.
         */
        fun canLoadChildren(item: SelectionOption<T>): Boolean = resolveState(item) !is LoadState.Empty
    }

    /**
     * Declared with out variance so the single Empty object, typed LoadState<Nothing>, can stand
     * for LoadState<T> of any T.
     */
    sealed class LoadState<out T> {
        /**
         * Data is available immediately and synchronously.
         */
        data class Immediate<T>(val children: List<SelectionOption<T>>) : LoadState<T>()

        /**
         * Data will be fetched as a Flow.
         * Can emit single result (fetch-like) or multiple updates (streaming-like).
         */
        data class Async<T>(val flow: Flow<List<SelectionOption<T>>>) : LoadState<T>()

        /**
         * Explicitly indicates that no children exist or can be loaded for this item.
         */
        object Empty : LoadState<Nothing>()
    }

    /**
     * Callback for selection changes
     */
    interface SelectionCallback<T> {
        /**
         * The path already ends with the committed item, so a root-level pick gives a one-element
         * path.
         */
        fun onSelectionChanged(path: ArrayList<SelectionOption<T>>, currentSelection: SelectionOption<*>)
    }
    
    /**
     * Null outside the view lifecycle: cleared in onDestroyView, so every later use goes through a
     * null check.
     */
    private var binding: ListPickerBinding? = null
    private var adapter: ItemAdapter? = null
    
    private var allItems: List<SelectionOption<T>> = emptyList()
    /**
     * The search-filtered subset of allItems; the adapter and click positions index into this
     * list, not allItems.
     */
    private var visibleItems: List<SelectionOption<T>> = emptyList()
    /**
     * Compared with == in the adapter to show the indicator bar on the clicked row.
     */
    private var selectedItem: SelectionOption<T>? = null
    /**
     * Ancestors chosen on earlier levels, root first; its size is the current depth checked
     * against maxSelectionDepth.
     */
    private var selectedPath: List<SelectionOption<T>> = emptyList()
    private var config: SelectionConfig<T> = SelectionConfig()
    private var callback: SelectionCallback<T>? = null
    private var childLoadPolicy: ChildLoadPolicy<T>? = null
    
    /**
     * Resets visibleItems to the full list, so any active search filter is dropped. Before the
     * view exists, binding and adapter are null and only the two lists are stored.
     */
    fun setItems(items: List<SelectionOption<T>>) {
        allItems = items
        visibleItems = items
        adapter?.notifyDataSetChanged()
        binding?.setSelectedIndex(allItems.size)
        updateSelection()
    }

    /**
     * Before onCreateView the title is not applied here; onCreateView calls updateTitle itself.
     */
    fun setConfig(config: SelectionConfig<T>) {
        this.config = config
        if (binding != null) {
            updateTitle()
        }
    }

    fun setCallback(callback: SelectionCallback<T>?) {
        this.callback = callback
    }

    fun setChildLoadPolicy(policy: ChildLoadPolicy<T>?) {
        childLoadPolicy = policy
    }
    
    /**
     * Disabling the list blocks further clicks while an Async load is running.
     */
    fun setLoading(loading: Boolean) {
        binding?.let {
            it.listView.isEnabled = !loading
            LoadingOverlays.setOverlayEnabled(it.containerLayout, loading)
        }
    }
    
    private fun updateTitle() {
        val b = binding ?: return
        // At the root the configured title or the generic string is shown. Deeper levels show the
        // ancestors, for example a path of A then B gives "A → B", without the item being listed.
        val title = if (selectedPath.isEmpty()) {
            config.title ?: getString(R.string.common_select)
        } else {
            selectedPath.joinToString(" → ") { it.displayText }
        }
        setTitle(title)
        
        // Only ever hides the search field; a config with search enabled does not make it visible
        // again.
        if (!config.enableSearch) {
            b.searchTextView.isVisible = false
        }
        b.setSelectedIndex(allItems.size)
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BindingInflater.inflate<ListPickerBinding>(inflater, R.layout.list_picker, container, false, this)
        updateTitle()
        
        adapter = ItemAdapter()
        binding?.listView?.adapter = adapter
        
        // Copies the items that setItems stored before the view existed, since a child fragment is
        // filled before it is attached.
        visibleItems = allItems
        adapter?.notifyDataSetChanged()
        
        binding?.setSelectedIndex(visibleItems.size)
        
        binding?.apply {
            // Setup search
            if (config.enableSearch) {
                searchTextView.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                    override fun afterTextChanged(s: Editable) {}
                    
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        // Lowercased and trimmed, so " Ist " matches like "ist"; both sides then
                        // go through the same FormatUtils conversion before the substring test.
                        val query = s.toString().lowercase().trim()
                        visibleItems = if (query.isEmpty()) {
                            allItems
                        } else {
                            allItems.filter { 
                                FormatUtils.replaceTurkishChars(it.displayText.lowercase())
                                    .contains(FormatUtils.replaceTurkishChars(query))
                            }
                        }
                        adapter?.notifyDataSetChanged()
                        setSelectedIndex(visibleItems.size)
                    }
                })
            }
            
            // Setup click listener
            listView.setOnItemClickListener { _, _, position, _ ->
                if (position < visibleItems.size) {
                    // The position is relative to the filtered list, which is why visibleItems is
                    // read here and not allItems.
                    val item = visibleItems[position]
                    selectedItem = item
                    adapter?.notifyDataSetChanged()
                    
                    // canExpand already requires a non-null policy, so the null check below only
                    // guards the local copy; resolveState is called again, so its answer decides
                    // between commit and navigation.
                    if (canExpand(item)) {
                        // This item is expandable
                        val policy = childLoadPolicy
                        if (policy != null) {
                            when (val state = policy.resolveState(item)) {
                                is LoadState.Empty -> {
                                    // Leaf node or no children configured -> Commit directly
                                    commitSelection(item)
                                }
                                is LoadState.Immediate -> {
                                    // Data is already here -> Navigate to Child Fragment
                                    val newPath = ArrayList(selectedPath + item)
                                    val childFragment = HierarchicalSelectionFragment<T>().apply {
                                        setItems(state.children)
                                        // Allowed because Kotlin private members are visible to
                                        // other instances of the same class; the child has no view
                                        // yet, so these calls only store state.
                                        selectedPath = newPath
                                        setConfig(this@HierarchicalSelectionFragment.config)
                                        setCallback(this@HierarchicalSelectionFragment.callback)
                                        setChildLoadPolicy(this@HierarchicalSelectionFragment.childLoadPolicy)
                                    }

                                    // Use recursive navigation if nested, root navigation if at top
                                    if (parentFragment == null) {
                                        // Root Fragment Logic
                                        navigateTo(childFragment, 1)
                                    } else {
                                        // Nested Fragment Logic -> Signal Root to do the work
                                        pushChildFragmentToRoot(childFragment)
                                    }
                                }
                                is LoadState.Async -> {
                                    setLoading(true)
                                    // Bound to the view lifecycle: destroying the view cancels the
                                    // load, and that CancellationException is rethrown below so
                                    // the cancellation is not shown as an error.
                                    viewLifecycleOwner.lifecycleScope.launch {
                                        try {
                                            // catch only handles failures from the flow itself.
                                            // After showing the toast the flow ends without
                                            // emitting, so collect does nothing and the code falls
                                            // through to the setLoading(false) after it.
                                            state.flow.catch { e ->
                                                setLoading(false)
                                                Toast.makeText(context, "Failed to load data: ${e.message}", Toast.LENGTH_SHORT).show()
                                            }.take(1).collect { children ->
                                                setLoading(false)
                                                if (children.isNotEmpty()) {
                                                    val newPath = ArrayList(selectedPath + item)
                                                    val childFragment = HierarchicalSelectionFragment<T>().apply {
                                                        setItems(children)
                                                        selectedPath = newPath
                                                        setConfig(this@HierarchicalSelectionFragment.config)
                                                        setCallback(this@HierarchicalSelectionFragment.callback)
                                                        setChildLoadPolicy(this@HierarchicalSelectionFragment.childLoadPolicy)
                                                    }

                                                    if (parentFragment == null) {
                                                        navigateTo(childFragment, 1)
                                                    } else {
                                                        pushChildFragmentToRoot(childFragment)
                                                    }
                                                } else {
                                                    // No children found -> Commit selection
                                                    commitSelection(item)
                                                }
                                            }
                                            // Also reached when the flow completes without
                                            // emitting, which would otherwise leave the overlay
                                            // on.
                                            setLoading(false)
                                        } catch (e: CancellationException) {
                                            throw e
                                        } catch (e: Exception) {
                                            setLoading(false)
                                            Toast.makeText(context, "Error: ${e.message}", Toast.LENGTH_SHORT).show()
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Cannot expand (max depth reached or disabled) -> Commit directly
                        commitSelection(item)
                    }
                }
            }

        }
        
        return binding!!.root
    }
    
    /**
     * All three conditions must hold. With maxSelectionDepth 2, the root (path size 0) and the
     * first child (size 1) can open levels, but items on the grandchild (size 2) commit directly.
     * A null policy yields false.
     */
    private fun canExpand(item: SelectionOption<T>): Boolean {
        return config.enableMultiStep && 
               selectedPath.size < config.maxSelectionDepth &&
               (childLoadPolicy?.canLoadChildren(item) == true)
    }
    
    /**
     * The callback runs before any fragment is popped or closed, so it still sees this fragment
     * attached.
     */
    private fun commitSelection(item: SelectionOption<T>) {
        val finalPath = ArrayList(selectedPath + item)
        callback?.onSelectionChanged(finalPath, item)
        
        // If called from root (not nested fragment), clean up ALL child fragments
        if (parentFragment == null) {
             // Only the root does this. The navigator replaced each earlier level of the picker (one
             // back stack entry each): they are popped before it closes itself, so no intermediate
             // level stays on the back stack.
             selectedPath.forEach { _ -> popBack() }
        }
        
        closeFragment()
    }

    
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
    
    private fun updateSelection() {
        binding?.let { b ->
            b.setSelectedIndex(visibleItems.size)
        }
    }

    /**
     * Setting empty text fires onTextChanged when search is enabled, which restores visibleItems
     * to allItems on return from a child level.
     */
    override fun onResume() {
        super.onResume()
        
        // Clear search when returning to this fragment
        binding?.searchTextView?.setText("")
    }
    
    /**
     * Inner so it reads the fragment's current visibleItems, selectedItem and config on every
     * bind; callers change those and then call notifyDataSetChanged.
     */
    inner class ItemAdapter : BaseListAdapter() {
        override fun getCount(): Int = visibleItems.size
        override fun getItem(position: Int): Any = visibleItems[position]
        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val item = visibleItems[position]
            
            // Recycled rows are reused and keep their CellViewHolder in the view tag, so
            // findViewById runs once per inflated row.
            val view = convertView ?: LayoutInflater.from(context)
                .inflate(R.layout.view_selection_cell, parent, false)

            val holder = view.getTag() as? CellViewHolder ?: CellViewHolder(view).also { view.setTag(it) }
            
            holder.titleView.text = item.displayText
            
            // Show indicator for selected item
            holder.indicatorBar.visibility = if (item == selectedItem) View.VISIBLE else View.INVISIBLE
            
            // Navigation arrow visibility
            if (config.showNavigationArrows && canExpand(item)) {
                holder.navigationIcon.isVisible = true
            } else {
                holder.navigationIcon.isVisible = false
            }
            
            return view
        }
    }
    
    /**
     * The non-null assertions make a cell layout without these ids fail right away at the first
     * bind.
     */
    private class CellViewHolder(view: View) {
        val titleView: TextView = view.findViewById(R.id.view_selection_cell_text)!!
        val indicatorBar: View = view.findViewById(R.id.view_selection_cell_indicator_bar)!!
        val navigationIcon: ImageView = view.findViewById(R.id.view_selection_cell_navigation)!!
    }
}
