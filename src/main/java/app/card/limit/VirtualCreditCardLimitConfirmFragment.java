package app.card.limit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.currency.CardStackFragment;
import app.databinding.SingleButtonBinding7;
import app.deeplink.CardNavigationRoutes;
import app.limits.ui.ResetPeriodViewModel;
import cardlimit.CardLimitSettings;
import inflate.BindingInflater;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.AlertDialogFragment;
import io.codevo.wallet.common.util.GsonUtils;
import io.codevo.wallet.common.view.toolbar.WalletToolbar;

/**
 * Confirms the limit chosen on VirtualCreditCardLimitSetFragment, whose CardLimitSettings arrive
 * in the arguments; the button sends the confirmation and a confirmed limit goes home with a
 * message. It shares that screen's ScreenId.
 */
public class VirtualCreditCardLimitConfirmFragment extends CardStackFragment {

    public SingleButtonBinding7 binding;
    public ResetPeriodViewModel viewModel;

    @Override
    public CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.VIRTUALCREDITCARD_LIMIT_SET;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        viewModel.loaded.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isConfirmed) {
                if (Boolean.TRUE.equals(isConfirmed)) {
                    openHome(AlertDialogFragment.newInstance(R.string.virtual_card_limit_set_completed));
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (SingleButtonBinding7) BindingInflater.inflate(inflater, R.layout.fragment_cards_virtualcreditcard_setlimit_confirm, container, false, this);

        // Written by VirtualCreditCardLimitSetFragment with GsonUtils.toBundle.
        final CardLimitSettings settings = GsonUtils.getFromBundle(getArguments(), CardLimitSettings.class.getName(), CardLimitSettings.class);
        viewModel = new ViewModelProvider(getViewModelStore(), new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> type) {
                return (T) new ResetPeriodViewModel(settings);
            }
        }).get(ResetPeriodViewModel.class);

        binding.setModel(viewModel);

        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                viewModel.loadData();
            }
        });

        setTitle(getString(2131821244));
        setToolbarButton(WalletToolbar.ButtonType.HELP);

        return binding.getRoot();
    }
}
