/*
 * Offers two ways to choose a date filter, in tabs of a ViewPager2 that cannot be swiped. The
 * first tab is a quick list of DateSelection options; the second is a DateFilterFragment for a
 * custom range. Either path posts a result to parentFragmentManager under "UttsFilterResult" and
 * then pops back. A quick choice carries FilterableTab.KEY_DATE_SELECTION, while a custom range
 * carries the start and end date keys. fastSelectionItems must be assigned before the first page
 * is created, and the add button pops back without posting anything.
 */
package app.alreza

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.R
import app.deeplink.CardNavigationRoutes.ScreenId
import app.companytype.DateSelection
import app.databinding.PagerFabBinding
import app.email.SearchableListFragment
import com.google.android.material.tabs.TabLayoutMediator
import inflate.BindingInflater
import io.codevo.wallet.common.fragment.NavigableFragment
import model4.SelectionOption
import java.util.Date

class SearchTabsFragment : NavigableFragment() {
    lateinit var binding: PagerFabBinding

    /**
     * The first element of each pair is not read; titles are looked up by position through second.
     */
    val tabTitles = arrayOf(
        0 to "Hızlı Arama",
        1 to "Detaylı Arama"
    )

    lateinit var fastSelectionItems: List<SelectionOption<DateSelection>>
    var selectedFastSelection: SelectionOption<DateSelection>? = null

    override fun getAppConfig(): ScreenId {
        return ScreenId.MASTERPASS_WORLDPAY
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        setBackEnabled(false)
        binding = BindingInflater.inflate(inflater, R.layout.view_pager_with_fab, container, false, this)

        tabTitles.forEach { (_, title) ->
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(title))
        }
        // TabLayoutMediator.attach below rebuilds the tabs from the adapter, so the visible titles
        // come from its callback, again by position.
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0), true)
        binding.viewPager.apply {
            adapter = SearchPagerAdapter(childFragmentManager, lifecycle)
            // With swiping disabled, pages change only when a tab is tapped.
            isUserInputEnabled = false
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabTitles[position].second
        }.attach()

        binding.addButton.setOnClickListener {
            popBack()
        }

        return binding.root
    }

    /**
     * Both Date values are stored in the Bundle as Serializable extras under the keys the listener
     * side reads.
     */
    fun setDateResult(startDate: Date, endDate: Date) {
        parentFragmentManager.setFragmentResult(
            "UttsFilterResult", bundleOf(
                "DateResultStartDate" to startDate,
                "DateResultEndDate" to endDate
            )
        )
    }

    private fun createFastSelectionSheet() =
        SearchableListFragment<DateSelection>().also {
            // Reads the lateinit list, so creating this page before fastSelectionItems is assigned
            // throws.
            it.setItems(fastSelectionItems)
            it.showSearch = false
            it.setSelected(selectedFastSelection)
            it.listener = SearchableListFragment.OnItemSelectedListener { _, selected -> onFastSearchSelected(selected) }
        }

    inner class SearchPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fragmentManager, lifecycle) {

        /**
         * Two titles give two pages; createFragment maps any other position to the quick list as
         * well.
         */
        override fun getItemCount(): Int = tabTitles.size

        override fun createFragment(position: Int): NavigableFragment {
            return when (position) {
                0 -> createFastSelectionSheet()
                1 -> DateFilterFragment().also {
                    // The result is posted first, then this whole search screen is popped, not
                    // only the inner page.
                    it.dateRangeListener = { startDate, endDate ->
                        this@SearchTabsFragment.setDateResult(startDate, endDate)
                        this@SearchTabsFragment.popBack()
                    }
                    // Shares this screen's navigator so the inner page navigates in the same
                    // stack.
                    it.navigator = this@SearchTabsFragment.navigator
                }

                else -> createFastSelectionSheet()
            }
        }
    }

    /**
     * Unlike setDateResult, no start or end dates are included, so a listener must check which key
     * is present.
     */
    fun onFastSearchSelected(selected: SelectionOption<DateSelection>) {
        // Only the chosen DateSelection value is sent, under
        // FilterableTab.KEY_DATE_SELECTION.
        parentFragmentManager.setFragmentResult(
            "UttsFilterResult", bundleOf(
                FilterableTab.KEY_DATE_SELECTION to selected.data
            )
        )
        popBack()
    }


}
