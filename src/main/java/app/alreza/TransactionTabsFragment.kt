/*
 * Hosts a two-tab history screen, with transactions at position 0 and invoices at position 1, in a
 * non-swipable ViewPager2. Each tab fragment the adapter creates gets onFilterClick wired to
 * openFilter, the shared navigator, and an entry in tabFragments. openFilter reads the quick date
 * options of the selected tab and opens SearchTabsFragment. That screen later posts
 * "UttsFilterResult" to the shared parent FragmentManager, and the listener registered in
 * onCreateView forwards the Bundle to the selected page if it implements FilterableTab.
 */
package app.alreza

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.R
import app.deeplink.CardNavigationRoutes.ScreenId
import app.databinding.HomeTabsBinding
import com.google.android.material.tabs.TabLayoutMediator
import inflate.BindingInflater
import io.codevo.wallet.common.fragment.NavigableFragment
import io.codevo.wallet.common.view.toolbar.WalletToolbar

class TransactionTabsFragment : NavigableFragment() {

    lateinit var binding: HomeTabsBinding
    val tabTitles = arrayOf(
        0 to "İşlemler",
        1 to "Faturalar"
    )

    /**
     * Filled in the order the adapter creates pages and never cleared, so entries follow creation
     * order rather than tab position.
     */
    val tabFragments = ArrayList<NavigableFragment>()
    val tabFragmentsAll = ArrayList<NavigableFragment>()

    override fun getAppConfig(): ScreenId {
        return ScreenId.UTTS_FUEL_HISTORY
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        setTitle(getString(R.string.utts_history_tit))

        setToolbarButton(WalletToolbar.ButtonType.HELP)
        binding = BindingInflater.inflate(inflater, R.layout.transaction_tabs, container, false, this)

        tabTitles.forEach { (_, title) ->
            binding.tabs.addTab(binding.tabs.newTab().setText(title))
        }
        binding.tabs.selectTab(binding.tabs.getTabAt(0), true)

        // The listener is tied to viewLifecycleOwner, so it is removed when this view is
        // destroyed. The "f" + position tag matches how FragmentStateAdapter tags pages with the
        // default item ids.
        parentFragmentManager.setFragmentResultListener(
            "UttsFilterResult",
            viewLifecycleOwner,
            FragmentResultListener { _, result ->
                // Forward the filter result to the currently selected tab
                (childFragmentManager.findFragmentByTag("f${binding.tabs.selectedTabPosition}") as? FilterableTab)
                    ?.onFilterResult(result)
            }
        )

        binding.pager.apply {
            adapter = TabsPagerAdapter(childFragmentManager, lifecycle)
            isUserInputEnabled = false
            // With two pages, a limit of 1 keeps the other tab created and alive while one is
            // shown.
            offscreenPageLimit = 1
        }

        TabLayoutMediator(binding.tabs, binding.pager) { tab, position ->
            tab.text = tabTitles[position].second
        }.attach()

        return binding.root
    }

    // Opens the search screen with the quick date options of the selected tab
    fun openFilter() {
        // Indexes tabFragments by the selected tab position. The hard cast throws
        // ClassCastException if that entry is not a FilterableTab.
        val fastSelectionItems =
            (tabFragments[binding.tabs.selectedTabPosition] as FilterableTab).getFastSelectionItems()
        val searchTabs = SearchTabsFragment()
        searchTabs.fastSelectionItems = fastSelectionItems
        navigateTo(searchTabs, 2)
    }

    inner class TabsPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fragmentManager, lifecycle) {

        /**
         * Fixed at two pages; any other position in createFragment falls back to the transactions
         * tab.
         */
        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): NavigableFragment {
            return when (position) {
                0 -> createTransactionsTab()
                1 -> InvoicesFragment().also {
                    it.onFilterClick = { openFilter() }
                    tabFragments.add(it)
                    it.navigator = this@TransactionTabsFragment.navigator

                    tabFragmentsAll.add(it)
                }

                else -> createTransactionsTab()
            }
        }
    }

    /**
     * Same wiring as the invoices branch, so both tabs open the filter and register in both lists.
     */
    private fun createTransactionsTab() = TransactionHistoryFragment().also {
        it.onFilterClick = { openFilter() }
        tabFragments.add(it)
        it.navigator = this@TransactionTabsFragment.navigator
        tabFragmentsAll.add(it)
    }

}
