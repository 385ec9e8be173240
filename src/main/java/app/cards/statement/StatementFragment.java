/*
 * Shows one currency's statement as a horizontal bar list of periods, above the transactions of
 * the selected period. loadStatement requests the period list; the cardList observer then selects
 * the latest period, and tapping a bar requests that period's transactions. The response observer
 * accepts only the selected period's data and picks a card filter. applyFilter chooses the
 * matching list, backfills card indices and publishes it to the item list. Taps on a transaction
 * open its details, and the footer requests a PDF that is offered through a download dialog.
 */
package app.cards.statement;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.cards.transaction.activity.CardTransactionDetailActivity;
import io.codevo.wallet.cards.transaction.view.SlowLinearLayoutManager;
import io.codevo.wallet.common.fragment.NavigationFragment;
import io.codevo.wallet.common.util.IntentExtrasUtils;
import io.codevo.wallet.common.util.WalletConstants;
import io.codevo.wallet.common.view.tab.home.WalletTabLayout;
import io.codevo.wallet.model.cards.transaction.response.CardTransactionInfo;
import io.codevo.wallet.model.cards.transaction.response.CreditCardTransactions;

import java.util.List;

import adapter3.CardsAdapter;
import adapter3.StackedBarAdapter;
import inflate.BindingInflater;
import cardinfo.CardProfile;
import app.databinding.TabListBinding;
import filters.TransactionFilter;
import app.ui.common.ItemActionListener;
import app.ui.common.ItemMoveListener;
import app.campaign.ui.ChangeObserver;
import model4.LoadState;
import app.cardlist.CurrencyPeriodRequest;
import app.cardlist.CurrencyPeriodSelection;
import app.cardlist.CardListSelection;
import app.cardlist.CardProvisionRequest;
import app.state.SessionManager;
import app.statement.TransactionDetail2;
import app.wallet.navigation.ScreenName;
import app.cards.viewmodel.CardDetailRequestCallback;
import app.cards.viewmodel.CardDetailViewModel;
import app.cards.viewmodel.CardImageCallback;
import app.cards.viewmodel.CardSummaryCallback;
import app.cards.viewmodel.TransactionDataCallback;

/**
 * Monthly statement tab. CreditCardTransactionTabsFragment sets month, year, cardType, multiCurrency and
 * card before the fragment is shown.
 */
