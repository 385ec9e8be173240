package app.cards.statement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import adapter3.TransactionsAdapter;
import app.cards.viewmodel.CardListViewModel;
import app.databinding.CardListBinding4;
import app.deeplink.CardNavigationRoutes.ScreenId;
import app.dispatch.ClickRouter;
import app.statement.ArticleModel;
import app.statement.ExpenseGroupWithItems;
import inflate.BindingInflater;
import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.model.cards.transaction.response.ExpenseListPage;
import model4.LoadState;

/**
 * The card menu's expense list (layout fragment_all_spendings_list): the expenses under the
 * current filter, one section a day, a page more each time the list is scrolled to its end. The
 * title row opens the filter screen (ClickRouter kind 6). Opened from a push notification
 * (NAVIGATION), the list comes from the push endpoints. Assign expenseMode before the view is
 * created.
 */
public class ExpenseScreen extends NavigableFragment {

    public enum ExpenseMode { MENU, NAVIGATION }

    public ExpenseMode expenseMode = ExpenseMode.MENU;
    public CardListBinding4 binding;
    public CardListViewModel viewModel;
    public TransactionsAdapter adapter;

    @Override
    public final ScreenId getAppConfig() {
        return ScreenId.EXPENDITURES;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (CardListBinding4) BindingInflater.inflate(inflater, R.layout.fragment_all_spendings_list, container, false, this);
        if (viewModel == null) {
            viewModel = new CardListViewModel(expenseMode == ExpenseMode.NAVIGATION);
        }
        adapter = new TransactionsAdapter(null, false);
        binding.setHandler(adapter);
        binding.setViewModel(viewModel);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.cardList.setLayoutManager(layoutManager);
        binding.cardList.setAdapter(adapter);
        binding.cardList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
                    viewModel.loadNextPage();
                }
            }
        });
        binding.titleText.setOnClickListener(new ClickRouter(6, this));
        viewModel.status.observe(getViewLifecycleOwner(), new Observer<LoadState>() {
            @Override
            public void onChanged(LoadState state) {
                if (state != LoadState.READY) {
                    viewModel.loadState.setValue(state);
                }
            }
        });
        viewModel.expenseList.observe(getViewLifecycleOwner(), new Observer<ExpenseListPage>() {
            @Override
            public void onChanged(ExpenseListPage page) {
                showPage(page);
            }
        });
        return binding.getRoot();
    }

    /** Groups the loaded expenses by day (the reply lists them by date) and shows them. */
    final void showPage(ExpenseListPage page) {
        List<ArticleModel> articles = page == null ? null : page.getAllExpenses();
        if (articles == null || articles.isEmpty()) {
            viewModel.loadState.setValue(page == null ? LoadState.LOADING : LoadState.NO_DATA);
            return;
        }
        List<ExpenseGroupWithItems> groups = new ArrayList<>();
        List<ArticleModel> day = new ArrayList<>();
        for (ArticleModel article : articles) {
            if (!day.isEmpty() && !day.get(0).getDate().equals(article.getDate())) {
                groups.add(new ExpenseGroupWithItems(day.get(0).getDateText(), day.get(0).getDate(), day));
                day = new ArrayList<>();
            }
            day.add(article);
        }
        groups.add(new ExpenseGroupWithItems(day.get(0).getDateText(), day.get(0).getDate(), day));
        viewModel.items.setValue(groups);
        viewModel.loadState.setValue(LoadState.READY);
    }
}
