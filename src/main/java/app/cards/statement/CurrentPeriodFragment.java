/*
 * Shows the current period of a prepaid card as a transaction list and a stacked bar of used
 * versus available balance. On view creation it marks the model as loading, clears old
 * transactions and requests the list for cardType and cardIndex. TransactionsCallback handles the
 * reply, and StatementCallbackObserver turns the response summary into chart segments. Tapping a
 * transaction opens the detail activity with the card data and the chosen item.
 */
package app.cards.statement;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.amount.PaymentUtils;
import app.cardlist.CardListRequest;
import app.cards.viewmodel.TransactionsCallback;
import app.cards.viewmodel.PrepaidTransactionsViewModel;
import app.databinding.ChartListBinding;
import app.drawing.StyledPaint;
import app.format.AmountFormatter;
import app.statement.TransactionItem2;
import app.ui.common.ItemActionListener;
import inflate.BindingInflater;
import adapter3.StatusAdapter;
import app.wallet.navigation.ScreenName;
import cardinfo.CardProfile;
import io.codevo.wallet.R;
import io.codevo.wallet.cards.transaction.activity.CardTransactionDetailActivity;
import io.codevo.wallet.common.fragment.NavigationFragment;
import io.codevo.wallet.common.util.IntentExtrasUtils;
import io.codevo.wallet.common.view.chart.StackedBarInfoView;
import io.codevo.wallet.model.cards.transaction.response.PrepaidTransactionsResponse;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

import model4.LoadState;

@ScreenName("Ön Ödemeli Kart Hesap Özeti")
public class CurrentPeriodFragment extends NavigationFragment {

    public int cardIndex;
    public String cardType;

    public CardProfile card;
    public PrepaidTransactionsViewModel viewModel;
    public ChartListBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ChartListBinding) BindingInflater.inflate(inflater, R.layout.chart_list, container, false, this);
        viewModel = new ViewModelProvider(this).get(PrepaidTransactionsViewModel.class);
        binding.setChartItem(viewModel);

        StatusAdapter adapter = new StatusAdapter(new ItemActionListener<RecyclerView.ViewHolder>() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder item, int position) {
                TransactionItem2 items = viewModel.transactions.getValue().get(position);
                // The chosen item is also stored on the hosting activity's own intent, in addition
                // to the new intent below.
                IntentExtrasUtils.putJsonExtra(getActivity().getIntent(),
                        TransactionItem2.class.getName(), items);

                Intent intent2 = new Intent(getActivity(), CardTransactionDetailActivity.class);
                // The detail activity receives the index, type, card, item and a fixed screen
                // name, all as JSON extras.
                IntentExtrasUtils.putJsonExtra(intent2, "CARD_INDEX", cardIndex);
                IntentExtrasUtils.putJsonExtra(intent2, "CARD_TYPE", cardType);
                IntentExtrasUtils.putJsonExtra(intent2, "cardViewDTO", card);
                IntentExtrasUtils.putJsonExtra(intent2, TransactionItem2.class.getName(), items);
                IntentExtrasUtils.putJsonExtra(intent2, "screenName", "Prepaid Current Period");

                startActivity(intent2);
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder item, int position) {
            }
        });
        binding.setViewModel(adapter);

        // Loading state is set and old rows are cleared before the request, so while it runs the
        // model shows loading with no transactions.
        viewModel.status.setValue(LoadState.LOADING);
        viewModel.transactions.setValue(null);
        CardListRequest request = new CardListRequest();
        request.setCardListType(cardType);
        request.setSelectedCardIndex(cardIndex);
        viewModel.enqueue2(viewModel.storage.getMobileService().getTransactionList(request), false,
                new TransactionsCallback(viewModel));

        // Responses are observed against the view lifecycle, so the chart is only rebuilt while
        // the view is active.
        viewModel.response.observe(getViewLifecycleOwner(), new StatementCallbackObserver());
        return binding.getRoot();
    }

    class StatementCallbackObserver implements Observer<PrepaidTransactionsResponse> {

        StatementCallbackObserver() {
        }

        @Override
        public void onChanged(PrepaidTransactionsResponse value) {
            // The chart is rebuilt only when PaymentUtils.isNotEmpty accepts the transaction list.
            // Otherwise the previous chart data stays.
            if (PaymentUtils.isNotEmpty(value.getPrepaidTransactions())){
                int color = getContext().getResources().getColor(R.color.prepaid_color);
                int value2 = getContext().getResources().getColor(R.color.total_color);

                ArrayList<StackedBarInfoView.BarItem> arrayList = new ArrayList<>();
                BigDecimal usedBalance = value.getSummaryInfo().getUsedBalance();
                BigDecimal availableBalance = value.getSummaryInfo().getAvailableBalance();

                // Missing amounts count as zero so that the sum and the percentages below still
                // compute.
                if (usedBalance == null) {
                    usedBalance = BigDecimal.ZERO;
                }

                if (availableBalance == null) {
                    availableBalance = BigDecimal.ZERO;
                }

                BigDecimal totalAmount = usedBalance.add(availableBalance);

                // Avoid dividing by zero when both amounts are zero
                if (BigDecimal.ZERO.compareTo(totalAmount) == 0) {
                    totalAmount = BigDecimal.ONE;
                }

                // Percentages are whole numbers rounded half up. Example: used 1 and available 2
                // give a total of 3, so used is 100/3 = 33 and available is 200/3 = 67. Used 250
                // and available 750 give 25 and 75.
                float balancePercent = usedBalance.multiply(new BigDecimal(100)).divide(totalAmount, 0, RoundingMode.HALF_UP).floatValue();
                float percent = availableBalance.multiply(new BigDecimal(100)).divide(totalAmount, 0, RoundingMode.HALF_UP).floatValue();

                // compareTo ignores scale, so a zero with scale 2 counts as zero and gets no
                // segment.
                if (BigDecimal.ZERO.compareTo(availableBalance) != 0) {
                    StyledPaint primary = new StyledPaint(percent, color);
                    String text = AmountFormatter.formatWithDigits(2, availableBalance).concat(" TL");
                    arrayList.add(new StackedBarInfoView.BarItem(primary, "Toplam Dönem Harcaması", text));
                }

                // The used segment appears when used is non-zero, or when both amounts are zero.
                // That way an all-zero summary still shows one segment at 0 percent.
                if (BigDecimal.ZERO.compareTo(usedBalance) != 0 ||
                        (BigDecimal.ZERO.compareTo(usedBalance) == 0 && BigDecimal.ZERO.compareTo(availableBalance) == 0)) {
                    StyledPaint primary = new StyledPaint(balancePercent, value2);
                    String text2 = AmountFormatter.formatWithDigits(2, usedBalance).concat(" TL");
                    arrayList.add(new StackedBarInfoView.BarItem(primary, getContext().getString(R.string.my_debt), text2));
                }

                // Segments are passed in order, available first and then used, leaving out any
                // that the checks above skipped.
                binding.chartView.setData(new StackedBarInfoView.StackedBarData(arrayList));
            }
        }
    }
}
