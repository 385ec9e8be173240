/*
 * Shows a card's current-period statement as two stacked bar charts, debits and credits, above a
 * tabbed transaction list. requestPeriodData runs whenever the fragment becomes visible and sends
 * at most one request per periodIndex. Observers on the view model's cardInfo and cardResponse
 * then build the charts and choose a tab. The cardResponse observer and the tab listener both
 * write selectedTab, and refreshTabData reads it to pick the list pushed into transactionList. A
 * list tap opens the detail activity, and a later transactionViewModel result opens the
 * installment flow for the tapped transaction.
 */
package app.cards.statement;

import app.tasks2.DimensionUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import io.codevo.wallet.R;
import io.codevo.wallet.cards.installmentandpostponement.activity.InstallmentAndPostponementActivity;
import io.codevo.wallet.cards.installmentandpostponement.models.InsAndPostScreenType;
import io.codevo.wallet.cards.installmentandpostponement.models.response.InstallmentAndPostponementTransactionWithTypeDTO;
import io.codevo.wallet.cards.transaction.activity.CardTransactionDetailActivity;
import io.codevo.wallet.common.fragment.NavigationFragment;
import io.codevo.wallet.common.util.CardUtils;
import io.codevo.wallet.common.util.GsonUtils;
import io.codevo.wallet.common.util.IntentExtrasUtils;
import io.codevo.wallet.common.view.chart.StackedBarInfoView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import app.binding.amount.AmountBindingAdapter;
import inflate.BindingInflater;
import filters.TransactionFilter;
import app.drawing.StyledPaint;
import app.format.AmountFormatter;
import app.cardlist.CardListSelection;
import app.cards.viewmodel.CardStatementCallback;
import app.cards.viewmodel.CardStatementViewModel;
import app.cards5.CardTransactionViewModel;
import app.databinding.StatsTabBinding;
import app.statement.TransactionDetail2;
import app.ui.common.ItemMoveListener;
import adapter3.TransactionAdapter;
import cardinfo.CardInfo;
import cardinfo.CardProfile;
import model4.LoadState;
import app.wallet.navigation.ScreenName;

@ScreenName("Kredi Kartı Güncel Dönem")
public class CreditCardCurrentPeriodFragment extends NavigationFragment {

