/*
 * Shows a prepaid card's monthly statements as a bar list of statement periods, with the
 * transactions of the chosen period below it. It first requests the period list, using the prepaid
 * or digital prepaid call depending on cardType. When the periods arrive, the newest one is
 * selected and its page is fetched. Tapping a bar fetches that period, and tapping the container
 * requests that period's PDF. When the model's hasMore flag turns true, HasMoreObserver offers to
 * share the PDF through DownloadStatementAction.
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

import app.cardlist.CardSelection;
import app.cardlist.PeriodCardListRequest;
import app.cards.viewmodel.CategoriesCallback;
import app.cards.viewmodel.CategoriesViewModel;
import app.cards.viewmodel.MetaCallback;
import app.databinding.DualListBinding2;
import app.statement.TransactionItem2;
import app.ui.common.ItemActionListener;
import inflate.BindingInflater;
import adapter3.PrepaidStatementBarAdapter;
import adapter3.StatusAdapter;
import api.services.ServiceManager2;
import app.wallet.navigation.ScreenName;
import cardinfo.CardProfile;
import io.codevo.wallet.R;
import io.codevo.wallet.cards.transaction.activity.CardTransactionDetailActivity;
import io.codevo.wallet.common.fragment.NavigationFragment;
import io.codevo.wallet.common.util.IntentExtrasUtils;
import io.codevo.wallet.common.util.WalletConstants;
import io.codevo.wallet.model.cards.transaction.response.TransactionSlipInfo;

import com.valranix.appconnect.sdk.AppConnectInternal;

import java.util.List;

import model4.LoadState;

@ScreenName("Ön Ödemeli Kart Hesap Özeti")
public class PrepaidMonthlyStatementFragment extends NavigationFragment {

    public String cardType;
    public int cardIndex;
    public CardProfile card;

    /**
     * Index of the chosen period. It is used for the PDF request and for scrolling the transaction
     * list.
     */
    public Integer selectedIndex = 0;
    public CategoriesViewModel viewModel;
    public DualListBinding2 binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (DualListBinding2) BindingInflater.inflate(inflater, R.layout.dual_list, container, false, this);
        viewModel = new ViewModelProvider(this).get(CategoriesViewModel.class);
        binding.setViewModel(viewModel);

        viewModel.loadState.setValue(LoadState.LOADING);
        CardSelection selection = new CardSelection();
        selection.setSelectedCardIndex(cardIndex);
        // Only the exact string "P" selects the prepaid date-info call. Any other value, including
        // null, uses the digital prepaid call.
        boolean isTypeP = "P".equals(cardType);
        ServiceManager2 storage = viewModel.storage;
        viewModel.enqueue2(isTypeP ? storage.getMobileService().getPrepaidCardStatementDateInfo(selection)
                : storage.getMobileService().getDigitalPrepaidCardStatementDateInfo(selection), false, new CategoriesCallback(viewModel));

        StatusAdapter adapter = new StatusAdapter(new ItemActionListener<RecyclerView.ViewHolder>() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder item, int position) {
                TransactionItem2 items = viewModel.items.getValue().get(position);
                IntentExtrasUtils.putJsonExtra(getActivity().getIntent(),
                        TransactionSlipInfo.class.getName(), items);

                Intent intent2 = new Intent(getActivity(), CardTransactionDetailActivity.class);
                IntentExtrasUtils.putJsonExtra(intent2, "cardViewDTO", card);
                IntentExtrasUtils.putJsonExtra(intent2, TransactionItem2.class.getName(), items);
                IntentExtrasUtils.putJsonExtra(intent2, "screenName", "PrepaidMonthlyStatement");
                // Marks the detail screen as opened from an account statement.
                IntentExtrasUtils.putJsonExtra(intent2, "fromAccountStatement", true);

                startActivity(intent2);
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder item, int position) {

            }
        });
        binding.setSecondItemModel(adapter);

        binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                // The PDF request carries cardType and the currently chosen period index.
                // MetaCallback handles the result.
                PeriodCardListRequest request = new PeriodCardListRequest();
                request.setCardListType(cardType);
                request.setSelectedPeriod(selectedIndex);
                viewModel.enqueue2(viewModel.storage.getMobileService().getPrepaidCardStatementPdf(request), false,
                        new MetaCallback(viewModel));
            }
        });
        // The share dialog opens from the hasMore flag, not from the container click itself.
        viewModel.hasMore.observe(getViewLifecycleOwner(), new HasMoreObserver());

        PrepaidStatementBarAdapter adapter3 = new PrepaidStatementBarAdapter(getContext(), new ItemActionListener<RecyclerView.ViewHolder>() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder item, int position) {
                binding.secondList.smoothScrollToPosition(position);
                // The fetch and selectedIndex use the same position, so a later PDF request
                // targets the period just tapped.
                viewModel.fetchPage(position, cardIndex, cardType);

                selectedIndex = position;
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder item, int position) {

            }
        });
        binding.setFirstItemModel(adapter3);
        // Scrolls to the remembered period, which is 0 on the first creation.
        binding.secondList.smoothScrollToPosition(selectedIndex);

        viewModel.options.observe(getViewLifecycleOwner(), new Observer<List<?>>() {
            @Override
            public void onChanged(List<?> dataSource) {
                // Selects the last period. Example: with six periods, index 5 is fetched and
                // scrolled to. A null or empty list leaves the selection unchanged.
                if (dataSource != null && dataSource.size() > 0) {
                    selectedIndex = viewModel.options.getValue().size() - 1;
                    viewModel.fetchPage(selectedIndex, cardIndex, cardType);

                    binding.secondList.smoothScrollToPosition(selectedIndex);
                }
            }
        });
        return binding.getRoot();
    }

    /**
     * Opens the share dialog, titled with the statement file name, whenever hasMore turns true.
     */
    class HasMoreObserver implements Observer<Boolean> {
        final PrepaidMonthlyStatementFragment fragment = PrepaidMonthlyStatementFragment.this;

        HasMoreObserver() {
        }

        @Override
        public void onChanged(Boolean hasMore) {
            if (hasMore) {
                WalletConstants.showConfirmDialog(getContext(), viewModel.response.getValue().getFileName(),
                        getString(R.string.account_statement_statement_share_message),
                        getString(R.string.common_share),
                        new DownloadStatementAction(this), new StatementDialogCancelListener());

                // Resetting the flag to false stops the dialog from opening again when LiveData
                // redelivers its last value, for example after the view is recreated.
                viewModel.hasMore.setValue(false);
            }
        }
    }
}
