package app.cards4;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import app.card.CardDetails;
import cardinfo.CardProfile;
import app.cards5.ActionViewModel;
import app.cards5.CreditCardListViewModel;
import app.databinding.MainTabsBinding3;
import app.flow.LoginState;
import app.login.fragment.TutorialFragment;
import app.state.SessionManager;
import app.wallet.navigation.ScreenName;

import io.codevo.wallet.cards.cardmenu.activity.CardMenuActivity;

import inflate.BindingInflater;

import io.codevo.wallet.R;
import io.codevo.wallet.cards.onlineapplicationutilization.activity.CreditCardApplicationActivity;
import io.codevo.wallet.cards.installmentandpostponement.models.InsAndPostScreenType;
import io.codevo.wallet.cards.transaction.activity.CardTransactionDetailActivity;
import io.codevo.wallet.cards.transaction.activity.CreditCardTransactionActivity;
import io.codevo.wallet.cards.transaction.activity.DebitCardTransactionActivity;
import io.codevo.wallet.cards.transaction.activity.PrepaidCardTransactionActivity;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.GsonUtils;
import io.codevo.wallet.common.util.IntentExtrasUtils;
import io.codevo.wallet.login.utilities.LoginHelper;

import app.ui.adapters.CardPagerAdapter;
import ui.adapters.TabPagerAdapter;

/**
 * The cards tab of the home screen (credit_card_list_fragment). Its card pager shows the user's
 * cards from the card list API, the card application button ends the list; the tabbed pager holds
 * the recent-transactions page and the limit/debt page, both open their next screen through
 * openScreen. The digital-journey tutorial and then the AR tutorial are shown once per user (the
 * flags their screens set).
 */
@ScreenName("Kart Listesi")
public class CardListFragment extends NavigableFragment implements Credentials {

    public MainTabsBinding3 binding;
    public ActionViewModel authorizationViewModel;
    public CreditCardListViewModel cardListViewModel;
    public CardPagerAdapter cardPagerAdapter;
    public CardLimitFragment limitPage;
    public CardTransactionListFragment transactionsPage;
    /**
     * The card shown; ViewPagerRunnable restores it after the card pages are rebuilt.
     */
    public int currentPosition;
    /**
     * The card HomeFragment.selectTab asked for (its index, as the earnings tab's card pager).
     */
    public int selectedTabIndex;
    /** A card list came while the tab was hidden: its next show loads the current card. */
    private boolean cardsCameHidden;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BindingInflater.inflate(inflater, R.layout.credit_card_list_fragment, container, false, getViewLifecycleOwner());
        authorizationViewModel = new ViewModelProvider(this).get(ActionViewModel.class);
        cardListViewModel = new ViewModelProvider(this).get(CreditCardListViewModel.class);
        binding.setPagerViewModel(cardListViewModel);
        binding.setPresenter(SessionManager.loginStateLiveData.getValue());
        binding.headerWithHelp.setCardListFragment(this);

        transactionsPage = new CardTransactionListFragment();
        transactionsPage.listener = this;
        limitPage = new CardLimitFragment();
        limitPage.listener = this;
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        adapter.addFragment(transactionsPage, "Son \u0130\u015flemler");
        adapter.addFragment(limitPage, "Limit Bor\u00e7");
        binding.viewpager.setAdapter(adapter);
        binding.tabs.setupWithViewPager(binding.viewpager);

