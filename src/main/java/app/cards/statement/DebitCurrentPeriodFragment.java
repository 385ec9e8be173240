/*
 * Shows a debit card's current period. It requests the period's transactions for cardIndex and
 * lists them through an item adapter. It also draws a two-segment stacked bar comparing
 * current-period spending with the usable balance. Both the list and the chart read from
 * DebitCurrentPeriodViewModel. Tapping a transaction opens CardTransactionDetailActivity with the
 * card, the transaction and the screen name as JSON extras.
 */
package app.cards.statement;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import adapter3.ItemListAdapter;
import app.wallet.navigation.ScreenName;
import inflate.BindingInflater;
import cardinfo.CardProfile;
import cardrequest.TransactionRequest;
import app.drawing.StyledPaint;
import app.telemetry.CollectionUtils;
import app.databinding.StackedBarBinding;
import app.format.AmountFormatter;
import io.codevo.wallet.cards.transaction.activity.CardTransactionDetailActivity;
import io.codevo.wallet.common.fragment.NavigationFragment;
import io.codevo.wallet.common.util.IntentExtrasUtils;
import io.codevo.wallet.common.view.chart.StackedBarInfoView;
import app.ui.common.ItemActionListener;
import app.statement.AmountModel;
import app.statement.ReceiptTransaction;
import model4.LoadState;
import app.cards.viewmodel.TransactionListObserver;
import app.cards.viewmodel.DebitCurrentPeriodViewModel;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

@ScreenName("Debit Kart Hesap Özeti")
public class DebitCurrentPeriodFragment extends NavigationFragment {

    /**
     * Set by DebitTransactionsFragment and sent as the card index of the transactions request.
     */
    public int cardIndex;

    public StackedBarBinding binding;

    public DebitCurrentPeriodViewModel viewModel;

    public CardProfile card;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (StackedBarBinding) BindingInflater.inflate(inflater, 2131493137, container, false, this);
        viewModel = new ViewModelProvider(this).get(DebitCurrentPeriodViewModel.class);
        binding.setSummaryModel(viewModel);
        ItemListAdapter itemListAdapter = new ItemListAdapter(new ItemActionListener<RecyclerView.ViewHolder>() {
            @Override
            public final void onItemLongClick(RecyclerView.ViewHolder holder, int pos) {
            }

            @Override
            public final void onItemClick(RecyclerView.ViewHolder holder, int pos) {
                // pos is used directly as an index into transactionItems.
                ReceiptTransaction transaction = viewModel.transactionItems.getValue().get(pos);
                // As in the monthly tab, the transaction is also stored on the host activity's
                // intent.
                IntentExtrasUtils.putJsonExtra(getActivity().getIntent(), ReceiptTransaction.class.getName(), transaction);
                Intent intent = new Intent(getActivity(), CardTransactionDetailActivity.class);
                IntentExtrasUtils.putJsonExtra(intent, "cardViewDTO", card);
                IntentExtrasUtils.putJsonExtra(intent, ReceiptTransaction.class.getName(), transaction);
                // DebitTransactionDetailFragment checks for this exact string to pick
                // getDigitalSlipFromCurrentTransactions.
                IntentExtrasUtils.putJsonExtra(intent, "screenName", "Debit Current Period");
                startActivity(intent);
            }
        });
        binding.setChartModel(itemListAdapter);
        DebitCurrentPeriodViewModel model = viewModel;
        int index = cardIndex;
        // The loading state is set and the old list cleared before the request, so the list holds
        // no earlier rows while the request runs.
        model.loadState.setValue(LoadState.LOADING);
        model.transactionItems.setValue(null);
        TransactionRequest request = new TransactionRequest();
        request.setCardIndex(index);
        model.enqueue2(model.storage.getRefundService().getTransactions(request), false,
                new TransactionListObserver(model));
        viewModel.transactionResponse.observe(getViewLifecycleOwner(), amountsList -> {
            // The chart is updated only when the response has at least one transaction; otherwise
            // the previous chart data stays.
            if (CollectionUtils.isNotEmpty(amountsList.getTransactionList())) {
                int color = getContext().getResources().getColor(2131034457);
                int emptyColor = Color.parseColor("#F8F6F6");
                ArrayList<StackedBarInfoView.BarItem> items = new ArrayList<>();

                BigDecimal availableBalance = amountsList.getCardModel().getMainAccountSummary().getUsableBalance();
                BigDecimal zero = BigDecimal.ZERO;
                // Current spending is the totalDebt of the first statement total, or zero when
                // that list is null or empty.
                BigDecimal currentSales = !(amountsList.getDebitStmtTotalAmountList() == null || amountsList.getDebitStmtTotalAmountList().isEmpty())
                        ? amountsList.getDebitStmtTotalAmountList().get(0).getTotalDebt() : zero;
                if (availableBalance == null)
                    availableBalance = zero;
                if (currentSales == null)
                    currentSales = zero;
                BigDecimal total100 = availableBalance.add(currentSales);
                // avoid dividing by zero when both amounts are zero
                if ((zero.compareTo(total100) == 0)) {
                    total100 = BigDecimal.ONE;
                }
                // Percentages are rounded to whole numbers with HALF_UP. For example, a balance of
                // 300 and spending of 100 give a total of 400, so the balance gets 75 and spending
                // gets 25.
                float firstStart = availableBalance.multiply(new BigDecimal(100)).divide(total100, 0, RoundingMode.HALF_UP).floatValue();
                float firstEnd = currentSales.multiply(new BigDecimal(100)).divide(total100, 0, RoundingMode.HALF_UP).floatValue();
                // The spending segment uses the resource color, is added first, and is added only
                // when spending is non-zero.
                if (currentSales.compareTo(zero) != 0) {
                    StyledPaint segment = new StyledPaint(firstEnd, color);
                    String total = AmountFormatter.formatWithDigits(2, currentSales).concat(" ".concat("TL"));
                    items.add(new StackedBarInfoView.BarItem(segment, "Güncel Dönem Alışveriş Tutarı", total));
                }
                // The balance segment is skipped when its rounded share is 0. For example, a
                // balance of 1 against spending of 999 gives 0.1, which rounds to 0. With both
                // amounts zero, neither segment is added and the chart receives an empty list.
                if (firstStart != 0f) {
                    StyledPaint segment = new StyledPaint(firstStart, emptyColor);
                    String total = AmountFormatter.formatWithDigits(2, availableBalance).concat(" ".concat("TL"));
                    items.add(new StackedBarInfoView.BarItem(segment, "Kullanılabilir Bakiye", total));
                }
                binding.chartView.setData(new StackedBarInfoView.StackedBarData(items));
            }
        });
        return binding.getRoot();
    }
}
