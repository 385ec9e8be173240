/*
 * Shows a three-button screen for one customer and item index taken from the fragment arguments,
 * and forwards to ConfirmationFragment. onViewCreated builds a ProductViewModel from a
 * CustomerInfo and an Integer read by class-name keys, observes the customer data and attaches a
 * listener to each button. openResultScreen later reads the same two values back from the view
 * model, so it depends on onViewCreated having run. It passes the index and the customer's
 * isSuppCardOwner flag on as ConfirmationFragment's arguments.
 */
package app.campaign.ui;

import io.codevo.wallet.R;

import app.billing.CustomerInfo;
import app.campaign.viewmodel.ProductViewModel;
import app.dalrelix.ui.DispatchClickListener;
import app.creditcard.NavigationClickListener;
import app.currency.CardStackFragment;
import inflate.BindingInflater;
import app.databinding.ThreeButtonBinding;
import app.dispatch.ClickRouter;
import app.support.StaticHelpers;

import cardapplication.CardObserver;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;

import io.codevo.wallet.common.util.GsonUtils;

import java.util.Objects;

public class ProductListFragment extends CardStackFragment {

    public ThreeButtonBinding binding;
    public ProductViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = (ThreeButtonBinding) BindingInflater.inflate(inflater, 2131493271, container, false, this);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        setTitleRes(R.string.app_small_campaign_detail_title);

        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            // Arguments are read here only when the store holds no ProductViewModel yet, so once
            // one exists its current values win over the bundle.
            @Override
            public final <T extends ViewModel> T create(Class<T> modelClass) {
                CustomerInfo customerInfo = GsonUtils.getFromBundle(getArguments(), CustomerInfo.class.getName(), CustomerInfo.class);
                Integer index = GsonUtils.getFromBundle(getArguments(), Integer.class.getName(), Integer.class);

                ProductViewModel vm = new ProductViewModel();
                vm.customerInfo = new MutableLiveData<>();
                vm.selectedIndex = new MutableLiveData<>();
                vm.customerInfo.setValue(customerInfo);
                vm.selectedIndex.setValue(index);
                return (T) vm;
            }

            @Override
            public final <T extends ViewModel> T create(Class<T> modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
                return StaticHelpers.createViewModel(this, modelClass, extras);
            }
        };
        viewModel = new ViewModelProvider(getViewModelStore(), factory).get(ProductViewModel.class);

        viewModel.customerInfo.observe(getViewLifecycleOwner(), new CardObserver(this, 3));

        binding.firstButton.setOnClickListener(new NavigationClickListener(this, 3));
        binding.thirdButton.setOnClickListener(new ClickRouter(5, this));
        binding.secondButton.setOnClickListener(new DispatchClickListener(2, this));
    }

    /**
     * customerInfo must be non-null: requireNonNull throws NullPointerException before any
     * navigation if it is missing, while the index is not checked.
     */
    public final void openResultScreen() {

        Integer index = viewModel.selectedIndex.getValue();
        CustomerInfo customerInfo = viewModel.customerInfo.getValue();
        Objects.requireNonNull(customerInfo);
        Boolean isSuppCardOwner = customerInfo.isSuppCardOwner();

        Bundle bundle = new Bundle();
        // ConfirmationFragment's factory reads these two back by type, taking the Integer as its
        // index and the Boolean as its confirmed value, so the isSuppCardOwner flag arrives there
        // as confirmed.
        GsonUtils.putObjectIntoBundle(index, bundle);
        GsonUtils.putObjectIntoBundle(isSuppCardOwner, bundle);
        ConfirmationFragment fragment = new ConfirmationFragment();
        fragment.setArguments(bundle);
        navigateTo(fragment, 1);
    }
}
