/*
 * Shows a one-button screen that resets the limit of a digital debit card described by the
 * DigitalCardRequest in the arguments. onCreateView inflates the binding, sets the title and help
 * button, and wires the button to the view model's loadData. onActivityCreated, which runs
 * afterwards, builds a SettingsViewModel through DebitCardLimitResetViewModelFactory, binds it and
 * observes loaded. When loaded becomes true, an alert dialog built from a string resource is
 * handed to openHome. The button listener reads viewModel only when clicked, after
 * onActivityCreated has set it.
 */
package app.card.limit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.ButtonOnlyBinding;
import app.cards2.CardDetailViewModel;
import app.models.card.DigitalCardRequest;
import app.currency.CardStackFragment;
import app.limits.ui.SettingsViewModel;
import inflate.BindingInflater;
import app.deeplink.CardNavigationRoutes;
import app.wallet.navigation.ScreenName;
import app.ixdalia.UiUtils;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.common.fragment.AlertDialogFragment;
import io.codevo.wallet.common.util.GsonUtils;
import io.codevo.wallet.common.view.toolbar.WalletToolbar;

@ScreenName("Dijital Banka Kartı Limit Sıfırlama")
public class DebitCardLimitResetFragment extends CardStackFragment {

    public ButtonOnlyBinding binding;
    public SettingsViewModel viewModel;

    @Override
    public CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.VIRTUALDEBITCARD_LIMIT_RESET;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The request is read from the arguments under its class name as key and passed only to
        // the factory.
        DigitalCardRequest cardRequest = GsonUtils.getFromBundle(getArguments(), DigitalCardRequest.class.getName(), DigitalCardRequest.class);
        CardDetailViewModel cardDetailViewModel = (CardDetailViewModel) UiUtils.obtainViewModel(getActivity(), CardDetailViewModel.class);
        ViewModelProvider.Factory factory = new DebitCardLimitResetViewModelFactory(cardRequest);

        // The factory runs only when this fragment's store holds no SettingsViewModel yet, so a
        // retained view model keeps the request it was first built with.
        viewModel = new ViewModelProvider(getViewModelStore(), factory).get(SettingsViewModel.class);
        binding.setViewModel(viewModel);

        viewModel.loaded.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loaded) {
                // Null and false are both ignored; only an explicit true leads to the home screen.
                if (Boolean.TRUE.equals(loaded)) {
                    AlertDialogFragment dialogFragment = AlertDialogFragment.newInstance(2131821231);

                    openHome(dialogFragment);
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ButtonOnlyBinding) BindingInflater.inflate(inflater, 2131493113, container, false, this);

        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click event is collected before loadData runs.
                AppConnectInternal.collectButtonClickEvent(v);
                viewModel.loadData();
            }
        });

        setTitle(getString(2131821233));
        setToolbarButton(WalletToolbar.ButtonType.HELP);

        return binding.getRoot();
    }
}
