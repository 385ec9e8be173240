/*
 * Shows a list of payment options from a PlatesViewModel and switches that model's autoRefresh
 * flag on or off to follow the fragment's lifecycle and tab selection. onCreateView inflates the
 * binding. onViewCreated then wires the adapter, the LiveData observers and the click listener
 * onto that binding and starts a load. onDestroyView clears the flag and every pending handler
 * message before it drops the binding.
 */
package app.dashboard.ui;

import io.codevo.wallet.R;

import app.creditcard.ClickHandler;
import app.creditcard.ResultTypeObserver;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.databinding.ProfileBinding2;
import app.deeplink.CardNavigationRoutes;
import app.zalsavik.PlatesViewModel;
import app.syralix.IndexSelectionListener;
import app.state.SessionManager;
import ui.cardlist.CardListAdapter;

public class HistoryFragment extends io.codevo.wallet.common.fragment.NavigableFragment implements IndexSelectionListener {

    public PlatesViewModel viewModel;
    public ProfileBinding2 binding;
    public CardListAdapter listAdapter;

    @Override
    public CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.FUEL_PAYMENT;
    }

    @Override
    public void onIndexSelected(int position) {
        // Only index 0 turns auto-refresh on; any other index, including a negative one, turns it
        // off.
        if (position == 0) {
            viewModel.autoRefresh = true;
        } else {
            viewModel.autoRefresh = false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ProfileBinding2.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The flag is cleared and all queued callbacks are removed (a null token matches every
        // message) before the binding is nulled, so the handler holds no pending work once the
        // view is gone.
        viewModel.autoRefresh = false;
        viewModel.getHandler().removeCallbacksAndMessages(null);
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Auto-refresh is turned back on at resume only when the session reports this key as
        // whitelisted; otherwise the flag keeps whatever value it last had.
        if (SessionManager.getInstance(requireContext()).isWhitelisted("UTTSWMR")) {
            viewModel.autoRefresh = true;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is scoped to this fragment, so a child fragment that asks its parent's
        // provider gets this same instance.
        viewModel = new ViewModelProvider(this).get(PlatesViewModel.class);
        setTitleRes(R.string.title_fuel_payment);
        binding.setLifecycleOwner(this);

        Context ctx = requireContext();

        // The adapter starts with an empty list; ResultObserver kind 0 later replaces its items
        // with the list that plateListLiveData posts.
        ArrayList<PaymentOption> list = new ArrayList<>();
        CardListAdapter adapter = new CardListAdapter();
        adapter.contextRef = new WeakReference<>(ctx);
        adapter.items = list;
        listAdapter = adapter;
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(ctx));
        listAdapter.listener = new ActionHandler(0, this);

        viewModel.plateListLiveData.observe(getViewLifecycleOwner(), new ResultObserver(this, 0));

        binding.actionButton.setOnClickListener(new ClickHandler(1, this));

        viewModel.waitingLiveData.observe(getViewLifecycleOwner(), new ResultTypeObserver(this, 2));
        binding.setModel(viewModel);
        viewModel.autoRefresh = true;
        // Handler messages left from an earlier view are removed before loadPlatesAndPayments
        // starts a new load.
        viewModel.getHandler().removeCallbacksAndMessages(null);
        viewModel.loadPlatesAndPayments();
    }
}
