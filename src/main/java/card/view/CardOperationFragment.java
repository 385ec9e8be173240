/*
 * Shows a summary screen whose model holds a currency code taken from the fragment arguments, and
 * on a click sends a close-card confirmation request tagged with that currency's index. The view
 * model is created once per fragment by a factory that reads the code from the arguments. Clicks
 * go through one shared listener. The model's ready flag is observed for the life of the view, and
 * a TRUE on it opens a card block screen whose arguments are the model's selected item.
 */
package card.view;

import app.support.StaticHelpers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.R;
import io.codevo.wallet.common.util.GsonUtils;
import io.codevo.wallet.common.view.toolbar.WalletToolbar;

import app.viewmodel2.AddressObserver;
import app.viewmodel2.AddressViewModel;
import app.databinding.SummaryBinding2;
import app.currency.CardStackFragment;
import card4.SupplementaryCardInfo;
import ui2.CardBlockFragment;
import inflate.BindingInflater;
import payment.currency.CurrencyState;

public class CardOperationFragment extends CardStackFragment {
    public SummaryBinding2 binding;
    public AddressViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before the listeners, setSummary and the visibility change below,
        // which all go through it.
        binding = (SummaryBinding2) BindingInflater.inflate(inflater, R.layout.summary2, container, false, this);
        viewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @Override
            public final ViewModel create(Class modelClass) {
                // The code is stored in the arguments under String's class name. ViewModelProvider
                // calls this only when no AddressViewModel is held for this fragment yet, so a
                // recreated view reuses the first model and its address.
                String address = GsonUtils.getFromBundle(getArguments(), String.class.getName(), String.class);

                AddressViewModel model = new AddressViewModel();
                model.address = address;
                return model;
            }

            @Override
            public final ViewModel create(Class modelClass, CreationExtras extras) {
                return StaticHelpers.createViewModel(this, modelClass, extras);
            }
        }).get(AddressViewModel.class);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                // Only a click whose view id is primaryText sends a request; any other id is
                // passed to the click collector and otherwise ignored.
                if (v.getId() == R.id.primaryText) {
                    // The request carries the currency as a code: TL 0, USD 1, EUR 2
                    CurrencyState request = new CurrencyState();
                    String currency = viewModel.address;
                    if ("TL".equals(currency)) {
                        request.setCurrencyIndex(0);
                    } else if ("USD".equals(currency)) {
                        request.setCurrencyIndex(1);
                    } else if ("EUR".equals(currency)) {
                        request.setCurrencyIndex(2);
                    } else {
                        // Any other value, including null, falls back to 0: "GBP" or a null
                        // address sends the same index as "TL", while "EUR" sends 2.
                        request.setCurrencyIndex(0);
                    }
                    viewModel.enqueue2(viewModel.storage.getLocationService().confirmCloseCard(request), false, new AddressObserver(viewModel));
                }
            }
        };

        binding.summarySumText.setOnClickListener(listener);
        binding.summaryDescText.setOnClickListener(listener);
        binding.setSummary(viewModel);
        // The sum text is hidden right after its listener is attached, so it can be clicked only
        // if something later shows it again.
        binding.summarySumText.setVisibility(View.GONE);

        viewModel.ready.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            // A TRUE value already held when the view is created was handled by an earlier view.
            private boolean skipReplay = Boolean.TRUE.equals(viewModel.ready.getValue());

            @Override
            public final void onChanged(Boolean aBoolean) {
                // The flag only goes from true to false, so at most the first delivery is dropped,
                // which is the value replayed when observing starts; every later TRUE navigates.
                if (skipReplay) {
                    skipReplay = false;
                    return;
                }
                if (Boolean.TRUE.equals(aBoolean)) {
                    // The cast requires selectedItem to hold a SupplementaryCardInfo once ready is
                    // TRUE; any other type throws ClassCastException.
                    SupplementaryCardInfo model = (SupplementaryCardInfo) viewModel.selectedItem;
                    CardBlockFragment newFragment = new CardBlockFragment();
                    newFragment.setArguments(GsonUtils.toBundle(model));

                    navigateTo(newFragment, 1);
                }
            }
        });

        setTitle(getString(R.string.alim));
        setToolbarButton(WalletToolbar.ButtonType.HELP);

        return binding.getRoot();
    }
}