    /**
     * periodIndex is sent as the selected currency index, and also picks the currency symbol and
     * the request dedupe key. periodYear is sent as the selected card index.
     */
    public int periodIndex, periodYear;
    /**
     * Both are in pixels, set from 100dp and 50dp in onCreateView. maxChartHeight works as the
     * minimum chart height, and each bar row adds barHeightPerRow.
     */
    public int maxChartHeight, barHeightPerRow;
    public CardProfile cardViewDto;
    /**
     * The last periodIndex a request was sent for; null until the first request.
     */
    public Integer lastRequestedPeriod;
    public Boolean isReceivedSuppCard;
    public String cardType;
    public StatsTabBinding binding;
    public CardStatementViewModel viewModel;
    public CardTransactionViewModel transactionViewModel;
    public TransactionFilter selectedTab = TransactionFilter.MAIN;
    /**
     * The lowest height ratio given to the shorter chart. For the expense chart it is multiplied
     * by the number of debit bars.
     */
    public final double minBarRatio = 0.1;
    /**
     * Each bar is drawn at least 5% of its side's total, so small amounts stay visible.
     */
    public final BigDecimal minValueRatio = BigDecimal.valueOf(0.05);

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = (StatsTabBinding) BindingInflater.inflate(inflater, R.layout.fragment_stats, container, false, this);
        barHeightPerRow = (int) DimensionUtils.dpToPx(getContext(), 50);
        maxChartHeight = (int) DimensionUtils.dpToPx(getContext(), 100);
        viewModel = new ViewModelProvider(this).get(CardStatementViewModel.class);
        transactionViewModel = new ViewModelProvider(this).get(CardTransactionViewModel.class);
        binding.setStatsModel(viewModel);
        ItemMoveListener<RecyclerView.ViewHolder> transactionItemMoveListener = new ItemMoveListener<RecyclerView.ViewHolder>() {
            @Override
            public void onItemMoved(int pos1, int pos2) {
                // pos1 indexes a group in transactionList, and pos2 indexes a transaction within
                // that group's list.
                TransactionDetail2 actualTransaction = viewModel.transactionList.getValue().get(pos1).getTransactionsList().get(pos2);
                // The transaction is also stored on the host activity's intent, because the
                // transactionViewModel.result observer below reads it back from there.
                IntentExtrasUtils.putJsonExtra(getActivity().getIntent(), TransactionDetail2.class.getName(), actualTransaction);
                Intent intent = new Intent(getActivity(), CardTransactionDetailActivity.class);
                IntentExtrasUtils.putJsonExtra(intent, "cardViewDTO", cardViewDto);
                IntentExtrasUtils.putJsonExtra(intent, "screenType", InsAndPostScreenType.FROM_CARD_TRANSACTION);
                IntentExtrasUtils.putJsonExtra(intent, "cardType", cardType);
                IntentExtrasUtils.putJsonExtra(intent, "isReceivedSuppCard", isReceivedSuppCard);
                IntentExtrasUtils.putJsonExtra(intent, TransactionDetail2.class.getName(), actualTransaction);
                IntentExtrasUtils.putJsonExtra(intent, "screenName", "Current Period");
                startActivity(intent);
            }
        };
        TransactionAdapter transactionAdapter = new TransactionAdapter();
        // The adapter starts in LOADING, and isReceivedSuppCard is passed as its selected flag.
        transactionAdapter.state = LoadState.LOADING;
        transactionAdapter.clickListener = transactionItemMoveListener;
        transactionAdapter.selected = isReceivedSuppCard;
        binding.setWalletModel(transactionAdapter);
        // Charts are rebuilt only for a non-null cardInfo whose card type is not "V"; otherwise
        // the charts keep the data they already had.
        viewModel.cardInfo.observe(getViewLifecycleOwner(), r -> {
            if (r != null && !r.getCardType().equalsIgnoreCase("V")) {
                final int selectedColor = getContext().getResources().getColor(R.color.green);
                final int abnormalColor = getContext().getResources().getColor(R.color.yellow);
                final int cashTransactionsColor = getContext().getResources().getColor(R.color.orange);
                final int balanceColor = getContext().getResources().getColor(R.color.red);
                final int otherAmountsColor = getContext().getResources().getColor(R.color.pink);
                final int postponeColor = getContext().getResources().getColor(R.color.map_cluster_tint_blue);
                final int returnColor = getContext().getResources().getColor(R.color.map_cluster_tint_purple);
                final int lightGreen = getContext().getResources().getColor(R.color.map_cluster_tint_green);
                String cur = CardUtils.getCurrencySymbol(periodIndex);
                ArrayList<StackedBarInfoView.BarItem> debitDistribution = new ArrayList<>();
                // With no spending, a placeholder bar keeps the debit chart from being empty. Its
                // height is the larger of 10 and 5% of the payment total, so payments of 1000 give
                // 50 and payments of 100 give 10.
                if (r.getSpendingTotal().compareTo(BigDecimal.ZERO) == 0)
                    debitDistribution.add(new StackedBarInfoView.BarItem(new StyledPaint(BigDecimal.TEN.max(r.getPaymentTotal() != null ? r.getPaymentTotal().multiply(minValueRatio) : BigDecimal.ZERO).floatValue(), lightGreen), getString(R.string.empty), ""));
                // buildBarInfo returns null for a null or zero amount, so only nonzero categories
                // become bars, and they appear in this fixed order.
                StackedBarInfoView.BarItem selected = buildBarInfo(r.getSpendingTotal(), r.getStmtAmount(), cur, getString(R.string.statement), selectedColor);
                if (selected != null)
                    debitDistribution.add(selected);
                StackedBarInfoView.BarItem dues = buildBarInfo(r.getSpendingTotal(), r.getOtherDebits(), cur, getString(R.string.dues), balanceColor);
                if (dues != null)
                    debitDistribution.add(dues);
                StackedBarInfoView.BarItem other = buildBarInfo(r.getSpendingTotal(), r.getCash(), cur, getString(R.string.otherAmounts), cashTransactionsColor);
                if (other != null)
                    debitDistribution.add(other);
                StackedBarInfoView.BarItem pointSpending = buildBarInfo(r.getSpendingTotal(), r.getInstallmentAmount(), cur, getString(R.string.postpone), abnormalColor);
                if (pointSpending != null)
                    debitDistribution.add(pointSpending);
                StackedBarInfoView.BarItem totalAmount = buildBarInfo(r.getSpendingTotal(), r.getSalesAndCashTotal(), cur, getString(R.string.anomaly), otherAmountsColor);
                if (totalAmount != null)
                    debitDistribution.add(totalAmount);
                ArrayList<StackedBarInfoView.BarItem> creditDistribution = new ArrayList<>();
                // Credit bars are scaled against the payment total, while debit bars are scaled
                // against the spending total.
                StackedBarInfoView.BarItem payments = buildBarInfo(r.getPaymentTotal(), r.getPayments(), cur, getString(R.string.loadedAmounts), postponeColor);
                if (payments != null)
                    creditDistribution.add(payments);
                StackedBarInfoView.BarItem returns = buildBarInfo(r.getPaymentTotal(), r.getReturns(), cur, getString(R.string.returns), returnColor);
                if (returns != null)
                    creditDistribution.add(returns);
                // This checks the fragment's cardType field, not the response's card type. The
                // placeholder height is the larger of 10 and 5% of spending.
                if (cardType.equalsIgnoreCase("M") && r.getPaymentTotal().compareTo(BigDecimal.ZERO) == 0)
                    creditDistribution.add(new StackedBarInfoView.BarItem(new StyledPaint(BigDecimal.TEN.max(r.getSpendingTotal().multiply(minValueRatio)).floatValue(), lightGreen), getString(R.string.incomeEmpty), ""));
                // Both charts get the height needed by the longer list. For example, 3 debit and 2
                // credit bars give max(100dp, 3 × 50dp) = 150dp, while a single row stays at
                // 100dp.
                int nodeCount = Math.max(debitDistribution.size(), creditDistribution.size()),
                        chartRequiredHeight = Math.max(maxChartHeight, nodeCount * barHeightPerRow);
                // For card type "M", the chart with the smaller total is shrunk relative to the
                // larger one, using a ratio rounded half-up to two decimals.
                if (r.getCardType().equalsIgnoreCase("M")) {
                    if (r.getPaymentTotal().compareTo(r.getSpendingTotal()) > 0) {
                        if (r.getPaymentTotal().compareTo(BigDecimal.ZERO) > 0) {
                            // Example: payments of 1000 and spending of 400 give 0.40. With three
                            // debit bars the floor is 0.3, so the expense bar is drawn at 0.40 of
                            // full height.
                            double incomeRatio = r.getSpendingTotal().divide(r.getPaymentTotal(), 2, RoundingMode.HALF_UP).doubleValue();
                            double expenseRatio = Math.max(minBarRatio * debitDistribution.size(), incomeRatio);
                            binding.expenseChart.setStackedBarViewHeightRatio(expenseRatio);
                        }
                    } else {
                        if (r.getSpendingTotal().compareTo(BigDecimal.ZERO) > 0) {
                            // This branch runs when spending is at least payments. Spending of 800
                            // and payments of 200 give 0.25; equal totals give 1.00; zero payments
                            // give 0.00, which is raised to the 0.1 floor.
                            double expenseRatio = r.getPaymentTotal().divide(r.getSpendingTotal(), 2, RoundingMode.HALF_UP).doubleValue();
                            binding.incomeChart.setStackedBarViewHeightRatio(Math.max(expenseRatio, minBarRatio));
                        }
                    }
                }
                // Both charts get the same height, so their rows line up side by side.
                ViewGroup.LayoutParams params = binding.incomeChart.getLayoutParams();
                params.height = chartRequiredHeight;
                binding.incomeChart.setLayoutParams(params);
                params = binding.expenseChart.getLayoutParams();
                params.height = chartRequiredHeight;
                binding.expenseChart.setLayoutParams(params);
                binding.expenseChart.setData(new StackedBarInfoView.StackedBarData(debitDistribution));
                binding.incomeChart.setData(new StackedBarInfoView.StackedBarData(creditDistribution));
            }
        });
        viewModel.cardResponse.observe(getViewLifecycleOwner(), resp -> {
            // Picks the default tab from the card type; a type other than "M", "S" or "V" leaves
            // selectedTab unchanged. For "M", ALL is chosen when the response reports a
            // supplementary or a virtual card.
            switch (cardType) {
                case "M":
                    if (resp.getHasSuppCard() || resp.getHasVirtualCard())
                        selectedTab = TransactionFilter.ALL;
                    else
                        selectedTab = TransactionFilter.MAIN;

                    break;
                case "S":
                    selectedTab = TransactionFilter.SUPP;
                    break;
                case "V":
                    selectedTab = TransactionFilter.VIRTUAL;
                    break;
            }
            refreshTabData(this);
        });
        binding.tabLayout.setTabSelectionChangedListener(tabId -> {
            switch (tabId) {
                case 0:
                    selectedTab = TransactionFilter.ALL;
                    break;
                case 1:
                    selectedTab = TransactionFilter.MAIN;
                    break;
                case 2:
                    // Unless the override below applies, position 2 means SUPP when debit is
                    // included and VIRTUAL otherwise.
                    if (viewModel.includeDebit.getValue())
                        selectedTab = TransactionFilter.SUPP;
                    else
                        selectedTab = TransactionFilter.VIRTUAL;
                    break;
                case 3:
                    selectedTab = TransactionFilter.VIRTUAL;
                    break;
            }
            // With both included, the tab position indexes TransactionFilter.values() directly. This
            // overrides the switch, so tab order must match the enum declaration order.
            if (viewModel.includeDebit.getValue() && viewModel.includeCredit.getValue())
                selectedTab = TransactionFilter.values()[tabId];

            refreshTabData(this);
        });
        transactionViewModel.result.observe(getViewLifecycleOwner(), (CardInfo x) -> {
            Intent installmentIntent = new Intent(getActivity(), InstallmentAndPostponementActivity.class);
            // Reads back the transaction that the last list tap stored on the activity's intent.
            TransactionDetail2 d = IntentExtrasUtils.getExtra(getActivity().getIntent(), TransactionDetail2.class.getName(), TransactionDetail2.class);
            IntentExtrasUtils.putJsonExtra(installmentIntent, InstallmentAndPostponementTransactionWithTypeDTO.class.getName(), AmountBindingAdapter.toInstallmentTransaction(d));
            IntentExtrasUtils.putJsonExtra(installmentIntent, "screenType", InsAndPostScreenType.FROM_CARD_TRANSACTION);
            installmentIntent.putExtras(GsonUtils.toBundle(x));
            startActivity(installmentIntent);
        });
        return binding.getRoot();
    }


    @Override
    public final void onBecameVisible(boolean firstTime) {
        // Called on every visibility change; requestPeriodData ignores the call when the period
        // hasn't changed.
        super.onBecameVisible(firstTime);
        requestPeriodData();
    }


    /**
     * The height is the larger of the amount and 5% of sectorTotal, so a total of 2000 and an
     * amount of 30 give 100. A negative amount therefore always takes the 5% floor, and
     * sectorTotal must be non-null whenever dataAmount is nonzero.
     */
    public final StackedBarInfoView.BarItem buildBarInfo(BigDecimal sectorTotal, BigDecimal dataAmount, String currency, String label, int color) {
        if (dataAmount != null && dataAmount.compareTo(BigDecimal.ZERO) != 0) {
            float height = dataAmount.max(sectorTotal.multiply(minValueRatio)).floatValue();
            StyledPaint fill = new StyledPaint(height, color);
            String val = AmountFormatter.formatWithDigits(2, dataAmount), amount = val + (" " + currency);
            // The minus sign is swapped for a plus, so -25.00 is shown as +25.00 followed by the
            // currency symbol.
            if (dataAmount.compareTo(BigDecimal.ZERO) < 0)
                amount = amount.replace("-", "+");
            return new StackedBarInfoView.BarItem(fill, label, amount);
        } else return null;
    }


    public final void requestPeriodData() {
        // Sends nothing before the view exists or when periodIndex equals the last requested one.
        // lastRequestedPeriod is updated before the call is queued, so a second call with the same
        // index sends nothing, whatever the first request's outcome.
        if ((lastRequestedPeriod == null || lastRequestedPeriod != periodIndex) && binding != null) {
            lastRequestedPeriod = periodIndex;
            // Both statuses are set to LOADING before the request is queued.
            viewModel.cardStatus.setValue(LoadState.LOADING);
            viewModel.detailStatus.setValue(LoadState.LOADING);
            CardListSelection request = new CardListSelection();
            request.setSelectedCurrencyIndex(periodIndex);
            request.setCardListType(cardType);
            request.setSelectedCardIndex(periodYear);
            viewModel.requestId = periodIndex;
            viewModel.enqueue2(viewModel.storage.getVerificationService().getCurrentPeriodTransactions(request), false,
                    new CardStatementCallback(viewModel, request));
        }
    }


    /**
     * A static helper that takes the fragment explicitly. It does nothing until cardResponse has a
     * value, so calls made before the first response are dropped.
     */
    public static void refreshTabData(CreditCardCurrentPeriodFragment receiver) {
        if (receiver.viewModel.cardResponse.getValue() != null) {
            List newList;
            // The switch uses the ordinal, so the cases depend on TransactionFilter's declaration
            // order. Ordinal 0 takes the view model's cardItems instead of a list from the
            // response.
            switch (receiver.selectedTab.ordinal()) {
                case 0:
                    newList = receiver.viewModel.cardItems;
                    break;
                case 1:
                    newList = receiver.viewModel.cardResponse.getValue().getCreditCardTransactionsResponseModel().getMainCardTransactionList();
                    break;
                case 2:
                    newList = receiver.viewModel.cardResponse.getValue().getCreditCardTransactionsResponseModel().getSupplementaryCardTransactionList();
                    break;
                case 3:
                    newList = receiver.viewModel.cardResponse.getValue().getCreditCardTransactionsResponseModel().getVirtualCardTransactionList();
                    break;
                default:
                    newList = null;
                    break;
            }
            receiver.viewModel.transactionList.setValue(newList);
            // A null or empty list gives NO_DATA; any other list gives READY.
            receiver.viewModel.detailStatus.setValue(newList != null && !newList.isEmpty() ? LoadState.READY : LoadState.NO_DATA);
        }
    }
}
