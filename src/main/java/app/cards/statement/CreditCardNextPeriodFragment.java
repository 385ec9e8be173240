/*
 * Shows next-period credit card installments as a horizontal bar list, plus details for the chosen
 * bar. When the page becomes visible, loadPeriod requests installments for selectedPeriod, once
 * per distinct period. The resulting bar items reach NextPeriodObserver, which binds the first bar
 * and may schedule a scroll hint run by NextPeriodScrollTask and then ResetScrollTask. Tapping a
 * bar binds it and requests its installment details.
 */
package app.cards.statement;

import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cardlist.CardListSelection;
import app.cardlist.IndexSelection;
import app.cards.viewmodel.LoadTransactionsCallback;
import app.cards.viewmodel.PagedTransactionsCallback;
import app.cards.viewmodel.TransactionsViewModel;
import app.databinding.ListPageBinding;
import app.state.SessionManager;
import app.statement.BarItem;
import app.ui.common.ItemActionListener;
import inflate.BindingInflater;
import app.wallet.navigation.ScreenName;

import adapter3.BarProgressAdapter;
import adapter3.SelectableListAdapter;

import io.codevo.wallet.R;
import io.codevo.wallet.cards.transaction.view.SlowLinearLayoutManager;
import io.codevo.wallet.common.fragment.NavigationFragment;

import java.util.List;

import model4.LoadState;

@ScreenName("Kredi Kartı Gelecek Dönem")
public class CreditCardNextPeriodFragment extends NavigationFragment {
    public String cardType;
    public int cardIndex;

    public TransactionsViewModel viewModel;
    public ListPageBinding binding;

    /**
     * Period of the last request sent, or null before the first load. It is compared with
     * selectedPeriod so that the same period is not fetched twice in a row.
     */
    public Integer lastPeriod;

    /**
     * Period to load. The caller sets it before the page becomes visible.
     */
    public int selectedPeriod;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ListPageBinding) BindingInflater.inflate(inflater, R.layout.list_page, container, false, this);
        viewModel = new ViewModelProvider(this).get(TransactionsViewModel.class);
        binding.setCallback(viewModel);

        SelectableListAdapter listAdapter = new SelectableListAdapter();
        listAdapter.state = LoadState.READY;
        binding.setAdapterModel(listAdapter);

        getContext();
        SlowLinearLayoutManager layoutManager = new SlowLinearLayoutManager(LinearLayoutManager.HORIZONTAL);
        binding.firstList.setLayoutManager(layoutManager);

        viewModel.transactions.observe(getViewLifecycleOwner(), new NextPeriodObserver());
        BarProgressAdapter barProgressAdapter = new BarProgressAdapter(getContext(), new ItemActionListener<RecyclerView.ViewHolder>() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder item, int position) {
                // Binds the tapped bar item, then requests details for that position.
                // LoadTransactionsCallback receives the result.
                binding.setViewModel(viewModel.transactions.getValue().get(position));
                viewModel.detailsState.setValue(LoadState.LOADING);
                IndexSelection selection = new IndexSelection();
                selection.setSelectedIndex(position);
                viewModel.storage.getVerificationService().getNextPeriodInstallmentDetails(selection).enqueue(new LoadTransactionsCallback(viewModel));
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder item, int position) {

            }
        });
        binding.setListener(barProgressAdapter);
        return binding.getRoot();
    }

    public final void loadPeriod() {
        // The null check runs first, so the unboxing in the comparison never sees null. Example:
        // lastPeriod 2 with selectedPeriod 2 skips the call, while selectedPeriod 3 sends a new
        // one.
        if (lastPeriod == null || lastPeriod != selectedPeriod) {
            // With no view, nothing is sent and lastPeriod stays unchanged, so a later call still
            // loads this period.
            if (binding != null) {
                lastPeriod = selectedPeriod;
                viewModel.loadState.setValue(LoadState.LOADING);
                viewModel.detailsState.setValue(LoadState.LOADING);
                CardListSelection selection = new CardListSelection();
                selection.setSelectedCurrencyIndex(selectedPeriod);
                selection.setCardListType(cardType);
                selection.setSelectedCardIndex(cardIndex);
                // The period goes into setSelectedCurrencyIndex, becomes the view model's current
                // page, and is passed to PagedTransactionsCallback, which ties the response to
                // this period.
                viewModel.currentPage = selectedPeriod;
                viewModel.enqueue2(viewModel.storage.getVerificationService().getNextPeriodInstallments(selection), false,
                        new PagedTransactionsCallback(viewModel, selectedPeriod, selection));
            }
        }
    }

    @Override
    public final void onBecameVisible(boolean firstTime) {
        super.onBecameVisible(firstTime);
        // Each time the page is shown it asks for the current selectedPeriod. The guard in
        // loadPeriod sends nothing on repeat visits with the same period.
        loadPeriod();
    }

    /**
     * Binds the first bar as the initial detail. The scroll hint is scheduled only while the
     * "CC_NEXT_ANIMATION" preference reads false.
     */
    private void animateTransition(NextPeriodObserver observer, List<BarItem> barItems) {
        if (barItems != null && barItems.size() > 0) {
            binding.setViewModel(barItems.get(0));
            SessionManager sessionManager = SessionManager.getInstance(getContext());

            boolean isAnimationDone = PreferenceManager.getDefaultSharedPreferences(sessionManager.appContext)
                    .getBoolean("CC_NEXT_ANIMATION", false);

            // One-time scroll hint: nudge the list forward, then back to the start
            if (isAnimationDone == false) {
                // A Handler built with no argument uses the calling thread's looper. LiveData
                // observers run on the main thread, so both tasks run there: the nudge at 500 ms
                // and the reset to the start at 1500 ms.
                Handler handler = new Handler();
                int delay = 500;

                handler.postDelayed(new NextPeriodScrollTask(observer), delay);
                handler.postDelayed(new ResetScrollTask(observer), delay + 1000);
            }
        }
    }

    /**
     * Forwards each new list of bar items, along with itself, to animateTransition. The scroll
     * tasks reach the fragment through this observer's field.
     */
    class NextPeriodObserver implements Observer<List<BarItem>> {
        final CreditCardNextPeriodFragment fragment = CreditCardNextPeriodFragment.this;

        @Override
        public void onChanged(List<BarItem> barItems) {
            animateTransition(this, barItems);
        }
    }
}
