/*
 * Shows a screen inflated from a fixed layout, builds its view model from the fragment arguments,
 * and wires one button click and two live-data observers to this fragment. The arguments carry an
 * Integer and a Boolean keyed by their class names, which ProductListFragment.openResultScreen
 * fills before it navigates here. The view model is held in the fragment's own view-model store,
 * so the factory reads the arguments only when no instance exists yet. Later view creations reuse
 * the stored model with its current values.
 */
package app.campaign.ui;

import io.codevo.wallet.R;

import app.campaign.viewmodel.ConfirmationViewModel;
import app.creditcard.ChangeObserver;
import app.creditcard.ResultObserver;
import app.dashboard.ui.DispatchClickListener;
import inflate.BindingInflater;
import app.databinding.PhoneInputBinding;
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

public class ConfirmationFragment extends NavigableFragment {

    public PhoneInputBinding binding;
    public ConfirmationViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = (PhoneInputBinding) BindingInflater.inflate(inflater, 2131493276, container, false, this);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        setTitleRes(R.string.app_settings_title);

        // The one-argument create ignores modelClass and always returns a ConfirmationViewModel,
        // so the unchecked cast holds only for requests of that class, as made below.
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public final <T extends ViewModel> T create(Class<T> modelClass) {
                Integer index = GsonUtils.getFromBundle(getArguments(), Integer.class.getName(), Integer.class);
                Boolean confirmed = GsonUtils.getFromBundle(getArguments(), Boolean.class.getName(), Boolean.class);

                ConfirmationViewModel vm = new ConfirmationViewModel();
                vm.index = new MutableLiveData<>();
                vm.confirmed = new MutableLiveData<>();
                vm.progress = new MutableLiveData<>();
                // progressUpdates and outcomeUpdates are the same objects as progress and outcome,
                // so a value set through either name reaches the observers registered below.
                vm.progressUpdates = vm.progress;
                vm.outcome = new MutableLiveData<>();
                vm.outcomeUpdates = vm.outcome;
                vm.index.setValue(index);
                vm.confirmed.setValue(confirmed);
                return (T) vm;
            }

            // The extras overload hands this factory and the extras to
            // StaticHelpers.createViewModel instead of building the model itself.
            @Override
            public final <T extends ViewModel> T create(Class<T> modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
                return StaticHelpers.createViewModel(this, modelClass, extras);
            }
        };
        viewModel = new ViewModelProvider(getViewModelStore(), factory).get(ConfirmationViewModel.class);

        binding.submitButton.setOnClickListener(new DispatchClickListener(3, this));

        // Observers are bound to the view lifecycle owner, so they stop when the view is destroyed
        // and are registered afresh on each onViewCreated.
        viewModel.progressUpdates.observe(getViewLifecycleOwner(), new ChangeObserver(this, 3));
        viewModel.outcomeUpdates.observe(getViewLifecycleOwner(), new ResultObserver(this, 4));
    }
}
