/*
 * Hosts a card's transaction screens as a tab pager and keeps them on the same currency.
 * onCreateView builds the children, each fed the caller-set month, year, card type and card: a
 * statement tab first for card type "M", then the current period and next period tabs. Each tab
 * change logs an analytics event and records the tab position. onActivityCreated observes the
 * shared view model's messageLive for a currency code, turns it into an index, hands that index to
 * every child and reloads only the child on the visible tab.
 */
package app.cards.statement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import app.deeplink.CardNavigationRoutes;
import app.currency.CardStackFragment;
import cardinfo.CardProfile;
import app.databinding.TabPagerBinding;
import inflate.BindingInflater;
import io.codevo.wallet.common.view.tab.home.WalletTabLayout;
import ui.adapters.TabPagerAdapter;
import app.cards2.CardDetailViewModel;
import app.wallet.navigation.AnalyticsEvent;
import app.wallet.navigation.ScreenName;
import app.ixdalia.UiUtils;

import java.util.Arrays;

@ScreenName("T\u00fcm Kart Hareketleri")
public class CreditCardTransactionTabsFragment
extends CardStackFragment {
    /**
     * Tab position selected when the view is built: 1 when the statement tab is added first for
     * card type "M", so the current-period tab opens; otherwise 0.
     */
    public int initialTab = 0;
    public TabPagerBinding binding;
    /**
     * Position last reported by the tab listener; the currency observer reads it to find the
     * visible child, and the analytics event reads it as the tab being left.
     */
    public int selectedTab = 0;
    /**
     * Passed to every child as its month or period index; the currency observer compares each
     * incoming currency index with it and stores the index once it has been applied.
     */
    public int month;
    public int year;
    /**
     * Card type code; "M" adds the statement tab, which moves the current and next period tabs one
     * position to the right.
     */
    public String cardType;
    public CardProfile card;
    public Boolean showInstallment;
    public CardDetailViewModel viewModel;
    public CreditCardCurrentPeriodFragment currentPeriodFragment;
    public CreditCardNextPeriodFragment nextPeriodFragment;
    public StatementFragment statementFragment;
    public Boolean multiCurrency;

    @Override
    public final CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.CREDIT_CARD_TRANSACTIONS;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here, after onCreateView in the fragment lifecycle, because it reads
        // viewModel and the child fragments that onCreateView assigns.
        this.viewModel.messageLive.observe(this.getViewLifecycleOwner(), new Observer<String>(){

            @Override
            public final void onChanged(String s) {
                String currency = s;
                int n = 0;
                // Maps the currency code to an index: TL is 0, USD is 1, EUR is 2, and any other
                // value, null included, falls back to 0.
                if ("TL".equals(currency)) {
                    n = 0;
                } else if ("USD".equals(currency)) {
                    n = 1;
                } else if ("EUR".equals(currency)) {
                    n = 2;
                }
                // An index equal to the one already applied changes nothing, so a repeated
                // emission triggers no reloads.
                if (CreditCardTransactionTabsFragment.this.month == n) {
                    return;
                }
                if (CreditCardTransactionTabsFragment.this.statementFragment != null) {
                    // Every child gets the new index, but only the child on the visible tab
                    // reloads at once; the statement tab exists only for type "M" and then sits at
                    // position 0.
                    boolean bl = CreditCardTransactionTabsFragment.this.selectedTab == 0;
                    CreditCardTransactionTabsFragment.this.statementFragment.month = n;
                    if (bl) {
                        CreditCardTransactionTabsFragment.this.statementFragment.loadStatement();
                    }
                }
                // The current period tab is at position 1 when the statement tab comes before it,
                // otherwise at 0; cardType must be non-null by the time a currency arrives.
                boolean bl = CreditCardTransactionTabsFragment.this.cardType.equalsIgnoreCase("M") && CreditCardTransactionTabsFragment.this.selectedTab == 1 || !CreditCardTransactionTabsFragment.this.cardType.equalsIgnoreCase("M") && CreditCardTransactionTabsFragment.this.selectedTab == 0;
                CreditCardTransactionTabsFragment.this.currentPeriodFragment.periodIndex = n;
                if (bl) {
                    CreditCardTransactionTabsFragment.this.currentPeriodFragment.requestPeriodData();
                }
                // The next period tab is at position 2 when the statement tab exists, or at 1
                // without it.
                bl = CreditCardTransactionTabsFragment.this.selectedTab == 2 || !CreditCardTransactionTabsFragment.this.cardType.equalsIgnoreCase("M") && CreditCardTransactionTabsFragment.this.selectedTab == 1;
                CreditCardTransactionTabsFragment.this.nextPeriodFragment.selectedPeriod = n;
                if (bl) {
                    CreditCardTransactionTabsFragment.this.nextPeriodFragment.loadPeriod();
                }
                CreditCardTransactionTabsFragment.this.month = n;
            }
        });
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (TabPagerBinding)BindingInflater.inflate(inflater, 2131493123, container, false);
        // Scoped to the activity, so the model is shared with other fragments of that activity; it
        // receives the card before the children are built.
        this.viewModel = (CardDetailViewModel)UiUtils.obtainViewModel(this.getActivity(), CardDetailViewModel.class);
        this.viewModel.setDetail(this.card);
        TabPagerAdapter adapter = new TabPagerAdapter(this.getChildFragmentManager());
        if ("M".equalsIgnoreCase(this.cardType)) {
            this.statementFragment = new StatementFragment();
            this.statementFragment.month = this.month;
            this.statementFragment.year = this.year;
            this.statementFragment.cardType = this.cardType;
            this.statementFragment.multiCurrency = this.multiCurrency;
            this.statementFragment.card = this.card;
            adapter.addFragment(this.statementFragment, "Hesap \u00d6zeti");
            this.binding.tabLayout.addTab("HESAP \u00d6ZET\u0130");
            this.initialTab = 1;
        }
        this.currentPeriodFragment = new CreditCardCurrentPeriodFragment();
        this.currentPeriodFragment.periodIndex = this.month;
        this.currentPeriodFragment.periodYear = this.year;
        this.currentPeriodFragment.cardType = this.cardType;
        this.currentPeriodFragment.isReceivedSuppCard = this.showInstallment;
        this.currentPeriodFragment.cardViewDto = this.card;
        this.nextPeriodFragment = new CreditCardNextPeriodFragment();
        this.nextPeriodFragment.selectedPeriod = this.month;
        this.nextPeriodFragment.cardIndex = this.year;
        this.nextPeriodFragment.cardType = this.cardType;
        adapter.addFragment(this.currentPeriodFragment, "G\u00fcncel D\u00f6nem");
        adapter.addFragment(this.nextPeriodFragment, "nextPeriodInstallmentFragment");
        this.binding.viewPager.setAdapter(adapter);
        this.binding.tabLayout.addTab("G\u00dcNCEL D\u00d6NEM");
        this.binding.tabLayout.addTab("GELECEK D\u00d6NEM");
        this.binding.tabLayout.setTabSelectionChangedListener(new WalletTabLayout.TabSelectionListener(){

            @Override
            public final void onPositionSelected(int position) {
                CreditCardTransactionTabsFragment.this.binding.viewPager.setCurrentItem(position);
                AnalyticsEvent.EventBuilder2 eventBuilder2 = AnalyticsEvent.builder("CardTransactions");
                eventBuilder2.screen = "T\u00fcm Kart Hareketleri";
                eventBuilder2.action = "ChangeTab";
                // The shift maps both tab layouts onto one naming scheme (0 statement, 1 current,
                // 2 next). Example: without the statement tab, going from position 0 to 1 logs
                // From 0+1=1 "Güncel Dönem" and To 1+1=2 "Gelecek Dönem".
                int shift = "M".equalsIgnoreCase(CreditCardTransactionTabsFragment.this.cardType) ? 0 : 1;
                int n = CreditCardTransactionTabsFragment.this.selectedTab + shift;
                String n2 = n != 0 ? (n != 1 ? (n != 2 ? null : "Gelecek D\u00f6nem") : "G\u00fcncel D\u00f6nem") : "Hesap \u00d6zeti";
                eventBuilder2.putParam("From", n2);
                int to = position + shift;
                n2 = to != 0 ? (to != 1 ? (to != 2 ? null : "Gelecek D\u00f6nem") : "G\u00fcncel D\u00f6nem") : "Hesap \u00d6zeti";
                eventBuilder2.putParam("To", n2);
                CreditCardTransactionTabsFragment.this.sendEvent(eventBuilder2.build());
                // Stored only after the event is built, so "From" above names the tab being left.
                CreditCardTransactionTabsFragment.this.selectedTab = position;
            }
        });
        // Only multi-currency cards publish the TL, USD and EUR choices.
        if (Boolean.TRUE.equals(this.multiCurrency)) {
            this.publishCardList(Arrays.asList("TL", "USD", "EUR"));
        }
        // Opens on initialTab, which is the current-period tab in both layouts.
        this.binding.tabLayout.getTabAt(this.initialTab).select();
        return this.binding.getRoot();
    }

}