@ScreenName("Kredi Kart\u0131 Hesap \u00d6zeti")
public class StatementFragment
extends NavigationFragment {
    /**
     * Also read by the two scroll runnables, which move its itemList.
     */
    public TabListBinding binding;
    public CardDetailViewModel viewModel;
    /**
     * Index of the selected period bar: set to the last period when cardList changes and to the
     * tapped bar on click. It is sent as the period of the PDF request and must equal a response's
     * period index for that response to be used.
     */
    public Integer selectedIndex;
    public CardsAdapter adapter;
    /**
     * Value of month last requested by loadStatement; while it still matches month, loadStatement
     * sends nothing.
     */
    public Integer lastLoadedPeriod;
    /**
     * CreditCardTransactionTabsFragment also writes the selected currency's index here (0 TL, 1 USD, 2
     * EUR) when the currency changes.
     */
    public int month;
    public int year;
    public String cardType;
    public boolean multiCurrency;
    public CardProfile card;
    /**
     * Card filter applied to the current response; changed by the filter tabs and by each accepted
     * response.
     */
    public TransactionFilter filter = TransactionFilter.ALL;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (TabListBinding)BindingInflater.inflate(inflater, 2131493120, container, false, this);
        CardDetailViewModel model = this.viewModel = new ViewModelProvider(this).get(CardDetailViewModel.class);
        this.binding.setViewModel(model);
        this.binding.setVisible(this.multiCurrency);
        this.viewModel.detailResponse.observe(this.getViewLifecycleOwner(), new ChangeObserver(this, 2));
        ItemMoveListener<RecyclerView.ViewHolder> itemListener = new ItemMoveListener<RecyclerView.ViewHolder>(){

            @Override
            public final void onItemMoved(int sizeIndex, int index) {
                // Picks the transaction at position index inside group sizeIndex of the displayed
                // list; itemList must hold data at this point.
                StatementFragment.this.viewModel.selectedItem = StatementFragment.this.viewModel.itemList.getValue().get(sizeIndex).getTransactionsList().get(index);
                // With the CC_STMTLST whitelist, details are fetched through the view model and
                // handled by CardSummaryCallback; otherwise the selection travels as JSON extras
                // to CardTransactionDetailActivity.
                if (SessionManager.getInstance(StatementFragment.this.getContext()).isWhitelisted("CC_STMTLST")) {
                    CardDetailViewModel detailModel = StatementFragment.this.viewModel;
                    String cardType = StatementFragment.this.cardType;
                    if (detailModel.selectedItem != null) {
                        CardProvisionRequest request = new CardProvisionRequest();
                        request.setCardType(cardType);
                        request.setCardIndex(detailModel.selectedItem.getCardIndex());
                        request.setTrxIndex(detailModel.selectedItem.getIndex());
                        request.setIsPendingProvision(detailModel.selectedItem.getPendingProvision());
                        detailModel.enqueue2(detailModel.storage.getVerificationService().getTransactionDetail(request), false, new CardSummaryCallback(detailModel));
                    }
                } else {
                    // The selection is also written into the hosting activity's own intent, not
                    // only into the new detail intent.
                    Intent intent = StatementFragment.this.getActivity().getIntent();
                    IntentExtrasUtils.putJsonExtra(intent, TransactionDetail2.class.getName(), StatementFragment.this.viewModel.selectedItem);
                    Intent detailsIntent = new Intent(StatementFragment.this.getActivity(), CardTransactionDetailActivity.class);
                    IntentExtrasUtils.putJsonExtra(detailsIntent, "cardViewDTO", StatementFragment.this.card);
                    IntentExtrasUtils.putJsonExtra(detailsIntent, TransactionDetail2.class.getName(), StatementFragment.this.viewModel.selectedItem);
                    IntentExtrasUtils.putJsonExtra(detailsIntent, "screenName", "MonthlyStatement");
                    StatementFragment.this.startActivity(detailsIntent);
                }
            }
        };
        this.adapter = new CardsAdapter();
        // Starts in the loading state until the first statement data arrives.
        this.adapter.state = LoadState.LOADING;
        this.adapter.listener = itemListener;
        this.binding.setHeaderItem(this.adapter);
        this.binding.footerLayout.setOnClickListener(new View.OnClickListener(){

            @Override
            public final void onClick(View view) {
                // The footer requests the statement PDF for the selected period in the current
                // currency; CardImageCallback handles the reply.
                AppConnectInternal.collectButtonClickEvent(view);
                CardDetailViewModel detailModel = StatementFragment.this.viewModel;
                Integer periodIndex = StatementFragment.this.selectedIndex;
                Integer month = StatementFragment.this.month;
                CurrencyPeriodSelection request = new CurrencyPeriodSelection();
                request.setSelectedPeriod(periodIndex);
                request.setSelectedCurrencyIndex(month);
                detailModel.enqueue2(detailModel.storage.getVerificationService().getAccountStatementPdfDocument(request), false, new CardImageCallback(detailModel));
            }
        });
        this.viewModel.imageLoaded.observe(this.getViewLifecycleOwner(), new Observer<Boolean>(){

            @Override
            public final void onChanged(Boolean aBoolean) {
                if (Boolean.TRUE.equals(aBoolean) && StatementFragment.this.viewModel.imageBase64.getValue() != null) {
                    WalletConstants.showDownloadDialog(StatementFragment.this.requireContext(), StatementFragment.this.viewModel.imageBase64.getValue(), StatementFragment.this.getString(2131820765), StatementFragment.this.getString(2131821292), new SaveStatementCallback(StatementFragment.this), new DialogCancelCallback());
                    // Reset to FALSE after showing, so the dialog does not appear again when the
                    // latest value is delivered to a new observer, for example after the view is
                    // recreated.
                    StatementFragment.this.viewModel.imageLoaded.setValue(Boolean.FALSE);
                }
            }
        });
        ItemActionListener<RecyclerView.ViewHolder> listener = new ItemActionListener<RecyclerView.ViewHolder>(){

            @Override
            public final void onItemClick(RecyclerView.ViewHolder holder, int sizeIndex) {
                // A tapped bar becomes the selected period: the list scrolls to it, its model is
                // shown and its transactions are requested, with the load status set to loading
                // first.
                StatementFragment.this.binding.itemList.smoothScrollToPosition(sizeIndex);
                StatementFragment.this.binding.setItemModel(StatementFragment.this.viewModel.cardList.getValue().get(sizeIndex));
                StatementFragment.this.selectedIndex = sizeIndex;
                CardDetailViewModel detailModel = StatementFragment.this.viewModel;
                int month = StatementFragment.this.month;
                detailModel.loadStatus.setValue(LoadState.LOADING);
                CurrencyPeriodRequest request = new CurrencyPeriodRequest();
                request.setSelectedCurrencyIndex(month);
                request.setSelectedPeriod(sizeIndex);
                detailModel.storage.getVerificationService().getAccountStatementPeriodTransactions(request).enqueue(new TransactionDataCallback(detailModel));
            }

            @Override
            public final void onItemLongClick(RecyclerView.ViewHolder holder, int sizeIndex) {
            }
        };
        StackedBarAdapter barAdapter = new StackedBarAdapter(this.getContext(), listener);
        this.binding.setFooterItem(barAdapter);
        RecyclerView itemList = this.binding.itemList;
        this.getContext();
        itemList.setLayoutManager(new SlowLinearLayoutManager(0));
        this.viewModel.cardList.observe(this.getViewLifecycleOwner(), new Observer<List>(){

            @Override
            public final void onChanged(List cardListItems) {
                // Null or empty lists are ignored. Example: 6 periods give lastIndex 5, which is
                // selected, scrolled to and shown; if the hint has not run, the list is nudged
                // back at 500 ms and returned to 5 at 1500 ms.
                if (cardListItems != null && cardListItems.size() > 0) {
                    int lastIndex = cardListItems.size() - 1;
                    StatementFragment.this.selectedIndex = lastIndex;
                    StatementFragment.this.binding.itemList.getLayoutManager().scrollToPosition(lastIndex);
                    SessionManager sessionManager = SessionManager.getInstance(StatementFragment.this.getContext());
                    // The swipe hint animation is shown until it has run once
                    if (!PreferenceManager.getDefaultSharedPreferences(sessionManager.appContext).getBoolean("CC_ACC_STT_ANIMATION", false)) {
                        Handler handler = new Handler();
                        handler.postDelayed(new ScrollNudgeRunnable(StatementFragment.this), 500L);
                        handler.postDelayed(new ScrollToPositionRunnable(StatementFragment.this, lastIndex), 1500L);
                    }
                    StatementFragment.this.binding.setItemModel(StatementFragment.this.viewModel.cardList.getValue().get(lastIndex));
                }
            }
        });
        this.viewModel.response.observe(this.getViewLifecycleOwner(), new Observer<CreditCardTransactions>(){

            @Override
            public final void onChanged(CreditCardTransactions transactions) {
                // Responses for any period other than the selected one are dropped, so a slow
                // reply for a period tapped earlier cannot replace newer data.
                if (transactions != null && transactions.getPeriodIndex() != null && transactions.getPeriodIndex().equals(StatementFragment.this.selectedIndex)) {
                    // Cards with a virtual or supplementary card start on ALL; the others show
                    // only main-card transactions.
                    if (transactions.getHasVirtualCard() || transactions.getHasSuppCard()) {
                        StatementFragment.this.filter = TransactionFilter.ALL;
                    } else {
                        StatementFragment.this.filter = TransactionFilter.MAIN;
                    }
                    StatementFragment.applyFilter(StatementFragment.this);
                }
            }
        });
        this.binding.tabLayout.setTabSelectionChangedListener(new WalletTabLayout.TabSelectionListener(){

            @Override
            public final void onPositionSelected(int position) {
                switch (position) {
                    case 0: {
                        StatementFragment.this.filter = TransactionFilter.ALL;
                        break;
                    }
                    case 1: {
                        StatementFragment.this.filter = TransactionFilter.MAIN;
                        break;
                    }
                    case 2: {
                        // Position 2 means supplementary when includeDebit is true and virtual
                        // otherwise; includeDebit must hold a value whenever this tab is chosen.
                        if (StatementFragment.this.viewModel.includeDebit.getValue().booleanValue()) {
                            StatementFragment.this.filter = TransactionFilter.SUPP;
                            break;
                        }
                        StatementFragment.this.filter = TransactionFilter.VIRTUAL;
                        break;
                    }
                    case 3: {
                        StatementFragment.this.filter = TransactionFilter.VIRTUAL;
                        break;
                    }
                }
                StatementFragment.applyFilter(StatementFragment.this);
            }
        });
        return this.binding.getRoot();
    }

    /**
     * Does nothing until a response exists. The cases go by the filter's ordinal, so they depend
     * on TransactionFilter declaring ALL, MAIN, SUPP and VIRTUAL in that order; ALL reads the view
     * model's filteredItems rather than the response.
     */
    public static void applyFilter(StatementFragment fragment) {
        List items = null;
        CreditCardTransactions transactions = fragment.viewModel.response.getValue();
        if (transactions != null) {
            switch (fragment.filter.ordinal()) {
                case 0: {
                    items = fragment.viewModel.filteredItems;
                    break;
                }
                case 1: {
                    items = transactions.getCreditCardTransactionsResponseModel().getMainCardTransactionList();
                    break;
                }
                case 2: {
                    items = transactions.getCreditCardTransactionsResponseModel().getSupplementaryCardTransactionList();
                    break;
                }
                case 3: {
                    items = transactions.getCreditCardTransactionsResponseModel().getVirtualCardTransactionList();
                }
            }
            CardDetailViewModel model = fragment.viewModel;
            MutableLiveData status = model.loadStatus;
            // A null or empty list gives NO_DATA and is still published, which clears the previous
            // items.
            if (items == null || items.size() == 0) {
                status.setValue(LoadState.NO_DATA);
            } else {
                status.setValue(LoadState.READY);
                for (CardTransactionInfo transaction : (List<CardTransactionInfo>) items) {
                    // Copies the group's card index onto its details, stopping at the first one that already has it
                    for (TransactionDetail2 detail : transaction.getTransactionsList()) {
                        if (detail.getCardIndex() != null) break;
                        detail.setCardIndex(transaction.getCardIndex());
                    }
                }
            }
            model.itemList.setValue(items);
            fragment.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onBecameVisible(boolean refresh) {
        super.onBecameVisible(refresh);
        // Each time the tab becomes visible it asks for a load; loadStatement skips the request
        // unless the currency index has changed.
        this.loadStatement();
    }

    public final void loadStatement() {
        // lastLoadedPeriod is unboxed for the comparison, so values are compared. Example: 0
        // loaded, the currency switches to USD so month becomes 1, and the statement reloads; a
        // later visit with month still 1 sends nothing.
        if (this.lastLoadedPeriod == null || this.lastLoadedPeriod != this.month) {
            this.lastLoadedPeriod = this.month;
            CardDetailViewModel model = this.viewModel;
            MutableLiveData screenState = model.status;
            LoadState loading = LoadState.LOADING;
            // Both the screen status and the list status show loading until the reply arrives.
            screenState.setValue(loading);
            model.loadStatus.setValue(loading);
            CardListSelection request = new CardListSelection();
            // The request carries month as the currency index, cardType as the list type and year
            // as the selected card index; requestId records the same index, and
            // CardDetailRequestCallback receives the request.
            request.setSelectedCurrencyIndex(this.month);
            request.setCardListType(this.cardType);
            request.setSelectedCardIndex(this.year);
            model.requestId = this.month;
            model.enqueue2(model.storage.getVerificationService().getAccountStatement(request), false, new CardDetailRequestCallback(model, request));
        }
    }

}
