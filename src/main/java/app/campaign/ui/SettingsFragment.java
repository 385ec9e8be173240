/*
 * Shows a screen with an action button, building a SettingsViewModel from a Boolean and a
 * PhoneNumberInfo carried in the fragment arguments under their class names. The view model is
 * kept in the fragment's own store, so the factory runs and reads the arguments only on first
 * creation. After creation, the phone data and the save state are observed through the view
 * lifecycle, and the button gets a click listener that is given this fragment.
 */
package app.campaign.ui;

import io.codevo.wallet.R;

import app.billing.PhoneNumberInfo;
import app.campaign.viewmodel.SettingsViewModel;
import app.creditcard.CardAccountObserver;
import app.creditcard.MultiKindObserver;
import inflate.BindingInflater;
import app.databinding.ButtonTextBinding;
import app.talviza.TalviZaClickListener;
import app.support.StaticHelpers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;

import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.GsonUtils;

public class SettingsFragment extends NavigableFragment {

    public ButtonTextBinding binding;
    public SettingsViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = (ButtonTextBinding) BindingInflater.inflate(inflater, 2131493277, container, false, this);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        setTitleRes(R.string.app_settings_title);

        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public final <T extends ViewModel> T create(Class<T> modelClass) {
                // Only flag and phoneInfo are seeded from the bundle; both are keyed by their
                // class names, as in the other fragments of this package.
                Boolean flag = GsonUtils.getFromBundle(getArguments(), Boolean.class.getName(), Boolean.class);
                PhoneNumberInfo phoneInfo = GsonUtils.getFromBundle(getArguments(), PhoneNumberInfo.class.getName(), PhoneNumberInfo.class);

                SettingsViewModel vm = new SettingsViewModel();
                vm.flag = new MutableLiveData<>();
                vm.toggleState = new MutableLiveData<>();
                // Both fields share the same live data instance
                vm.saveState = vm.toggleState;
                vm.phoneInfo = new MutableLiveData<>();
                vm.flag.setValue(flag);
                vm.phoneInfo.setValue(phoneInfo);
                return (T) vm;
            }

            @Override
            public final <T extends ViewModel> T create(Class<T> modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
                return StaticHelpers.createViewModel(this, modelClass, extras);
            }
        };
        viewModel = new ViewModelProvider(getViewModelStore(), factory).get(SettingsViewModel.class);

        // LiveData delivers an already-set phoneInfo value to this observer once the view
        // lifecycle is at least started, so the first value does not need a later change.
        viewModel.phoneInfo.observe(getViewLifecycleOwner(), new MultiKindObserver(this, 2));

        binding.actionButton.setOnClickListener(new TalviZaClickListener(this, 2));
        // saveState is the toggleState object, so this observer fires on values set through either
        // field; toggleState starts with no value, unlike flag and phoneInfo.
        viewModel.saveState.observe(getViewLifecycleOwner(), new CardAccountObserver(6, this));
    }
}
