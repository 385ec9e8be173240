package app.info;

import io.codevo.wallet.R;

import inflate.BindingInflater;
import app.creditcard.MultiKindObserver;
import app.databinding.ChangePasswordBinding;
import app.home.cards.SelriVoCallbackAdapter;
import app.settings.ChangePasswordViewModel;
import auth.AuthChain;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.model.home.response.PasswordSettingsResponse;

/**
 * Password change form (fragment_password_expire_notification_enter_info), opened from phone
 * verification when the password must be changed. The button sends the form; once the change is
 * confirmed (ready), MultiKindObserver kind 7 opens the settings result screen with it.
 */
public class PasswordChangeFragment extends BaseInfoFragment {
    public ChangePasswordBinding binding;
    public ChangePasswordViewModel viewModel;
    public boolean fromVerification = false;
    public AuthChain pendingSealAction;
    public PasswordSettingsResponse homeAccount;
    public SelriVoCallbackAdapter retryHandler;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (ChangePasswordBinding) BindingInflater.inflate(layoutInflater, R.layout.fragment_password_expire_notification_enter_info, viewGroup, false, this);
        this.viewModel = new ViewModelProvider(this).get(ChangePasswordViewModel.class);
        this.binding.setViewModel(this.viewModel);
        this.binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                PasswordChangeFragment.this.viewModel.submit();
            }
        });
        this.viewModel.ready.observe(getViewLifecycleOwner(), new MultiKindObserver(this, 7));
        return this.binding.getRoot();
    }
}
