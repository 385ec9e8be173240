/*
 * Tabbed container for choosing a payment method. onCreateView builds the tab list, which gets an
 * ACCOUNT tab only when a data source is set, and installs a page listener that keeps selectedTab
 * and lastTab in step with the visible page. onViewCreated attaches the adapter and posts a jump
 * to the remembered tab. The inner adapter creates one AccountSelectFragment lazily and copies the
 * pager's source, callback, selection and flags into it. dataSource and selectCallback must
 * therefore be set before the view is created.
 */
package app.payment.picker;

import io.codevo.wallet.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.common.fragment.CachingPagerAdapter;
import io.codevo.wallet.common.fragment.NavigableFragment;

import java.util.ArrayList;

public class PaymentMethodPagerFragment extends NavigableFragment {

    public final ArrayList<PaymentTab> tabs = new ArrayList<>();
    public AccountSelectFragment accountFragment;
    public ViewPager pager;
    public PaymentTabAdapter pagerAdapter;
    public Function1<Boolean, Unit> visibilityListener;
    public ArrayList<String> tabTitles;
    public PaymentTab selectedTab;
    public PaymentTab lastTab;
    public AccountSelectCallback selectCallback;
    public AccountSource dataSource;
    public AccountItem selectedAccount;
    public boolean pickerVisible = false;
    public boolean filterActive;

    public PaymentMethodPagerFragment() { }

    // Business cards are shown on the credit card tab
    public final void selectTab(PaymentTab tab) {
        // For example, passing BUSINESS_CARD stores CREDIT_CARD as selectedTab and BUSINESS_CARD
        // as lastTab. Any other tab only sets selectedTab and leaves lastTab unchanged.
        this.selectedTab = tab;
        if(this.selectedTab == PaymentTab.BUSINESS_CARD) {
            this.selectedTab = PaymentTab.CREDIT_CARD;
            this.lastTab = PaymentTab.BUSINESS_CARD;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.payment_method_pager, container, false);
        this.tabTitles = new ArrayList<>();
        // Tabs and titles are rebuilt each time the view is created, so re-creating the view never
        // duplicates tabs.
        this.tabs.clear();
        if(this.dataSource != null) {
            this.tabs.add(PaymentTab.ACCOUNT);

            // The title is looked up by numeric resource id. Titles are added in step with tabs,
            // which keeps the two lists index-aligned for getPageTitle.
            String title = this.getResources().getString(2131822381);
            this.tabTitles.add(title);
        }
        this.pager = (ViewPager) AppConnectInternal.findViewById(root, R.id.pager);
        FragmentManager fm = this.getChildFragmentManager();
        this.pagerAdapter = new PaymentTabAdapter(fm);
        ViewPager.OnPageChangeListener tabSwitchListener = new ViewPager.OnPageChangeListener() {
            @Override
            public final void onPageSelected(int position) {
                // Each branch sets lastTab after selectTab. A CREDIT_CARD page leaves both fields
                // as CREDIT_CARD, a BUSINESS_CARD page gives CREDIT_CARD and BUSINESS_CARD, and
                // any other page sets both fields to that page's tab.
                if(PaymentMethodPagerFragment.this.tabs.get(position) == PaymentTab.CREDIT_CARD) {
                    PaymentMethodPagerFragment.this.selectTab(PaymentTab.CREDIT_CARD);
                    PaymentMethodPagerFragment.this.lastTab = PaymentTab.CREDIT_CARD;
                } else {
                    PaymentTab tab = PaymentMethodPagerFragment.this.tabs.get(position);
                    if(tab == PaymentTab.BUSINESS_CARD) {
                        PaymentMethodPagerFragment.this.selectTab(PaymentTab.CREDIT_CARD);
                        PaymentMethodPagerFragment.this.lastTab = PaymentTab.BUSINESS_CARD;
                    } else {
                        PaymentMethodPagerFragment.this.selectTab(PaymentMethodPagerFragment.this.tabs.get(position));
                        PaymentMethodPagerFragment.this.lastTab = PaymentMethodPagerFragment.this.selectedTab;
                    }
                }
            }

            @Override
            public final void onPageScrolled(int position, float offset, int offsetPixels) { }
            
            @Override
            public final void onPageScrollStateChanged(int state) { }
        };
        this.pager.addOnPageChangeListener(tabSwitchListener);
        return root;
    }

    @Override
     public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.pager.setAdapter(this.pagerAdapter);
        // notifyDataSetChanged makes the pager re-read getCount after the tab list was rebuilt in
        // onCreateView.
        this.pagerAdapter.notifyDataSetChanged();
        // The page change is posted so it runs after the adapter is attached and the pager has
        // laid out; false skips the scroll animation.
        if(this.selectedTab != null) {
            this.pager.post(new Runnable() {
                @Override
                public final void run() {
                // If selectedTab is CREDIT_CARD and lastTab is BUSINESS_CARD, the pager opens the
                // BUSINESS_CARD page's index; otherwise it opens the selected tab's index.
                PaymentMethodPagerFragment.this.pager.setCurrentItem(PaymentMethodPagerFragment.this.selectedTab == PaymentTab.CREDIT_CARD && PaymentMethodPagerFragment.this.lastTab == PaymentTab.BUSINESS_CARD ? PaymentMethodPagerFragment.this.tabs.indexOf(PaymentMethodPagerFragment.this.lastTab) : PaymentMethodPagerFragment.this.tabs.indexOf(PaymentMethodPagerFragment.this.selectedTab), false);
                }
            });
        } else {
            this.pager.post(new Runnable() {
                @Override
                public final void run() {
                    // With no remembered tab, the first page is shown.
                    PaymentMethodPagerFragment.this.pager.setCurrentItem(0, false);
                }
            });
        }
    }

    /**
     * Page count and titles come by index from the outer tabs and tabTitles lists.
     */
    public final class PaymentTabAdapter extends CachingPagerAdapter {
        public PaymentTabAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public final int getCount() {
            return tabs.size();
        }
        @Override
        public final CharSequence getPageTitle(int position) {
            return (CharSequence) tabTitles.get(position);
        }
        @Override
        public final Fragment getItem(int position) {
            Fragment fragment = null;
            // Only an ACCOUNT tab yields a fragment; BUSINESS_CARD and any value not listed return
            // null.
            switch(tabs.get(position)) {
                case BUSINESS_CARD:
                    break;
                case ACCOUNT:
                    PaymentMethodPagerFragment outer = PaymentMethodPagerFragment.this;
                    // Locking the pager fragment around the null check means a single
                    // AccountSelectFragment is created and then reused. Its fields are copied only
                    // at creation, so later changes to the pager's fields do not reach it.
                    synchronized(outer) {
                        if (accountFragment == null) {
                            accountFragment = new AccountSelectFragment();
                            accountFragment.dataSource = dataSource;
                            accountFragment.selectCallback = selectCallback;
                            // scrollPending lets the child's onResume rebuild the list.
                            // Suppression starts from pickerVisible, and scrollRequested is true
                            // only when a selected account exists, which enables the one-time
                            // scroll.
                            accountFragment.scrollPending = true;
                            accountFragment.filterActive = filterActive;
                            accountFragment.selectedAccount = selectedAccount;
                            accountFragment.querySuppressed.set(pickerVisible);
                            accountFragment.scrollRequested.set(selectedAccount != null);
                            accountFragment.getClass();
                            // The forwarder routes the child's pause-time flag back into this
                            // fragment.
                            accountFragment.visibilityListener = new PagerVisibilityForwarder(outer);
                        }
                        fragment = accountFragment;
                    }
                    break;
            }
            return fragment;
        }
    }
}
