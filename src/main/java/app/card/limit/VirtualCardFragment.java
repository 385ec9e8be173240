package app.card.limit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.databinding.WalletAmountBinding;
import app.deeplink.CardNavigationRoutes;
import app.limits.ui.DayCountLimitViewModel;
import app.support.StaticHelpers;
import app.wallet.navigation.ScreenName;

import cardinfo.MainCreditCard;

import com.valranix.appconnect.sdk.AppConnectInternal;

import inflate.BindingInflater;

import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.AlertDialogFragment;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.GsonUtils;
import io.codevo.wallet.common.view.toolbar.WalletToolbar;

/**
 * Creation screen of a virtual credit card (VIRTUALCREDITCARD_CREATION: the card menu and the
 * route open it). It shows the main card's limits (fragment_cards_virtualcreditcard_creation); the
 * button sends the request, and a TRUE completion goes home with an alert, as the sibling
 * virtual-card screens do. The main card comes in the arguments under the MainCreditCard class
 * name; the callers give none, so the amounts then stay empty.
 */
@ScreenName("Dijital Kredi Kartı Tanımlama")
public class VirtualCardFragment extends NavigableFragment {

    public DayCountLimitViewModel viewModel;
    public WalletAmountBinding binding;

    @Override
    public CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.VIRTUALCREDITCARD_CREATION;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        viewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> type) {
                MainCreditCard mainCard = GsonUtils.getFromBundle(getArguments(), MainCreditCard.class.getName(), MainCreditCard.class);
                return (T) new DayCountLimitViewModel(mainCard != null ? mainCard : new MainCreditCard());
            }

            @Override
            public <T extends ViewModel> T create(Class<T> type, CreationExtras extras) {
                return StaticHelpers.createViewModel(this, type, extras);
            }
        }).get(DayCountLimitViewModel.class);

        viewModel.loaded.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean created) {
                // Only TRUE leads home; null and FALSE leave the screen as it is.
                if (Boolean.TRUE.equals(created)) {
                    openHome(AlertDialogFragment.newInstanceWithMessage(R.string.virtual_credit_card_creation_title,
                            getString(R.string.virtual_credit_card_created)));
                }
            }
        });

        binding.setItem(viewModel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (WalletAmountBinding) BindingInflater.inflate(inflater, R.layout.fragment_cards_virtualcreditcard_creation, container, false, this);

        setTitle(getString(R.string.virtual_credit_card_creation_title));
        setToolbarButton(WalletToolbar.ButtonType.HELP);

        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                viewModel.loadData();
            }
        });

        return binding.getRoot();
    }
}
