package app.dalrelix.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import app.currency.CardStackFragment;
import app.databinding.SettingsBaseBinding;
import app.deeplink.CardNavigationRoutes;
import app.wallet.payment.AuthorizationFormViewModel;
import inflate.BindingInflater;
import io.codevo.wallet.R;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.util.GsonUtils;
import io.codevo.wallet.model.cards.authorizationandorder.ContactlessResponseInfo;

/**
 * Contactless payment setting of a credit card (fragment_cards_contactless_feature), opened by
 * AuthorizationSettingsFragment with the ContactlessResponseInfo in its arguments: the first switch turns the
 * feature on or off (AuthorizationFormViewModel.submitAgreement), the second confirms the agreement that
 * turning it on needs; the reply's message is shown and the screen closes.
 */
public class ContactlessSettingsFragment extends CardStackFragment {

    public SettingsBaseBinding binding;
    public AuthorizationFormViewModel viewModel;

    @Override public final CardNavigationRoutes.ScreenId getAppConfig() { return CardNavigationRoutes.ScreenId.CONTACTLESS_FEATURE; }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final ContactlessResponseInfo info = GsonUtils.getFromBundle(getArguments(), ContactlessResponseInfo.class.getName(), ContactlessResponseInfo.class);
        viewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new AuthorizationFormViewModel(info);
            }
        }).get(AuthorizationFormViewModel.class);

        binding = BindingInflater.inflate(inflater, R.layout.fragment_cards_contactless_feature, container, false, this);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);
        binding.switchOne.setChecked(Boolean.TRUE.equals(viewModel.agreed.getValue()));
        binding.switchOne.setOnCheckedChangeListener((button, checked) -> {
            if (button.isPressed()) {
                viewModel.submitAgreement(checked);
            }
        });
        binding.switchTwo.setOnCheckedChangeListener((button, checked) -> viewModel.getAgreementSwitchEnabled().setValue(checked));

        // A refused or failed request gives null: the switch goes back to the state the card has.
        viewModel.submitting.observe(getViewLifecycleOwner(), enabled -> {
            if (enabled == null) {
                binding.switchOne.setCheckedSilent(Boolean.TRUE.equals(viewModel.agreed.getValue()));
                return;
            }
            viewModel.agreed.setValue(enabled);
            DialogUtils.showAlertDialog(getContext(), viewModel.authorizationCode.getValue(), this::popBack);
        });
        return binding.getRoot();
    }
}
