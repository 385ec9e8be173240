/*
 * Shows the address detail step of a card delivery address change and lets the user pick a new
 * address and mark whether it is permanent. A CardAddressViewModel built from the CardAddressInfo
 * arguments holds the address list, the chosen address and the permanent flag. A child
 * CustomSelectionFragment lists addresses grouped as Home and Business and passes the picked one
 * back through applyAddress. The save button validates the form, then sends the choice through
 * confirmTransaction. Each AddressChangeInfo published on navigationEvent opens
 * CardDeliveryAddressConfirmFragment with that info as its arguments. When the card is already
 * with the courier, the picker row is moved into another container.
 */
package app.card.delivery;

import app.wallet.navigation.ScreenName;
import app.email.CustomSelectionFragment;
import app.databinding.CourierSettingsBinding;
import app.currency.CardStackFragment;
import app.card.address.CardAddressInfo;
import app.card.address.AddressChangeInfo;
import app.selection.AddressSelection;
import app.ui.common.DebouncedClickListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import card3.CardAddressViewModel;
import card3.ValidationObserver;

import com.valranix.appconnect.sdk.AppConnectInternal;

import inflate.BindingInflater;

import io.codevo.wallet.common.util.GsonUtils;

import token.Address;
import token.Address2;
import token.AddressType;

import app.deeplink.CardNavigationRoutes;

@ScreenName("Kart G\u00f6nderim Adresi / Adres Detay")
public class CardDeliveryAddressFragment extends CardStackFragment{
    public CourierSettingsBinding binding;
    public CardAddressViewModel viewModel;

    @Override
    public final CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.CARD_DELIVERY_ADDRESS_CHANGE;
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The factory is called only if no CardAddressViewModel exists for this fragment yet, so
        // the arguments shape the model once per fragment scope.
        viewModel = ViewModelProviders
                .of(this, new ViewModelProvider.Factory() {
                    @androidx.annotation.NonNull
                    @Override
                    public <T extends ViewModel> T create(@androidx.annotation.NonNull Class<T> modelClass) {
                        CardAddressInfo input = GsonUtils.getFromBundle(getArguments(), CardAddressInfo.class.getName(), CardAddressInfo.class);
                        CardAddressViewModel viewModel = new CardAddressViewModel(input);
                        return (T) viewModel;
                    }
                })
                .get(CardAddressViewModel.class);

        // Every emitted value pushes a fresh confirm screen; the AddressChangeInfo travels as its
        // arguments, and that screen reads them back with GsonUtils.getFromBundle.
        viewModel.navigationEvent.observe(getViewLifecycleOwner(), new Observer<AddressChangeInfo>() {
            @Override
            public void onChanged(final AddressChangeInfo addressChangeInfo) {
                final CardDeliveryAddressConfirmFragment fragment = new CardDeliveryAddressConfirmFragment();
                fragment.setArguments(GsonUtils.toBundle(addressChangeInfo));
                navigateTo(fragment, 1);
            }
        });

        // binding already exists here because onCreateView runs before onActivityCreated.
        binding.setViewModel(viewModel);
    }

    @Nullable
    @Override
    public final View onCreateView(@androidx.annotation.NonNull final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (CourierSettingsBinding) BindingInflater.inflate(inflater, 2131493075, container, false, this);
        setTitleRes(2131820751);
        // Read again here because viewModel is not created until onActivityCreated; this copy only
        // decides the courier layout below.
        CardAddressInfo cardAddressInfo = GsonUtils.getFromBundle(getArguments(), CardAddressInfo.class.getName(), CardAddressInfo.class);
         // The listeners read viewModel only when they fire, so they depend on onActivityCreated
         // having assigned it.
         binding.nameLabel.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(final View v) {
                trackEventWithValue("Secure Kartlar\u0131m", "Kart G\u00f6nderim Adresi / Adres Detay",
                        "Arrow_Click", "Kartlar\u0131m_Kart G\u00f6nderim Adresi_Adres Bilgileri_Arrow_Adres Se\u00e7imi");
                CustomSelectionFragment selection = new CustomSelectionFragment();
                selection.navigator = CardDeliveryAddressFragment.this.navigator;
                // Home is added before Business, which sets the group order in the picker.
                final AddressTypeList addressTypes = new AddressTypeList();
                addressTypes.add(AddressType.Home);
                addressTypes.add(AddressType.Business);
                selection.groups = addressTypes;
                // onViewReady binds the model's current address list once the child view is ready,
                // and onItemClick writes the picked line and record back into the model.
                final CustomSelectionFragment.SelectionController controller = new CustomSelectionFragment.SelectionController() {
                    @Override
                    public void onItemClick(final Address2 line, final Address record) {
                        viewModel.applyAddress(line, record);
                    }

                    @Override
                    public void onViewReady() {
                        bindItems(viewModel.addresses);
                    }
                };
                // Links the controller and its host both ways before the child is pushed.
                controller.host = selection;
                selection.controller = controller;
                pushChild(selection);
            }
        });
        binding.enableSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                AppConnectInternal.collectOnCheckedChangeEvents(buttonView, isChecked);
                // showButton mirrors the switch, and its value is later sent as the
                // permanent-address flag on save.
                viewModel.showButton.setValue(isChecked);
            }
        });
        binding.saveButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(final View v) {
                // An invalid form stops here, and no request is sent.
                if(!viewModel.validate()) {
                    return;
                }
                final AddressSelection addressSelection = new AddressSelection();
                // Sends the address last held by addressUpdateEvent together with the switch
                // state.
                addressSelection.setAddressModel(viewModel.addressUpdateEvent.getValue());
                addressSelection.setPermanentAddress(viewModel.showButton.getValue());
                viewModel.enqueue2(viewModel.storage.getCardControlService()
                        .confirmTransaction(addressSelection)
                        , false
                        , new ValidationObserver(viewModel));
            }
        });
        // A null cardAddressInfo skips this branch and keeps the default layout.
        if (cardAddressInfo != null && cardAddressInfo.getIsCardSubmittedToCourier()) {
            // A view can have only one parent, so the row is detached from its container before
            // phoneLabel adds it; addView would throw otherwise.
            final View addressChange = binding.nameLabel.getChildAt(0);
            ((ViewGroup) addressChange.getParent()).removeView(addressChange);

            binding.phoneLabel.addView(addressChange);
            // The moved row gets the same picker behaviour as above, with AddressTypeListAlt as
            // its group list.
            addressChange.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(final View v) {
                    trackEventWithValue("Secure Kartlar\u0131m", "Kart G\u00f6nderim Adresi / Adres Detay",
                            "Arrow_Click", "Kartlar\u0131m_Kart G\u00f6nderim Adresi_Adres Bilgileri_Arrow_Adres Se\u00e7imi");
                    CustomSelectionFragment selection = new CustomSelectionFragment();
                    selection.navigator = CardDeliveryAddressFragment.this.navigator;
                    final AddressTypeListAlt addressTypes = new AddressTypeListAlt();
                    addressTypes.add(AddressType.Home);
                    addressTypes.add(AddressType.Business);
                    selection.groups = addressTypes;
                    final CustomSelectionFragment.SelectionController controller = new CustomSelectionFragment.SelectionController() {
                        @Override
                        public void onItemClick(final Address2 line, final Address record) {
                            viewModel.applyAddress(line, record);
                        }

                        @Override
                        public void onViewReady() {
                            bindItems(viewModel.addresses);
                        }
                    };
                    controller.host = selection;
                    selection.controller = controller;
                    pushChild(selection);
                }
            });
        }

        return binding.getRoot();
    }
}
