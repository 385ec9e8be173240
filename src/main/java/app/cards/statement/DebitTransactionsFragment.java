/*
 * Hosts the two debit card transaction tabs, the monthly statement and the current period, in a
 * pager, and gives each child fragment the card and its index. Selecting a tab moves the pager.
 * From the second selection on, it also sends a ChangeTab analytics event naming the previous tab
 * and the new one.
 */
package app.cards.statement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.wallet.navigation.AnalyticsEvent;
import app.wallet.navigation.ScreenName;
import app.cards2.CardDetailViewModel;
import cardinfo.CardProfile;
import inflate.BindingInflater;
import app.databinding.TabPagerBinding7;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.view.tab.home.WalletTabLayout;
import ui.adapters.TabPagerAdapter;

@ScreenName("Debit Kart Tüm Kart Hareketleri")
public class DebitTransactionsFragment extends NavigableFragment {

    /**
     * Data binding object
     */
    public TabPagerBinding7 binding;

    public int cardIndex;

    public CardProfile card;
    /**
     * Current selected tab of {@link DebitTransactionsFragment#binding}
     */
    public int selectedTab = -1;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (TabPagerBinding7) BindingInflater.inflate(inflater, 2131493135, container, false);
        CardDetailViewModel cardDetailViewModel = new ViewModelProvider(this).get(CardDetailViewModel.class);
        cardDetailViewModel.setDetail(card);
        binding.setModel(cardDetailViewModel);
        // Fragments are added in the same order as the tabs below, so tab position 0 is the
        // statement and 1 is the current period.
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        DebitAccountSummaryFragment monthlyFragment = new DebitAccountSummaryFragment();
        // The child fields are set before the pager creates their views, because both children
        // read cardIndex and card in onCreateView.
        monthlyFragment.cardIndex = cardIndex;
        monthlyFragment.card = card;
        adapter.addFragment(monthlyFragment, "Hesap Özeti");
        DebitCurrentPeriodFragment currentPeriodFragment = new DebitCurrentPeriodFragment();
        currentPeriodFragment.cardIndex = cardIndex;
        currentPeriodFragment.card = card;
        adapter.addFragment(currentPeriodFragment, "Güncel Dönem");
        binding.pager.setAdapter(adapter);
        binding.tabLayout.addTab("HESAP ÖZETİ");
        binding.tabLayout.addTab("GÜNCEL DÖNEM");
        binding.tabLayout.setTabSelectionChangedListener(new WalletTabLayout.TabSelectionListener() {
            @Override
            public final void onPositionSelected(int position) {
                binding.pager.setCurrentItem(position);
                // selectedTab is -1 until the first selection, so that selection is not reported.
                // For example, moving from tab 0 to tab 1 later sends From Hesap Özeti and To
                // Güncel Dönem.
                if (selectedTab > -1) {
                    AnalyticsEvent.EventBuilder2 builder = AnalyticsEvent.builder("CardTransactions");
                    builder.screen = "Debit Tüm Kart Hareketleri";
                    builder.action = "ChangeTab";
                    // Positions other than 0 and 1 map to null.
                    builder.putParam("From", selectedTab == 0 ? "Hesap Özeti" : selectedTab == 1 ? "Güncel Dönem" : null);
                    builder.putParam("To", position == 0 ? "Hesap Özeti" : position == 1 ? "Güncel Dönem" : null);
                    sendEvent(builder.build());
                }
                // Updated after the event so the next selection reports this tab as From.
                selectedTab = position;
            }
        });
        return binding.getRoot();
    }
}
