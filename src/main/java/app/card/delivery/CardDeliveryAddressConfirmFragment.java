/*
 * Shows the confirmation step of a card delivery address change: the old and new address, an info
 * message chosen by the permanent-address flag, and an action button. The AddressChangeInfo in the
 * arguments seeds an ActionViewModel through a custom factory. The button queues a request on that
 * model. Once the model's loaded flag turns true, the screen hands off to an alert dialog through
 * openHome. onCreateView must run before onActivityCreated, because the latter binds the model
 * into the layout inflated there.
 */
package app.card.delivery;

import app.wallet.navigation.ScreenName;
import app.databinding.ButtonBinding;
import app.currency.CardStackFragment;
import app.card.address.AddressChangeInfo;
import app.ui.common.DebouncedClickListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import card3.ActionViewModel;
import card3.ResponseObserver;

import inflate.BindingInflater;

import io.codevo.wallet.common.fragment.AlertDialogFragment;
import io.codevo.wallet.common.util.GsonUtils;

import app.deeplink.CardNavigationRoutes;

@ScreenName("Kart G\u00f6nderim Adresi / Onay")
public class CardDeliveryAddressConfirmFragment extends CardStackFragment {
    /**
     * Assigned in onCreateView and read in onActivityCreated and in the button listener.
     */
    public ButtonBinding binding;
    /**
     * Assigned in onActivityCreated, so the click listener relies on that having run first.
     */
    public ActionViewModel viewModel;

    @Override
    public final CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.CARD_DELIVERY_ADDRESS_CHANGE;
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The factory runs only when no ActionViewModel is stored for this fragment yet, so after
        // a configuration change the existing model is reused and the arguments are not read
        // again.
        viewModel = ViewModelProviders
                .of(this, new ViewModelProvider.Factory() {
                    @androidx.annotation.NonNull
                    @Override
                    public <T extends ViewModel> T create(@androidx.annotation.NonNull Class<T> modelClass) {
                        // Read with the class name as key; input is used without a null check, so
                        // the arguments must hold one.
                        AddressChangeInfo input = GsonUtils.getFromBundle(getArguments(), AddressChangeInfo.class.getName(), AddressChangeInfo.class);

                        ActionViewModel viewModel = new ActionViewModel();
                        viewModel.primaryText = new MutableLiveData<>();
                        viewModel.secondaryText = new MutableLiveData<>();
                        final MutableLiveData<Boolean> permanentAddressChoice = new MutableLiveData<>();
                        viewModel.enabled = new MutableLiveData<>();
                        viewModel.errorText = new MutableLiveData<>();
                        viewModel.primaryText.setValue(input.getOldAddress());
                        viewModel.secondaryText.setValue(input.getNewAddress());
                        permanentAddressChoice.setValue(input.getPermanentAddressChoice());
                        viewModel.enabled.setValue(input.isCardInCourier());
                        // For example, a permanent choice of true shows the permanent info
                        // message, and false shows the temporary one.
                        viewModel.errorText.setValue(input.getPermanentAddressChoice()
                                ? input.getPermanentAddressChoiceInfoMessage()
                                : input.getTemporaryAddressChoiceInfoMessage());

                        // Always returns an ActionViewModel, which matches the class requested in
                        // get below.
                        return (T) viewModel;
                    }
                })
                .get(ActionViewModel.class);

        viewModel.loaded.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(final Boolean changed) {
                // Boolean.TRUE.equals lets both null and false pass without action; only true
                // opens the dialog.
                if (Boolean.TRUE.equals(changed)) {
                    openHome(AlertDialogFragment.newInstance(2131820751, getString(2131821356)));
                }
            }
        });

        binding.setPaymentState(viewModel);
    }

    @Nullable
    @Override
    public final View onCreateView(@androidx.annotation.NonNull final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (ButtonBinding) BindingInflater.inflate(inflater, 2131493076, container, false, this);

        setTitleRes(2131820751);

        binding.actionButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(final View v) {
                // Each click queues a new request on the model, with a ResponseObserver bound to
                // that same model.
                viewModel.enqueue2(viewModel.storage.getHistoryService()
                        .executeTransaction(), false, new ResponseObserver(viewModel));
            }
        });

        return binding.getRoot();
    }
}
