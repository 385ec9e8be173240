/*
 * Hosts the screen for cancelling automatic limit increases. onCreateView inflates the layout,
 * wires the click handlers and sets the title. onActivityCreated then obtains the
 * AutoLimitSettingsViewModel through the nested factory, binds it to the layout and attaches
 * observers to its live values. The binding field is shared between the two callbacks, so
 * onCreateView must run first, which the fragment lifecycle ensures.
 */
package app.limit3;

import inflate.BindingInflater;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import app.creditcard.ChangeObserver;
import app.creditcard.ClickHandler;
import app.creditcard.ResultObserver;
import app.currency.CardStackFragment;
import app.databinding.SwitchButtonBinding2;
import app.rennefen.RenneFenObserver;
import app.limit4.AutoLimitSettingsViewModel;
import app.talviza.SwitchingObserver;
import app.wallet.navigation.ScreenName;
import io.codevo.wallet.R;
import dradelin.ActionClickListener;
import app.deeplink.CardNavigationRoutes;

@ScreenName("Kredi Kartı Limit Değişikliği / Otomatik Limit Artış İptal")
public class CancelAutoIncreaseFragment extends CardStackFragment {

    public SwitchButtonBinding2 binding;
    public AutoLimitSettingsViewModel vm;

    @Override
    public CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.CREDITCARD_LIMIT_CHANGE;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The factory is consulted only when this fragment's ViewModel store holds no
        // AutoLimitSettingsViewModel yet, so a recreated view reuses the existing instance.
        vm = ViewModelProviders.of(this, new CancelViewModelFactory()).get(AutoLimitSettingsViewModel.class);

        binding.setModel(vm);
        // Each observer is tied to the view lifecycle, so it is dropped when the view is
        // destroyed, and registering again here does not stack duplicates.
        vm.previousSwitch.observe(getViewLifecycleOwner(), new SwitchingObserver(this, 5));
        vm.switchEnabled.observe(getViewLifecycleOwner(), new RenneFenObserver(this, 4));
        vm.getCurrentSwitch().observe(getViewLifecycleOwner(), new ChangeObserver(this, 5));
        vm.getConfirmAutoLimitIncrease().observe(getViewLifecycleOwner(), new ResultObserver(this, 7));
        // Fully qualified because a different ResultObserver class is already imported from
        // app.creditcard.
        vm.errorMessageEvent.observe(getViewLifecycleOwner(), new app.dashboard.ui.ResultObserver(this, 6));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (SwitchButtonBinding2) BindingInflater.inflate(inflater, R.layout.fragment_credit_card_auto_limit_increase_cancel, container, false, this);

        binding.setClickListener(new ClickHandler(8, this));
        binding.actionButton.setOnClickListener(new ActionClickListener(5, this));

        setTitle(getString(R.string.auto_limit_navbar_title));

        return binding.getRoot();
    }

    /**
     * Builds a fresh AutoLimitSettingsViewModel with no arguments and ignores the requested class.
     */
    public static final class CancelViewModelFactory implements ViewModelProvider.Factory {

        @NonNull
        @Override
        public ViewModel create(@NonNull Class aClass) {
            return (ViewModel) new AutoLimitSettingsViewModel();
        }
    }


}
