/*
 * Shows a debit card's monthly statements. On view creation it requests the statement periods for
 * cardIndex, lists them in a bar adapter, and lists the selected period's transactions in an item
 * adapter, all bound through the shared StatementViewModel. When the periods arrive, the last one
 * is selected. Tapping a bar records selectedPosition and requests that period's details. The
 * share button requests a PDF for the selected period, and when imageLoaded turns true a confirm
 * dialog shows it. Tapping a transaction opens CardTransactionDetailActivity with the card and the
 * transaction as JSON extras.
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

import com.valranix.appconnect.sdk.AppConnectInternal;

import adapter3.CardBarAdapter;
import adapter3.ItemListAdapter;
import app.wallet.navigation.ScreenName;
import inflate.BindingInflater;
import io.codevo.wallet.common.util.ConfirmListener;
import cardinfo.CardProfile;
import cardrequest.TransactionRequest;
import app.databinding.DualListBinding;
import app.creditcard.EmptyCancelListener;
import io.codevo.wallet.cards.transaction.activity.CardTransactionDetailActivity;
import io.codevo.wallet.common.fragment.NavigationFragment;
import io.codevo.wallet.common.util.IntentExtrasUtils;
import io.codevo.wallet.common.util.WalletConstants;
import app.ui.common.ItemActionListener;
import app.statement.AmountModel;
import app.statement.PeriodAmounts;
import app.statement.ReceiptTransaction;
import model4.LoadState;
import app.cardlist.OptionRequest;
import app.cardlist.PeriodRequest;
import app.cards.viewmodel.StatementCallback;
import app.cards.viewmodel.StatementImageCallback;
import app.cards.viewmodel.StatementItemsCallback;
import app.cards.viewmodel.StatementViewModel;

import java.util.List;

@ScreenName("Debit Kart Hesap Özeti")
public class DebitAccountSummaryFragment extends NavigationFragment {

    /**
     * Set by DebitTransactionsFragment before the view is created, and sent as the card index of
     * the initial statement request.
     */
    public int cardIndex;

    public DualListBinding binding;

    public StatementViewModel viewModel;

    /**
     * Set by DebitTransactionsFragment and passed to the detail activity as the cardViewDTO extra.
     */
    public CardProfile card;

    /**
     * Position of the selected statement period in the bar list
     */
    public Integer selectedPosition;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (DualListBinding) BindingInflater.inflate(inflater, 2131493134, container, false, this);
        viewModel = new ViewModelProvider(this).get(StatementViewModel.class);
        binding.setViewModel(viewModel);
        // Both states start as LOADING before the request goes out, so the bound layout begins in
        // the loading state.
        viewModel.status.setValue(LoadState.LOADING);
        viewModel.listStatus.setValue(LoadState.LOADING);
        TransactionRequest request = new TransactionRequest();
        request.setCardIndex(cardIndex);
        // The initial request is tagged with request id 0; a later bar click overwrites it with
        // the tapped position.
        viewModel.requestId = 0;
        viewModel.enqueue2(viewModel.storage.getRefundService().getExtre(request), false,
                new StatementCallback(viewModel));
        ItemListAdapter itemListAdapter = new ItemListAdapter(new ItemActionListener<RecyclerView.ViewHolder>() {
            @Override
            public final void onItemLongClick(RecyclerView.ViewHolder holder, int pos) {
            }

            @Override
            public final void onItemClick(RecyclerView.ViewHolder holder, int pos) {
                // pos is used directly as an index into summaryList.
                ReceiptTransaction transaction = viewModel.summaryList.getValue().get(pos);
                // The transaction is written to the host activity's own intent as well as to the
                // new intent.
                IntentExtrasUtils.putJsonExtra(getActivity().getIntent(), ReceiptTransaction.class.getName(), transaction);
                Intent intent = new Intent(getActivity(), CardTransactionDetailActivity.class);
                IntentExtrasUtils.putJsonExtra(intent, "cardViewDTO", card);
                IntentExtrasUtils.putJsonExtra(intent, ReceiptTransaction.class.getName(), transaction);
                // DebitTransactionDetailFragment compares its screenName with this exact string to
                // choose getDebitCardExpenseGroupsForExtre.
                IntentExtrasUtils.putJsonExtra(intent, "screenName", "DebitMonthlyStatement");
                startActivity(intent);
            }
        });
        binding.setSortOption(itemListAdapter);

        binding.sharePdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                StatementViewModel model = viewModel;
                Integer position = selectedPosition;
                if (position == null || model.items.getValue() == null) {
                    return;
                }
                PeriodRequest imageRequest = new PeriodRequest();
                // Periods are numbered from the end of the list. With 6 periods, position 5 (the
                // last, selected by default) requests period 1, and position 0 requests period 6.
                imageRequest.setSelectedPeriod(model.items.getValue().size() - position.intValue());
                model.enqueue2(model.storage.getRefundService().getAccountStatementPdfDocument(imageRequest), false,
                        new StatementImageCallback(model));
            }
        });
        viewModel.imageLoaded.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean loaded) {
                // Resetting imageLoaded to FALSE after the dialog is shown stops the dialog from
                // opening again when LiveData redelivers the last value, for example to the
                // observer of a new view.
                if (Boolean.TRUE.equals(loaded) && viewModel.imageBase64.getValue() != null) {
                    WalletConstants.showConfirmDialog(requireContext(), viewModel.imageBase64.getValue(), getString(2131820765),
                            getString(2131821292), new ConfirmListener(3, DebitAccountSummaryFragment.this), new EmptyCancelListener());
                    viewModel.imageLoaded.setValue(Boolean.FALSE);
                }
            }
        });
        CardBarAdapter cardBarAdapter = new CardBarAdapter(getContext(),
                new ItemActionListener<RecyclerView.ViewHolder>() {
                    @Override
                    public final void onItemLongClick(RecyclerView.ViewHolder holder, int pos) {
                    }

                    @Override
                    public final void onItemClick(RecyclerView.ViewHolder holder, int position) {
                        // Scrolls the lower list to the tapped period and shows its first amount
                        // model. Loading is flagged when that period has more than one amount
                        // model.
                        binding.bottomList.smoothScrollToPosition(position);
                        binding.setListState(viewModel.items.getValue().get(position).getAmountModelList().get(0));
                        binding.setLoading(viewModel.items.getValue().get(position).getAmountModelList().size() > 1);
                        selectedPosition = position;
                        StatementViewModel model = viewModel;
                        model.listStatus.setValue(LoadState.LOADING);
                        OptionRequest historyRequest = new OptionRequest();
                        historyRequest.setSelectedOptionIndex(position);
                        // The request id is set to the tapped position before the details request
                        // is sent, so it always holds the most recent tap.
                        model.requestId = position;
                        model.storage.getRefundService().getExtrePeriodDetails(historyRequest)
                                .enqueue(new StatementItemsCallback(model));
                    }
                });
        binding.setFilterOption(cardBarAdapter);
        viewModel.items.observe(getViewLifecycleOwner(), amountModels -> {
            // Null or empty period lists are ignored, which leaves the previous selection in
            // place.
            if (amountModels != null && amountModels.size() > 0) {
                // Selects the last period. With 4 periods the index is 3, which is shown, stored
                // as selectedPosition and scrolled to.
                int selected = viewModel.items.getValue().size();
                List<PeriodAmounts> valset = viewModel.items.getValue();
                PeriodAmounts amounts = valset.get(selected - 1);
                binding.setListState(amounts.getAmountModelList().get(0));
                selectedPosition = selected - 1;
                binding.bottomList.smoothScrollToPosition(selected - 1);
            }
        });
        return binding.getRoot();
    }
}