        cardPagerAdapter = new CardPagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(cardPagerAdapter);
        binding.viewPager.setCurrentItem(selectedTabIndex);
        currentPosition = selectedTabIndex;
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                selectedTabIndex = position;
                showCardLimits();
            }
        });

        // The pages show other actions by login state, so they are rebuilt when it changes.
        SessionManager.loginStateLiveData.observe(getViewLifecycleOwner(), new CardListObserver(this));
        cardListViewModel.cards.observe(getViewLifecycleOwner(), new CardsObserver(this));
        // The menu works on a CardInfo: requestTransactions makes it from the page's card.
        cardListViewModel.results.observe(getViewLifecycleOwner(), card -> startActivity(
                new Intent(getContext(), CardMenuActivity.class).putExtras(GsonUtils.toBundle(card))));
        cardListViewModel.loadCards();
        return binding.getRoot();
    }

    /**
     * The tutorials start on the tab's first show, not when home loads the tab ahead, hidden; so does
     * the load of the current card's limits and rows (the pages exist only once the tab is laid out).
     */
    @Override
    public void onBecameVisible(boolean firstTime) {
        super.onBecameVisible(firstTime);
        if (firstTime || cardsCameHidden) {
            cardsCameHidden = false;
            showCardLimits();
        }
        if (firstTime && !isFlagSet("PK_DJ_TUTORIAL")) {
            TutorialFragment tutorial = new TutorialFragment();
            tutorial.listener = new CardListenerAdapter(this);
            showOverlay(tutorial);
        } else if (firstTime && shouldShowArTutorial()) {
            showArTutorial();
        }
    }

    /**
     * The card application button at the end of the card list (ActionButtonBinding2).
     */
    public final void clickOnReportMalformedTransactionButton() {
        startActivity(new Intent(getContext(), CreditCardApplicationActivity.class));
    }

    public final boolean shouldShowArTutorial() {
        return !isFlagSet("AR_TUTORIAL");
    }

    public final void showArTutorial() {
        ArTutorialFragment tutorial = new ArTutorialFragment();
        tutorial.listener = new ArTutorialHandler(this);
        showOverlay(tutorial);
    }

    /**
     * The pages put the chosen transaction on the activity's intent before they call this; the
     * detail screens read it from there.
     */
    @Override
    public final void openScreen(CardListFragmentBase screen) {
        // The add-card page, and the tab before its card list came, have no card to act on.
        List<CardDetails> cards = cardPagerAdapter.pages;
        if (screen != CardListFragmentBase.QuabeNex && (cards == null || currentPosition >= cards.size())) {
            return;
        }
        switch (screen) {
            case CardTransactionList: {
                // The shown card's current period, on the transaction screen of its type.
                CardDetails card = cardPagerAdapter.pages.get(currentPosition);
                String type = card.getCardType();
                Intent intent = new Intent(getActivity(), "D".equals(type) || "VD".equals(type) ? DebitCardTransactionActivity.class
                        : "P".equals(type) || "VP".equals(type) ? PrepaidCardTransactionActivity.class : CreditCardTransactionActivity.class);
                IntentExtrasUtils.putJsonExtra(intent, "CARD_INDEX", card.getIndex());
                IntentExtrasUtils.putJsonExtra(intent, "CARD_TYPE", type);
                IntentExtrasUtils.putJsonExtra(intent, CardProfile.class.getName(), card);
                IntentExtrasUtils.putJsonExtra(intent, "IS_RECEIVED_SUPPCARD", card.getIsReceivedSuppCard());
                // The card list holds no foreign-statement flag (the card menu's card info does).
                IntentExtrasUtils.putJsonExtra(intent, "FOREIGN_STMT_INSTRUCTED", false);
                startActivityWithTransition(intent);
                break;
            }
            case CardMenu: {
                CardDetails card = cardPagerAdapter.pages.get(currentPosition);
                cardListViewModel.requestTransactions(card.getCardType(), card.getIndex(), null, card.getIsReceivedSuppCard(), card.getCardBrand());
                break;
            }
            case InstallmentAndPostponement: {
                Intent intent = detailIntent(screen);
                IntentExtrasUtils.putJsonExtra(intent, "screenType", InsAndPostScreenType.FROM_LAST_TRANSACTION);
                startActivityWithTransition(intent);
                break;
            }
            case CreditCardTransactionDetail:
            case DebitCardTransactionDetail:
            case PrepaidCardTransactionDetail:
                startActivityWithTransition(detailIntent(screen));
                break;
            case QuabeNex:
                // The visitor's login button on the limit and transactions pages opens the login form.
                LoginHelper.startLoginActivity(requireActivity(), false, null);
                break;
        }
    }

    private Intent detailIntent(CardListFragmentBase screen) {
        Intent intent = new Intent(getActivity(), CardTransactionDetailActivity.class);
        // Only the tapped row's item: the home's intent keeps the items of earlier taps too.
        String item = (screen == CardListFragmentBase.DebitCardTransactionDetail ? app.statement.ReceiptTransaction.class
                : screen == CardListFragmentBase.PrepaidCardTransactionDetail ? app.statement.TransactionItem2.class : app.statement.TransactionDetail2.class).getName();
        intent.putExtra(item, requireActivity().getIntent().getStringExtra(item));
        // The detail screens pick their slip and expense calls by the list they were opened from.
        IntentExtrasUtils.putJsonExtra(intent, "screenName", screen == CardListFragmentBase.DebitCardTransactionDetail ? "DebitLastTransactions" : "LastTransactions");
        IntentExtrasUtils.putJsonExtra(intent, "cardViewDTO", cardPagerAdapter.pages.get(currentPosition));
        return intent;
    }

    /**
     * The limit/debt and recent-transactions pages show the card of the card pager's current page
     * (the add-card page has none). The transactions page picks its list by the card's type (its
     * binding's title): D and VD show the debit rows (loadPage; VD from the digital call), P and VP
     * the prepaid rows, the other types the credit rows.
     */
    public final void showCardLimits() {
        List<CardDetails> cards = cardPagerAdapter.pages;
        if (limitPage.viewModel != null && cards != null && currentPosition < cards.size()) {
            limitPage.viewModel.loadLimitDebt(currentPosition, cards.get(currentPosition), limitPage);
        }
        if (transactionsPage.viewModel != null && cards != null && currentPosition < cards.size()) {
            String type = cards.get(currentPosition).getCardType();
            transactionsPage.binding.setTitle(type);
            if ("D".equals(type) || "VD".equals(type)) {
                transactionsPage.viewModel.loadPage(currentPosition, LAST_TRANSACTION_COUNT, "VD".equals(type));
            } else if ("P".equals(type) || "VP".equals(type)) {
                transactionsPage.viewModel.loadCardPage(currentPosition, type, cards.get(currentPosition).getIndex());
            } else {
                transactionsPage.viewModel.loadCreditPage(currentPosition);
            }
        }
    }

    /** How many debit transactions the page asks for: no file gives the count. */
    private static final int LAST_TRANSACTION_COUNT = 10;

    /**
     * The flags are the ones SessionManager.setFlag stores, under the user's suffix.
     */
    private boolean isFlagSet(String name) {
        SessionManager sessionManager = SessionManager.getInstance(getContext());
        return PreferenceManager.getDefaultSharedPreferences(requireContext())
                .getBoolean(sessionManager.appendUserSuffix(name), false);
    }

    /**
     * The tutorials leave by popping the back stack of their fragment manager.
     */
    private void showOverlay(Fragment fragment) {
        requireActivity().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment)
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    public static final class CardListObserver implements Observer<LoginState> {
        public final CardListFragment owner;

        public CardListObserver(CardListFragment owner) {
            this.owner = owner;
        }

        @Override
        public void onChanged(LoginState loginState) {
            owner.binding.setPresenter(loginState);
            owner.binding.viewPager.post(new ViewPagerRunnable(this));
        }
    }

    /**
     * The card pages follow the card list the view model publishes; while the tab is hidden its
     * next show loads the current card.
     */
    public static final class CardsObserver implements Observer<List<CardDetails>> {
        public final CardListFragment owner;

        public CardsObserver(CardListFragment owner) {
            this.owner = owner;
        }

        @Override
        public void onChanged(List<CardDetails> cards) {
            owner.cardPagerAdapter.pages = cards;
            owner.cardPagerAdapter.notifyDataSetChanged();
            if (owner.visible) {
                owner.showCardLimits();
            } else {
                owner.cardsCameHidden = true;
            }
        }
    }

    public static final class ArTutorialHandler implements ArTutorialFragment.ArTutorialListener {
        public final CardListFragment owner;

        public ArTutorialHandler(CardListFragment owner) {
            this.owner = owner;
        }
    }

    /**
     * Owner of the card-authorization confirm dialog's AuthorizationRequestCallback.
     */
    public static final class AuthorizationHandler {
        public final CardListFragment owner;

        public AuthorizationHandler(CardListFragment owner) {
            this.owner = owner;
        }
    }
}
