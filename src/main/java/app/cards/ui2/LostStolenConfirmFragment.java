/*
 * Read-only confirmation screen for reporting a card lost or stolen. The creator must set cardId
 * and cardInfo before the view is built. The button sends the transaction request with an
 * OtpRequestCallback; once the view model's loaded flag turns true, the screen clears the session
 * device token and opens home with a lock confirmation alert.
 */
package app.cards.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;

import com.valranix.appconnect.sdk.AppConnectInternal;

import app.databinding.EntryListBinding;

import app.state.SessionManager;

import app.wallet.navigation.ScreenName;

import app.cards.ui.AuthSettingsAdapter;

import cardselect.CardLists;

import viewmodel3.DetailViewModel;
import app.viewmodel3.OtpRequestCallback;

import app.deeplink.CardNavigationRoutes;

import inflate.BindingInflater;

import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.AlertDialogFragment;
import io.codevo.wallet.common.fragment.NavigableFragment;

@ScreenName("Panik Yok - Kayıp Çalıntı Onay")
public class LostStolenConfirmFragment extends NavigableFragment {

    public EntryListBinding binding;
    public AuthSettingsAdapter adapter;
    public String cardId;
    public CardLists cardInfo;
    public DetailViewModel viewModel;


    @Override
    public CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.CREDITCARD_LOST_STOLEN_STATEMENT;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (EntryListBinding) BindingInflater.inflate(inflater, R.layout.entry_list, container, false, this);


        setTitle(this.getString(R.string.lost_stolen_card));

        // The factory seeds titleLiveData with cardId, so cardId must be set before onCreateView. The
        // provider keeps one instance per fragment store, so the factory runs only once and a
        // later cardId change is not picked up.
        final ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public ViewModel create(Class modelClass) {

                final DetailViewModel viewModel = new DetailViewModel();
                viewModel.titleLiveData = new MutableLiveData<>();
                viewModel.titleLiveData.setValue(cardId);
                return viewModel;
            }


        };
        final ViewModelProvider provider = new ViewModelProvider(getViewModelStore(), factory);
        viewModel = provider.get(DetailViewModel.class);

        binding.setEntry(viewModel);

        adapter = new AuthSettingsAdapter();
        // Read-only mode with no item, checked-change or label listeners, so the rows only display
        // the cards.
        adapter.itemViewType = 1;
        adapter.cardLists = null;
        adapter.readOnly = true;
        adapter.itemCallback = null;
        adapter.checkedChangeListener = null;
        adapter.labelClickListener = null;
        binding.recycler.setAdapter(adapter);
        // The adapter is attached empty and given cardInfo afterwards, so notifyDataSetChanged is
        // what shows the cards.
        adapter.cardLists = cardInfo;
        adapter.notifyDataSetChanged();

        // Observes with the fragment as owner rather than the view lifecycle; only a true value
        // acts, while false and null are ignored.
        viewModel.loaded.observe(this, aBoolean -> {
            if (Boolean.TRUE.equals(aBoolean)) {
                // Clearing the token means a later CardListFragment no longer takes its "wallet"
                // paths for loading, back handling and analytics.
                SessionManager.getInstance(getContext()).deviceToken = null;
                openHome(AlertDialogFragment.newInstance(R.string.lost_stolen_card, getString(R.string.confirm), getString(R.string.lost_stolen_card_lock)));
            }
        });
        binding.button.setOnClickListener(v -> {
            AppConnectInternal.collectButtonClickEvent(v);
            // The request goes out on every tap; the callback's result is what sets loaded.
            viewModel.enqueue2(viewModel.storage.getHistoryService().executeTransaction(), false,
                    new OtpRequestCallback(viewModel));
        });

        return binding.getRoot();
    }


}
