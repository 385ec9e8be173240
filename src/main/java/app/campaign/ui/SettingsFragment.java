package app.campaign.ui;

import app.billing.PhoneNumberInfo;
import app.campaign.viewmodel.SettingsViewModel;
import app.creditcard.CardAccountObserver;
import app.creditcard.MultiKindObserver;
import app.databinding.BindingInflater;
import app.databinding.ButtonTextBinding;
import app.talviza.TalviZaClickListener;
import app.support.StaticHelpers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.J_2;
import androidx.lifecycle.L_2;
import androidx.lifecycle.t_2;

import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.GsonUtils;

/**
 * The arguments supply one Boolean and one PhoneNumberInfo, each keyed by its class name.
 */
public class SettingsFragment extends NavigableFragment {

    public ButtonTextBinding binding;
    public SettingsViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = (ButtonTextBinding) BindingInflater.inflate(inflater, 2131493277, container, false, this);
        return binding.e;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        setTitleRes(R.string.app_settings_title);

        L_2.b_2 factory = new L_2.b_2() {
            @Override
            public final <T extends J_2> T a(Class<T> modelClass) {
                // With class-name keys, a second Boolean in the same bundle could not be told
                // apart from this one.
                Boolean flag = (Boolean) GsonUtils.getFromBundle(getArguments(), Boolean.class.getName(), Boolean.class);
                PhoneNumberInfo phoneInfo = (PhoneNumberInfo) GsonUtils.getFromBundle(getArguments(), PhoneNumberInfo.class.getName(), PhoneNumberInfo.class);

                SettingsViewModel vm = new SettingsViewModel();
                vm.flag = new t_2<>();
                // toggleState gets no initial value here, unlike flag and phoneInfo.
                vm.toggleState = new t_2<>();
                // Both fields share the same live data instance
                vm.saveState = vm.toggleState;
                vm.phoneInfo = new t_2<>();
                vm.flag.l(flag);
                vm.phoneInfo.l(phoneInfo);
                return (T) vm;
            }

            @Override
            public final <T extends J_2> T b(Class<T> modelClass, i0.c_2 extras) {
                return StaticHelpers.createViewModel(this, modelClass, extras);
            }
        };
        viewModel = new L_2(getViewModelStore(), factory).a(SettingsViewModel.class);

        viewModel.phoneInfo.e(getViewLifecycleOwner(), new MultiKindObserver(this, 2));

        binding.actionButton.setOnClickListener(new TalviZaClickListener(this, 2));
        // This observer is registered through the saveState alias, so it reacts to whatever is set
        // on toggleState.
        viewModel.saveState.e(getViewLifecycleOwner(), new CardAccountObserver(6, this));
    }
}
