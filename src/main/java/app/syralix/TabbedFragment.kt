/*
 * Shows a toll payment screen as two tabs over a ViewPager2 with swiping turned off, so pages
 * change only through the tabs. The adapter builds the first page from the session whitelist and
 * the second as a hub that joins the refresh list, which is refreshed each time this fragment is
 * shown again. One tab listener swaps the indicator drawable, and another forwards the selected
 * position to the fragment recorded in currentFragment.
 */
package app.syralix

import io.codevo.wallet.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.quabenex.UiEventRouter
import inflate.BindingInflater
import app.dashboard.ui.HistoryFragment
import app.databinding.PagerTabBinding
import app.alreza.HubFragment
import app.alreza.Refreshable
import app.state.SessionManager
import androidx.core.util.Pair as Pair2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import io.codevo.wallet.common.fragment.NavigableFragment
import io.codevo.wallet.common.view.toolbar.WalletToolbar

class TabbedFragment : NavigableFragment() {

    /**
     * Only its size is read, by getItemCount, which fixes the page count at two; the tab texts are
     * set separately below.
     */
    val tabs: Array<Pair2<Int, String>> = arrayOf(
        Pair2(0, "Araçta Öde"),
        Pair2(1, "Utts")               // UTTS akışı
    )

    lateinit var binding: PagerTabBinding
    /**
     * Set by createTabFragment to the page it last built, and null until the adapter has built
     * that page.
     */
    var currentFragment: NavigableFragment? = null


    /**
     * The adapter adds each HubFragment it creates here.
     */
    val refreshables = ArrayList<Refreshable>()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        title = getString(R.string.lbl_toll_payment)
        setToolbarButton(WalletToolbar.ButtonType.HELP)

        binding = BindingInflater.inflate(
            inflater,
            R.layout.pager_tab,
            container,
            false,
            this
        )

        val tabLayout = binding.tabs
        tabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // A null tab is ignored; otherwise the indicator follows the selected
                    // position.
                    tab?.apply { tabLayout.setSelectedTabIndicator(getIndicator(position)) }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            }
        )

        /* ---------- tab başlıkları ---------- */
        val firstTab = tabLayout.newTab()
        firstTab.setText("Araçta Öde")
        tabLayout.addTab(firstTab)
        val secondTab = tabLayout.newTab()
        secondTab.setText("UTTS")
        tabLayout.addTab(secondTab)
        tabLayout.selectTab(firstTab, true)

        /* ---------- ViewPager2 adapter ---------- */
        binding.pager.adapter = TabPagerAdapter(
            childFragmentManager, lifecycle
        )
        binding.pager.isUserInputEnabled = false      // yana kaydırma kapalı
        // With two pages, a limit of one keeps the page that is off screen alive.
        binding.pager.offscreenPageLimit = 1

        /* ---------- ViewPager′ı TabLayout ile eşleştir ---------- */
        TabLayoutMediator(tabLayout, binding.pager, UiEventRouter(this)).attach()
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // seçili tab indeksini mevcut fragmenta ilet
                currentFragment?.apply {
                    (this as IndexSelectionListener).onIndexSelected(tab?.position ?: 0)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })
        return binding.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The refresh runs only when the fragment becomes visible, not when it is hidden.
        if (!isHidden) {
            refreshables.forEach { it.refresh() }
        }
    }

    /* ---------- renk/indicator helper ---------- */
    private fun getIndicator(position: Int): Int = when (position) {
        0 -> R.drawable.tab_indicator_green_flat
        1 -> R.drawable.tab_indicator_blue_box
        else -> 2131166128
    }

    /* ---------- ViewPager2 Adapter ---------- */
    inner class TabPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fm, lifecycle) {

        override fun getItemCount() = tabs.size

        override fun createFragment(position: Int): NavigableFragment {
            return when (position) {
                // Position 0 and any position above 1 use the same builder, which also updates
                // currentFragment.
                0 -> createTabFragment(this@TabbedFragment)

                // The hub shares this fragment's navigator and is registered so that it refreshes
                // when this screen is shown again.
                1 -> HubFragment().apply { navigator = this@TabbedFragment.navigator }.also {
                    refreshables.add(it)
                }       // UTTS Hub

                else -> createTabFragment(this@TabbedFragment)
            }
        }
    }

    companion object {

        @JvmStatic
        fun createTabFragment(tabbedFragment: TabbedFragment): NavigableFragment {
            // requireContext throws IllegalStateException if the tabbed fragment is not attached
            // when the page is built.
            val sessionManager = SessionManager.getInstance(tabbedFragment.requireContext())

            // Whitelisted sessions get the history page, and all others get the plate list.
            return (if (sessionManager.isWhitelisted("INCARPAY")) {
                HistoryFragment()
            } else {
                PlateListFragment()
            }).apply {
                this.navigator = tabbedFragment.navigator
                tabbedFragment.currentFragment = this
            }
        }
    }
}
