/*
 * Hosts a two-page pager for filtering expenses: a searchable category list at position 0 and
 * ExpenditureDateRangeFragment at position 1. Both pages get this fragment's navigator, and the
 * date page also gets its transaction and filter. transaction, filter, initialTab and
 * selectedIndex must be set before onCreateView. Picking a category, tapping the add button, or a
 * true shouldClose from the date page each pop the back stack. Tabs use a custom title view whose
 * colour follows selection, and the starting tab is taken from the view model's page.
 */
package app.cards.statement;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.google.android.material.tabs.TabLayout;
import com.sylatix.mpsdk.implementation.ParcelAndFragmentUtils;

import app.databinding.TabbedPagerBinding5;
import app.cards.viewmodel.ExpenseListState;
import app.cards.viewmodel.CardListViewModel;
import app.email.SearchableListFragment;
import app.state.AppUtils;
import inflate.BindingInflater;
import ui.adapters.TabPagerAdapter;
import model4.SelectionItem;
import model4.SelectionOption;
import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.model.cards.transaction.response.SmartDateExpenseResponse;

public class ExpenditureTabsFragment extends NavigableFragment {

    public TabbedPagerBinding5 binding;
    public ExpenseListState viewModel;
    public SmartDateExpenseResponse transaction;
    public SearchableListFragment<SelectionItem> categoryFragment;
    public ExpenditureDateRangeFragment detailFragment;
    public CardListViewModel filter;
    /**
     * Passed to ExpenseListState; the tab actually selected at the end of onCreateView is read
     * back from viewModel.page.
     */
    public int initialTab;
    /**
     * Used as an index into viewModel.items to preselect a category, so it has to be valid for
     * that collection.
     */
    public int selectedIndex;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (TabbedPagerBinding5) BindingInflater.inflate(inflater, R.layout.fragment_expenses_search, container, false, this);
        viewModel = new ExpenseListState(transaction, filter, initialTab);
        setBackEnabled(false);
        detailFragment = new ExpenditureDateRangeFragment();
        detailFragment.transaction = transaction;
        detailFragment.filter = filter;
        // Both pages share this fragment's navigator, so their navigation goes through the
        // same host.
        detailFragment.navigator = navigator;
        categoryFragment = new SearchableListFragment<>();
        categoryFragment.navigator = navigator;
        categoryFragment.setItems(viewModel.items);
        categoryFragment.showSearch = true;
        // Preselects the item at selectedIndex before the listener is attached.
        categoryFragment.setSelected(viewModel.items.get(selectedIndex));
        categoryFragment.listener = new SearchableListFragment.OnItemSelectedListener<SelectionItem>() {
            @Override
            public final void onItemSelected(View itemView, SelectionOption<SelectionItem> option) {
                // Forwards the item's own index rather than its list position. It then makes the
                // same popBackStack call as the add button and shouldClose.
                viewModel.onItemSelect(option.getData().getIndex());
                ParcelAndFragmentUtils.popBackStack(ExpenditureTabsFragment.this.getFragmentManager());
            }
        };
        // Page order fixes tab order: setupWithViewPager makes one tab per page, so tab 0 is
        // categories and tab 1 the detailed analysis, which the getTabAt calls below rely on.
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        pagerAdapter.addFragment(categoryFragment, getString(R.string.reports_dashboard_categories));
        pagerAdapter.addFragment(detailFragment, getString(R.string.reports_detailed_analysis));
        binding.pager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.pager);
        // The custom layout's tabTitle view gets the same title as its page.
        binding.tabLayout.getTabAt(0).setCustomView(R.layout.expenditure_tab);
        ((AppCompatTextView) AppConnectInternal.findViewById(binding.tabLayout.getTabAt(0).getCustomView(), R.id.tabTitle)).setText(getString(R.string.reports_dashboard_categories));
        binding.tabLayout.getTabAt(1).setCustomView(R.layout.expenditure_tab);
        ((AppCompatTextView) AppConnectInternal.findViewById(binding.tabLayout.getTabAt(1).getCustomView(), R.id.tabTitle)).setText(getString(R.string.reports_detailed_analysis));
        // The tab strip is taken as the TabLayout's first child, and SHOW_DIVIDER_MIDDLE draws the
        // 1 by 1 gray drawable only between tabs, so with two tabs there is one divider.
        LinearLayout tabStrip = (LinearLayout) binding.tabLayout.getChildAt(0);
        tabStrip.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        GradientDrawable dividerDrawable = new GradientDrawable();
        dividerDrawable.setColor(Color.GRAY);
        dividerDrawable.setSize(1, 1);
        tabStrip.setDividerDrawable(dividerDrawable);
        // Closes this page the same way as a category pick, but without passing anything to the
        // view model.
        binding.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                AppConnectInternal.collectButtonClickEvent(clickedView);
                ParcelAndFragmentUtils.popBackStack(ExpenditureTabsFragment.this.getFragmentManager());
            }
        });
        // Observed with this fragment as owner, and only a true value reaches the popBackStack call.
        detailFragment.shouldClose.observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean shouldClose) {
                if (shouldClose) {
                    ParcelAndFragmentUtils.popBackStack(ExpenditureTabsFragment.this.getFragmentManager());
                }
            }
        });
        // Selection colours a title with the theme's primary text colour and stores the position
        // in viewModel.page; unselection turns it tab_gray; reselecting applies the primary colour
        // again.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public final void onTabReselected(TabLayout.Tab tab) {
                ((AppCompatTextView) AppConnectInternal.findViewById(tab.getCustomView(), R.id.tabTitle))
                        .setTextColor(AppUtils.resolveThemeColor(R.attr.textColorPrimary, ExpenditureTabsFragment.this.getContext()));
            }

            @Override
            public final void onTabSelected(TabLayout.Tab tab) {
                viewModel.page = tab.getPosition();
                ((AppCompatTextView) AppConnectInternal.findViewById(tab.getCustomView(), R.id.tabTitle))
                        .setTextColor(AppUtils.resolveThemeColor(R.attr.textColorPrimary, ExpenditureTabsFragment.this.getContext()));
            }

            @Override
            public final void onTabUnselected(TabLayout.Tab tab) {
                ((AppCompatTextView) AppConnectInternal.findViewById(tab.getCustomView(), R.id.tabTitle))
                        .setTextColor(ExpenditureTabsFragment.this.getResources().getColor(R.color.tab_gray));
            }
        });
        // Runs after the listener is added, so the starting tab is coloured either way: selecting
        // tab 1 fires onTabSelected, while page 0 on the already selected first tab fires
        // onTabReselected.
        binding.tabLayout.getTabAt(viewModel.page).select();
        return binding.getRoot();
    }
}
