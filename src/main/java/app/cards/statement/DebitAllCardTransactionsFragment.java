/*
 * Lists all card transactions of an already loaded ExpenseListResponse, grouped by day. The
 * transactionResponse field must be set before the view is created. A custom factory seeds a new
 * TransactionListViewModel with that response and the READY state. An observer then turns the
 * response's expenses into date groups stored in items, and each new items value refreshes the
 * adapter. The action button calls loadData, and when loaded turns true a home alert dialog is
 * opened.
 */
package app.cards.statement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.valranix.appconnect.sdk.AppConnectInternal;

import adapter3.TransactionsAdapter;
import inflate.BindingInflater;
import app.currency.CardStackFragment;
import app.deeplink.CardNavigationRoutes;
import app.databinding.DetailListBinding;
import app.support.StaticHelpers;
import io.codevo.wallet.common.fragment.AlertDialogFragment;
import io.codevo.wallet.model.cards.transaction.response.ExpenseListResponse;
import app.statement.ArticleModel;
import app.statement.ExpenseGroupWithItems;
import model4.LoadState;
import app.cards.viewmodel.TransactionListViewModel;

import java.util.ArrayList;
import java.util.List;

public class DebitAllCardTransactionsFragment extends CardStackFragment {

    public TransactionsAdapter adapter;
    public DetailListBinding binding;
    public TransactionListViewModel viewModel;
    /**
     * Handed in by the caller and read only when the factory below first creates the view model.
     */
    public ExpenseListResponse transactionResponse;

    @Override
    public final CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.EXPENDITURE_OPERATION;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (DetailListBinding) BindingInflater.inflate(inflater, 2131493160, container, false, this);
        setTitleRes(2131821977);
        shouldDismissOnEmpty = false;
        // The factory runs only when this fragment has no TransactionListViewModel yet, so a
        // retained model keeps its earlier response.
        viewModel = androidx.lifecycle.ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @Override
            public final ViewModel create(Class modelClass) {
                ExpenseListResponse response = transactionResponse;
                TransactionListViewModel model = new TransactionListViewModel();
                MutableLiveData loadState = model.loadState = new MutableLiveData<>();
                MutableLiveData responseData = model.transactionResponse = new MutableLiveData<>();
                model.items = new MutableLiveData<>();
                // If transactionResponse is null here, the observer below ignores it, and the
                // state stays READY with no items.
                responseData.setValue(response);
                loadState.setValue(LoadState.READY);
                return model;
            }

            @Override
            public final ViewModel create(Class modelClass, CreationExtras extras) {
                // The CreationExtras variant delegates to StaticHelpers.createViewModel, passing
                // this factory along.
                return StaticHelpers.createViewModel(this, modelClass, extras);
            }
        }).get(TransactionListViewModel.class);
        binding.setDetail(viewModel);
        // Item moves are ignored, because DebitNoOpItemListener does nothing in onItemMoved.
        adapter = new TransactionsAdapter(new DebitNoOpItemListener(), false);
        binding.setSortItem(adapter);
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                TransactionListViewModel model = viewModel;
                model.loadData();
            }
        });
        viewModel.transactionResponse.observe(getViewLifecycleOwner(), expenseListResponse -> {
            if (expenseListResponse != null) {
                ExpenseListResponse response = viewModel.transactionResponse.getValue();
                if (response != null) {
                    List<ArticleModel> articles = response.getAllExpenses();
                    TransactionListViewModel model = viewModel;
                    MutableLiveData loadState = model.loadState;
                    // A null or empty expense list switches the state to NO_DATA and leaves items
                    // unset.
                    if (articles == null || articles.size() == 0) {
                        loadState.setValue(LoadState.NO_DATA);
                        return;
                    }
                    // group consecutive articles with the same date
                    Integer lastDate = Integer.MAX_VALUE;
                    List<ArticleModel> sameDayReceipts = new ArrayList<>();
                    ArrayList<ExpenseGroupWithItems> pushElement = new ArrayList<>();
                    int index = 0;
                    for (ArticleModel articleModel : articles) {

                        // Integer.MAX_VALUE marks that no article has been seen yet, and a group
                        // is closed only when the date changes. For example, dates 5, 5, 7 give
                        // the groups [a0, a1] under 5 and [a2] under 7.
                        if (lastDate.intValue() != Integer.MAX_VALUE && !lastDate.equals(articleModel.getDate())) {
                            pushElement.add(new ExpenseGroupWithItems(sameDayReceipts.get(0).getDateText(), lastDate, sameDayReceipts));
                            sameDayReceipts = new ArrayList<>();
                        }
                        lastDate = articleModel.getDate();
                        // Each article gets its position in the whole list as its index, so the
                        // count runs across groups.
                        articleModel.setIndex(index);
                        sameDayReceipts.add(articleModel);
                        index++;
                    }
                    // The last open group is added after the loop; sameDayReceipts is non-empty
                    // here because the empty case returned earlier.
                    pushElement.add(new ExpenseGroupWithItems(sameDayReceipts.get(0).getDateText(), lastDate, sameDayReceipts));
                    model.items.setValue(pushElement);
                    loadState.setValue(LoadState.READY);
                }
            }
        });
        viewModel.items.observe(getViewLifecycleOwner(), items -> {
            if (items != null) {
                // Every non-null items value refreshes all rows at once.
                adapter.notifyDataSetChanged();
            }
        });
        viewModel.loaded.observe(getViewLifecycleOwner(), v -> {
            // Only TRUE opens the alert; FALSE and null are ignored.
            if (Boolean.TRUE.equals(v)) {
                Integer messageRes = 2131821974;
                openHome(AlertDialogFragment.newInstance(messageRes, getString(2131821356)));
            }
        });
        return binding.getRoot();
    }

}
