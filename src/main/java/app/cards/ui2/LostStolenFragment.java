/*
 * Builds the lost-or-stolen card entry screen. The binding is inflated, and a
 * TransactionsViewModel is made from statementArgs and feeds an AuthSettingsAdapter. The adapter's
 * listeners, the address picker callback and the click listeners all reach back into this
 * fragment's public binding, viewModel and selectedAddress fields. The address text view opens a
 * CustomSelectionFragment whose pick sets selectedAddress. The button passes that address to
 * selectCards and scrolls to the returned row. A TRUE navigation value opens
 * LostStolenConfirmFragment with the card summary and token.
 */
package app.cards.ui2;

import token.Address2;

import inflate.BindingInflater;
import app.norrora.ClosingCardList;
import app.cards.ui.AuthSettingsAdapter;
import app.databinding.RecyclerButtonBinding2;
import app.cards.ui2.CallbackHandler;
import app.wallet.navigation.ScreenName;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import cardselect.CardSelectionState;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.NavigableFragment;

import app.email.CustomSelectionFragment;

import app.deeplink.CardNavigationRoutes;

import viewmodel3.TransactionsViewModel;

@ScreenName("Panik Yok - Kayıp Çalıntı Bilgi Giriş")
public class LostStolenFragment extends NavigableFragment {

    public RecyclerButtonBinding2 binding;

    public TransactionsViewModel viewModel;

    public ClosingCardList statementArgs;
    public AuthSettingsAdapter adapter;

    public Address2 selectedAddress;

    @Override
    public final CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.CREDITCARD_LOST_STOLEN_STATEMENT;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (RecyclerButtonBinding2) BindingInflater.inflate(inflater, R.layout.recycler_button2, container, false, this);

        setTitle(getString(R.string.something_lost_and_stolen));

        // Ignores modelClass and always builds a TransactionsViewModel from statementArgs, so
        // statementArgs must be set before the first onCreateView.
        ViewModelProvider.Factory viewModelFactory = new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                //noinspection unchecked
                return (T) new TransactionsViewModel(statementArgs);
            }
        };

        // ViewModelProvider returns the instance already held in this fragment's store, so the
        // factory runs only once per store, and later views reuse the same model and its state.
        viewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(TransactionsViewModel.class);
        binding.setModel(viewModel);

        // These listeners keep this fragment and read its binding and viewModel fields when events
        // arrive, which is why both are assigned before this point.
        CardSwitchListener cardSwitchListener = new CardSwitchListener(this);
        CardSchemeLabelClickListener addressSelectionListener = new CardSchemeLabelClickListener(this);
        CallbackHandler callbackHandler = new CallbackHandler(this);

        adapter = new AuthSettingsAdapter(1, null, false, cardSwitchListener, addressSelectionListener, callbackHandler);

        // getValue reads the cards LiveData once and is null if nothing was set yet. Later
        // emissions are not passed to the adapter here.
        adapter.setModel(viewModel.getCards().getValue());
        adapter.refreshItems();
        adapter.setItems(viewModel.getEntries());
        adapter.setPresenter(viewModel);

        binding.recyclerView.setAdapter(adapter);

        binding.textView.setOnClickListener(v -> {
            AppConnectInternal.collectButtonClickEvent(v);
            if (v == binding.textView) {
                CustomSelectionFragment selectionFragment = new CustomSelectionFragment();
                selectionFragment.navigator = navigator;
                selectionFragment.controller = new SelectAddressCallback(this);
                pushChild(selectionFragment);
            }
        });

        binding.button.setOnClickListener(v -> {
            AppConnectInternal.collectButtonClickEvent(v);
            // A null state or a null position leaves nothing to scroll to; otherwise the position
            // is unboxed below.
            CardSelectionState selectedIndex = viewModel.selectCards(selectedAddress);
            if (selectedIndex != null && selectedIndex.getPosition() != null) {
                int position = selectedIndex.getPosition();

                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                linearLayoutManager.scrollToPosition(position);

                // Bounds come from the current layout, before the scroll takes effect. With rows 2
                // to 5 fully visible, position 4 is rebound now, while position 7 is bound fresh
                // when it scrolls in.
                int first = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                int last = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                if (first <= position && last >= position) {
                    // just refresh
                    adapter.notifyItemChanged(position);
                }
            }
        });

        // Null and FALSE emissions are ignored; only TRUE opens the confirm screen. A TRUE already
        // held when this view is created was handled by an earlier view and is skipped once.
        final boolean[] skipReplay = {Boolean.TRUE.equals(viewModel.getNavigationLiveData().getValue())};
        // The view lifecycle owner removes this observer when the view is destroyed, so a
        // recreated view adds one new observer.
        viewModel.getNavigationLiveData().observe(getViewLifecycleOwner(), aBoolean -> {
            if (skipReplay[0]) {
                skipReplay[0] = false;
                return;
            }
            if (Boolean.TRUE.equals(aBoolean)) {
                LostStolenConfirmFragment confirmFragment = new LostStolenConfirmFragment();
                confirmFragment.cardInfo = viewModel.getCardSummary();
                confirmFragment.cardId = viewModel.getCardToken();
                navigateTo(confirmFragment, 1);
            }
        });

        return binding.getRoot();
    }
}
