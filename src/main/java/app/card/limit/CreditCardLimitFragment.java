package app.card.limit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.cards2.CardDetailViewModel;
import app.currency.CardStackFragment;
import app.databinding.ActionCardBinding3;
import app.deeplink.CardNavigationRoutes;
import app.ixdalia.UiUtils;
import app.limits.ui.BalanceViewModel;
import app.support.StaticHelpers;
import app.wallet.navigation.ScreenName;
import inflate.BindingInflater;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.AlertDialogFragment;
import io.codevo.wallet.common.view.toolbar.WalletToolbar;

/**
 * Resets the limit of a virtual credit card (fragment_cards_virtualcreditcard_resetlimit). The card
 * menu opens it with no arguments once the reset step is accepted; the card is the one the
 * activity's CardDetailViewModel holds. The button confirms, and a TRUE completion goes home with
 * an alert, as DebitCardLimitResetFragment does for the digital debit card.
 */
@ScreenName("Dijital Kredi Kartı Limit Sıfırlama")
public class CreditCardLimitFragment extends CardStackFragment {

    public ActionCardBinding3 binding;
    public BalanceViewModel viewModel;

    @Override
    public CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.VIRTUALCREDITCARD_LIMIT_RESET;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final CardDetailViewModel cardDetailViewModel = (CardDetailViewModel) UiUtils.obtainViewModel(getActivity(), CardDetailViewModel.class);
        viewModel = new ViewModelProvider(getViewModelStore(), new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> type) {
                return (T) new BalanceViewModel(cardDetailViewModel.sourceCard.getVirtualCreditCard());
            }

            @Override
            public <T extends ViewModel> T create(Class<T> type, CreationExtras extras) {
                return StaticHelpers.createViewModel(this, type, extras);
            }
        }).get(BalanceViewModel.class);
        binding.setState(viewModel);

        viewModel.loaded.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loaded) {
                // Only TRUE leads home; null and FALSE leave the screen as it is.
                if (Boolean.TRUE.equals(loaded)) {
                    openHome(AlertDialogFragment.newInstanceWithMessage(R.string.virtual_credit_card_limit_reset_title,
                            getString(R.string.virtual_credit_card_limit_reset_done)));
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ActionCardBinding3) BindingInflater.inflate(inflater, R.layout.fragment_cards_virtualcreditcard_resetlimit, container, false, this);

        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                // Clicks arrive only after onActivityCreated has assigned viewModel.
                viewModel.loadData();
            }
        });

        setTitle(getString(R.string.virtual_credit_card_limit_reset_title));
        setToolbarButton(WalletToolbar.ButtonType.HELP);

        return binding.getRoot();
    }
}
