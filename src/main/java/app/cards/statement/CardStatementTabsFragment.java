/*
 * Builds a two-page tab screen for a prepaid card. One page is the monthly statement and the other
 * is the current period, and both get the same card, type and index. The pages sit in a pager that
 * the tab bar drives. Each tab change moves the pager, and from the second selection on it also
 * sends a "ChangeTab" analytics event naming the tab left and the tab chosen. The card fields must
 * be set before the view is created, because they are copied into the child pages at that point.
 */
package app.cards.statement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.cards2.CardDetailViewModel;
import app.databinding.TabPagerBinding8;
import inflate.BindingInflater;
import app.wallet.navigation.AnalyticsEvent;
import app.wallet.navigation.ScreenName;
import cardinfo.CardProfile;
import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.view.tab.home.WalletTabLayout;
import ui.adapters.TabPagerAdapter;

@ScreenName("Ön Ödemeli Kart Tüm Kart Hareketleri")
public class CardStatementTabsFragment extends NavigableFragment {
    public TabPagerBinding8 binding;

    public CardProfile card;
    public String cardType;
    public int cardIndex;

    /**
     * Index of the last tab chosen. The value -1 means none yet, and it suppresses the analytics
     * event for the first selection.
     */
    public int selectedTab = -1;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (TabPagerBinding8) BindingInflater.inflate(inflater, R.layout.tab_pager, container, false);

        CardDetailViewModel viewModel = new ViewModelProvider(this).get(CardDetailViewModel.class);
        // The detail model gets the card so the layout's page state can show it.
        viewModel.setDetail(card);

        binding.setPageState(viewModel);

        // Pages are added in the same order as the tabs below, so tab index 0 maps to the monthly
        // statement page and index 1 to the current-period page.
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        PrepaidMonthlyStatementFragment statementFragment = new PrepaidMonthlyStatementFragment();
        statementFragment.cardIndex = cardIndex;
        statementFragment.card = card;
        statementFragment.cardType = cardType;
        adapter.addFragment(statementFragment, "Hesap Özeti");
        CurrentPeriodFragment currentPeriodFragment = new CurrentPeriodFragment();
        currentPeriodFragment.cardIndex = cardIndex;
        currentPeriodFragment.cardType = cardType;
        currentPeriodFragment.card = card;
        adapter.addFragment(currentPeriodFragment, "Güncel Dönem");

        binding.viewPager.setAdapter(adapter);

        binding.tabLayout.addTab("HESAP ÖZETİ");
        binding.tabLayout.addTab("GÜNCEL DÖNEM");

        binding.tabLayout.setTabSelectionChangedListener(new WalletTabLayout.TabSelectionListener() {
            @Override
            public void onPositionSelected(int index) {
                binding.viewPager.setCurrentItem(index);
                // Analytics event
                if (selectedTab > -1) {
                    AnalyticsEvent.EventBuilder2 builder = AnalyticsEvent.builder("CardTransactions");
                    builder.screen = "Debit Tüm Kart Hareketleri";
                    builder.action = "ChangeTab";

                    // From
                    String mSelectedTabTitle = null;
                    if (selectedTab == 0) {
                        mSelectedTabTitle = "Hesap Özeti";
                    } else if (selectedTab == 1) {
                        mSelectedTabTitle = "Güncel Dönem";
                    }
                    builder.putParam("From", mSelectedTabTitle);

                    // To
                    String mDestinationTabTitle = null;
                    if (index == 0) {
                        mDestinationTabTitle = "Hesap Özeti";
                    } else if (index == 1) {
                        mDestinationTabTitle = "Güncel Dönem";
                    }
                    builder.putParam("To", mDestinationTabTitle);

                    sendEvent(builder.build());
                }
                // Stored after the event so that the next selection can report this tab as its
                // "From".
                selectedTab = index;
            }
        });

        return binding.getRoot();
    }
}
