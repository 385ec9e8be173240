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
import app.email.SearchableListFragment;
import app.settings.ProfileCallback;
import java.util.ArrayList;
import java.util.List;
import model4.SelectionItem;
import model4.SelectionOption;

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
        // Back keeps the session-invalid dialog only for the forced change after phone verification.
        this.useDefaultBack = !this.fromVerification;
        this.binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                if (!PasswordChangeFragment.this.viewModel.validate()) {
                    return;
                }
                PasswordChangeFragment.this.viewModel.submit();
            }
        });
        this.viewModel.ready.observe(getViewLifecycleOwner(), new MultiKindObserver(this, 7));
        // The frequency options are in the settings reply: the one login handed on, or the one
        // asked of the settings service when the profile menu opened the screen.
        this.viewModel.settingsResponse.observe(getViewLifecycleOwner(), response -> homeAccount = response);
        if (homeAccount == null) {
            viewModel.enqueue2(viewModel.storage.getSettingsService().getPwdChangeFrequency(), false, new ProfileCallback(viewModel));
        } else {
            viewModel.settingsResponse.setValue(homeAccount);
        }
        this.binding.titleView.setOnClickListener(view -> {
            AppConnectInternal.collectButtonClickEvent(view);
            if (homeAccount != null && homeAccount.getFrequencyList() != null) {
                List<SelectionOption<SelectionItem>> items = new ArrayList<>();
                for (SelectionItem item : homeAccount.getFrequencyList()) {
                    items.add(new SelectionOption<>(item.getLabel(), null, item));
                }
                SearchableListFragment<SelectionItem> picker = new SearchableListFragment<>();
                picker.setItems(items);
                picker.listener = (row, option) -> viewModel.selectFrequency(option.getData());
                pushChild(picker);
            }
        });
        return this.binding.getRoot();
    }
}
