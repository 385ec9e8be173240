/*
 * Runs a form for a new address: the user picks an address type, city, district and postal code
 * from searchable sheets, types a name and a detail, and saves. Each pick comes back through
 * onItemSelected, which stores the chosen SelectionOption in one of four fields and passes its
 * SelectionItem to the AddressViewModel. Picking a city fetches its districts, and picking a
 * district fetches its postal codes. A new city clears the chosen district, and a new district
 * clears the chosen postal code. The view model's editable flag chooses between two sets of
 * enrollment service calls throughout. Saving sends a validateAddress request; once saveSucceeded
 * turns TRUE, the new address goes to the picker host and the back stack is popped.
 */
package app.email;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.sylatix.mpsdk.implementation.ParcelAndFragmentUtils;

import java.util.ArrayList;
import java.util.List;

import api.services.ServiceManager2;
import app.databinding.ConfirmFormBinding;
import app.model.filter.AddressFilter;
import app.model.filter.AddressTypeFilter;
import app.model.filter.CityFilter;
import app.support.StaticHelpers;
import app.viewmodel3.ActionDoneCallback;
import app.viewmodel3.AddressListCallback;
import app.viewmodel3.AddressListReloadCallback;
import app.viewmodel3.AddressViewModel;
import app.viewmodel3.CityListCallback;
import app.viewmodel3.CityListReloadCallback;
import app.viewmodel3.DistrictListCallback;
import app.viewmodel3.DistrictListReloadCallback;
import app.viewmodel3.PostalCodeListCallback;
import app.viewmodel3.PostalCodeListReloadCallback;
import app.wallet.navigation.ScreenName;
import inflate.BindingInflater;
import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.NavigableFragment;
import model4.SelectionItem;
import model4.SelectionOption;
import token.Address;
import token.Address2;
import token.AddressType;
import androidx.lifecycle.viewmodel.CreationExtras;

@ScreenName(value = "Yeni Adres Ekleme")
public class AddAddressFragment extends NavigableFragment implements SearchableListFragment.OnItemSelectedListener {

    /**
     * Handed to the AddressViewModel constructor together with editMode, so both must be set
     * before onCreateView runs, because the factory reads them there.
     */
    public List<AddressType> cards;
    public boolean editMode;
    /**
     * Set by the save observer to the new address, built from the typed name and the address type
     * label, and then handed to the picker host.
     */
    public Address savedAddress;

    public ConfirmFormBinding binding;
    public AddressViewModel viewModel;

    /**
     * Must be a CustomSelectionFragment by save time, because the save observer casts it to that
     * class and any other type throws ClassCastException.
     */
    public CardPickerFragment.CardPickerHost pickerHost;

    /**
     * Each field keeps its own pick so its sheet can reopen with the current choice marked:
     * shippingChoice for the address type (titleText), billingChoice for the city (subtitleText),
     * deliveryChoice for the district (passwordHint) and contactChoice for the postal code
     * (passwordAgainHint).
     */
    public SelectionOption billingChoice;
    public SelectionOption shippingChoice;
    public SelectionOption deliveryChoice;
    public SelectionOption contactChoice;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        binding = (ConfirmFormBinding) BindingInflater.inflate(inflater, R.layout.confirm_form, viewGroup, false, this);

        // The factory runs only while the fragment's ViewModelStore holds no AddressViewModel.
        // After that the stored model is returned, and the cards and editMode it was first built
        // with stay in effect.
        ViewModelProvider.Factory factory =
                new ViewModelProvider.Factory() {
                    @NonNull
                    @Override
                    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                        return (T) new AddressViewModel(cards, editMode);
                    }

                    @NonNull
                    @Override
                    public <T extends ViewModel> T create(@NonNull Class<T> modelClass, @NonNull CreationExtras extras) {
                        // With creation extras, the model is built by
                        // StaticHelpers.createViewModel instead of by the constructor above.
                        return StaticHelpers.createViewModel(this, modelClass, extras);
                    }
                };

        viewModel = new ViewModelProvider(getViewModelStore(), factory).get(AddressViewModel.class);
        binding.setViewModel(viewModel);

        // Load the address types
        AddressTypeFilter typeFilter = new AddressTypeFilter();
        // The view model's optionIds narrow the address types requested. With a null or empty
        // list, the filter goes out with no allowed types set.
        ArrayList typeList = viewModel.optionIds;
        if (typeList != null && !typeList.isEmpty())
            typeFilter.setAllowedAddressTypes(typeList);

        ServiceManager2 serviceManager = viewModel.storage;
        // With editable set, the Secondary endpoint is paired with AddressListCallback; otherwise
        // the plain endpoint is paired with AddressListReloadCallback. The same pairing recurs for
        // cities, districts and postal codes.
        if (viewModel.editable)
            serviceManager.getEnrollmentService().getAddressTypeListSecondary(typeFilter).enqueue(new AddressListCallback(viewModel));
        else
            serviceManager.getEnrollmentService().getAddressTypeList(typeFilter).enqueue(new AddressListReloadCallback(viewModel));

        // Load the cities
        if (viewModel.editable)
            viewModel.enqueue2(viewModel.storage.getEnrollmentService().getCityListSecondary(), false, new CityListCallback(viewModel));
        else
            viewModel.enqueue2(viewModel.storage.getEnrollmentService().getCityList(), false, new CityListReloadCallback(viewModel));

        // One listener instance serves the submit button for the life of this view.
        AddAddressFragment.SaveClickListener listener = new AddAddressFragment.SaveClickListener(this);

        // Set click listener for titleText
        binding.titleText.setOnClickListener(view -> {
            AppConnectInternal.collectButtonClickEvent(view);

            // items starts empty and each branch replaces it with a LiveData value, which is still
            // null until that list has loaded.
            List<SelectionItem> items = new ArrayList<>();
            SelectionOption currentlySelected = null;

            String sheetTitle = null;

            // All four fields share this handler body, which branches on the clicked view.
            // Attached to titleText, it always takes this address type branch.
            if (view == binding.titleText) {
                sheetTitle = getString(R.string.address_type);
                items = viewModel.addressTypes.getValue();
                currentlySelected = shippingChoice;
            } else if (view == binding.subtitleText) {
                sheetTitle = getString(R.string.city);
                items = viewModel.cities.getValue();
                currentlySelected = billingChoice;
            } else if (view == binding.passwordHint) {
                if (viewModel.getSelectedCity().getValue() == null) {
                    binding.passwordLayout.showValidationMessage(getString(R.string.empty_city));
                    return;
                }

                sheetTitle = getString(R.string.district);
                items = viewModel.districts.getValue();
                currentlySelected = deliveryChoice;
            } else if (view == binding.passwordAgainHint) {
                if (viewModel.getSelectedCity().getValue() == null) {
                    binding.passwordLayout.showValidationMessage(getString(R.string.empty_city));
                    return;
                }

                if (viewModel.getSelectedDistrict().getValue() == null) {
                    binding.passwordAgainLayout.showValidationMessage(getString(R.string.empty_city));
                    return;
                }

                sheetTitle = getString(R.string.postal_code);
                items = viewModel.postalCodes.getValue();
                currentlySelected = contactChoice;
            }

            // Each SelectionItem is wrapped with its label as display text and itself as data,
            // which onItemSelected and applySelection cast back to SelectionItem. A null or empty
            // list gives an empty sheet.
            ArrayList<SelectionOption> mappedItems = new ArrayList<>();

            if (items != null && !items.isEmpty())
                for (SelectionItem item : items)
                    mappedItems.add(new SelectionOption(item.getLabel(), null,  item));

            SearchableListFragment listFrg = new SearchableListFragment();
            // anchorView comes back in onItemSelected and is how the result is routed to the field
            // that opened the sheet.
            listFrg.listener = AddAddressFragment.this;
            listFrg.anchorView = view;
            listFrg.title = sheetTitle;
            // The stored pick for the field is passed in, so a reopened sheet shows the earlier
            // choice.
            listFrg.setSelected(currentlySelected);
            listFrg.setItems(mappedItems);

            pushChild(listFrg);
        });

        // Set click listener for subtitleText
        binding.subtitleText.setOnClickListener(view -> {
            AppConnectInternal.collectButtonClickEvent(view);

            List<SelectionItem> items = new ArrayList<>();
            SelectionOption currentlySelected = null;

            String sheetTitle = null;

            if (view == binding.titleText) {
                sheetTitle = getString(R.string.address_type);
                items = viewModel.addressTypes.getValue();
                currentlySelected = shippingChoice;
            } else if (view == binding.subtitleText) {
                sheetTitle = getString(R.string.city);
                items = viewModel.cities.getValue();
                currentlySelected = billingChoice;
            } else if (view == binding.passwordHint) {
                if (viewModel.getSelectedCity().getValue() == null) {
                    binding.passwordLayout.showValidationMessage(getString(R.string.empty_city));
                    return;
                }

                sheetTitle = getString(R.string.district);
                items = viewModel.districts.getValue();
                currentlySelected = deliveryChoice;
            } else if (view == binding.passwordAgainHint) {
                if (viewModel.getSelectedCity().getValue() == null) {
                    binding.passwordLayout.showValidationMessage(getString(R.string.empty_city));
                    return;
                }

                if (viewModel.getSelectedDistrict().getValue() == null) {
                    binding.passwordAgainLayout.showValidationMessage(getString(R.string.empty_city));
                    return;
                }

                sheetTitle = getString(R.string.postal_code);
                items = viewModel.postalCodes.getValue();
                currentlySelected = contactChoice;
            }

            ArrayList<SelectionOption> mappedItems = new ArrayList<>();

            if (items != null && !items.isEmpty())
                for (SelectionItem item : items)
                    mappedItems.add(new SelectionOption(item.getLabel(), null, item));

            SearchableListFragment listFrg = new SearchableListFragment();
            listFrg.listener = AddAddressFragment.this;
            listFrg.anchorView = view;
            listFrg.title = sheetTitle;
            listFrg.setSelected(currentlySelected);
            listFrg.setItems(mappedItems);

            pushChild(listFrg);
        });

        // Set click listener for passwordHint
        binding.passwordHint.setOnClickListener(view -> {
            AppConnectInternal.collectButtonClickEvent(view);

            List<SelectionItem> items = new ArrayList<>();
            SelectionOption currentlySelected = null;

            String sheetTitle = null;

            if (view == binding.titleText) {
                sheetTitle = getString(R.string.address_type);
                items = viewModel.addressTypes.getValue();
                currentlySelected = shippingChoice;
            } else if (view == binding.subtitleText) {
                sheetTitle = getString(R.string.city);
                items = viewModel.cities.getValue();
                currentlySelected = billingChoice;
            } else if (view == binding.passwordHint) {
                // Districts are loaded per city, so without a chosen city the field shows the
                // empty-city message and no sheet opens.
                if (viewModel.getSelectedCity().getValue() == null) {
                    binding.passwordLayout.showValidationMessage(getString(R.string.empty_city));
                    return;
                }

                sheetTitle = getString(R.string.district);
                items = viewModel.districts.getValue();
                currentlySelected = deliveryChoice;
            } else if (view == binding.passwordAgainHint) {
                if (viewModel.getSelectedCity().getValue() == null) {
                    binding.passwordLayout.showValidationMessage(getString(R.string.empty_city));
                    return;
                }

                if (viewModel.getSelectedDistrict().getValue() == null) {
                    binding.passwordAgainLayout.showValidationMessage(getString(R.string.empty_city));
                    return;
                }

                sheetTitle = getString(R.string.postal_code);
                items = viewModel.postalCodes.getValue();
                currentlySelected = contactChoice;
            }

            ArrayList<SelectionOption> mappedItems = new ArrayList<>();

            if (items != null && !items.isEmpty())
                for (SelectionItem item : items)
                    mappedItems.add(new SelectionOption(item.getLabel(), null, item));

            SearchableListFragment listFrg = new SearchableListFragment();
            listFrg.listener = AddAddressFragment.this;
            listFrg.anchorView = view;
            listFrg.title = sheetTitle;
            listFrg.setSelected(currentlySelected);
            listFrg.setItems(mappedItems);

            pushChild(listFrg);
        });

        // Set click listener for passwordAgainHint
        binding.passwordAgainHint.setOnClickListener(view -> {
            AppConnectInternal.collectButtonClickEvent(view);

            List<SelectionItem> items = new ArrayList<>();
            SelectionOption currentlySelected = null;

            String sheetTitle = null;

            if (view == binding.titleText) {
                sheetTitle = getString(R.string.address_type);
                items = viewModel.addressTypes.getValue();
                currentlySelected = shippingChoice;
            } else if (view == binding.subtitleText) {
                sheetTitle = getString(R.string.city);
                items = viewModel.cities.getValue();
                currentlySelected = billingChoice;
            } else if (view == binding.passwordHint) {
                if (viewModel.getSelectedCity().getValue() == null) {
                    binding.passwordLayout.showValidationMessage(getString(R.string.empty_city));
                    return;
                }

                sheetTitle = getString(R.string.district);
                items = viewModel.districts.getValue();
                currentlySelected = deliveryChoice;
            } else if (view == binding.passwordAgainHint) {
                // Postal codes need both a city and a district. A missing city stops the click
                // with a message on passwordLayout, and a missing district stops it with a message
                // on passwordAgainLayout.
                if (viewModel.getSelectedCity().getValue() == null) {
                    binding.passwordLayout.showValidationMessage(getString(R.string.empty_city));
                    return;
                }

                if (viewModel.getSelectedDistrict().getValue() == null) {
                    binding.passwordAgainLayout.showValidationMessage(getString(R.string.empty_city));
                    return;
                }

                sheetTitle = getString(R.string.postal_code);
                items = viewModel.postalCodes.getValue();
                currentlySelected = contactChoice;
            }

            ArrayList<SelectionOption> mappedItems = new ArrayList<>();

            if (items != null && !items.isEmpty())
                for (SelectionItem item : items)
                    mappedItems.add(new SelectionOption(item.getLabel(), null, item));

            SearchableListFragment listFrg = new SearchableListFragment();
            listFrg.listener = AddAddressFragment.this;
            listFrg.anchorView = view;
            listFrg.title = sheetTitle;
            listFrg.setSelected(currentlySelected);
            listFrg.setItems(mappedItems);

            pushChild(listFrg);
        });

        // Set button listener
        binding.submitButton.setOnClickListener(listener);
        return binding.getRoot();
    }

    /**
     * Applies a district pick, or clears the district when selectedOption is null. Any chosen
     * postal code is dropped first, since postal codes belong to one district. A non-null pick
     * sends the city and district indexes in an AddressFilter to fetch that district's postal
     * codes. deliveryChoice is updated last in every case.
     */
    public final void applySelection(SelectionOption selectedOption) {
        // Clear any previously chosen postal code
        if (contactChoice != null) {
            viewModel.selectPostalCode(null);
            contactChoice = null; // Explicitly clear contactChoice
        }

        if (selectedOption != null) {
            // Update the view model with the selected district
            viewModel.selectDistrict((SelectionItem) selectedOption.getData());

            // Fetch postal codes for the selected district
            // Prepare the filter for postal code fetching
            int cityCode = viewModel.getSelectedCity().getValue().getIndex();
            // A selected city is required here, because its index is read above without a null
            // check; the click handlers open the district sheet only after a city is chosen.
            int districtCode = ((SelectionItem) selectedOption.getData()).getIndex();

            // Example: city index 34 and district index 5 give a filter for the postal codes of
            // district 5 in city 34, with enableWithNames then applied.
            AddressFilter filterObj = new AddressFilter();
            filterObj.setSelectedCityIndex(cityCode);
            filterObj.setSelectedDistrictIndex(districtCode);
            filterObj.enableWithNames();

            // Perform the service call based on editMode
            if (viewModel.editable) {
                viewModel.enqueue2(viewModel.storage.getEnrollmentService().getPostalCodeListSecondary(filterObj),
                        false,
                        new PostalCodeListCallback(viewModel)
                );
            } else {
                viewModel.enqueue2(viewModel.storage.getEnrollmentService().getPostalCodeList(filterObj),
                        false,
                        new PostalCodeListReloadCallback(viewModel)
                );
            }
        } else {
            // Deselect the district in the view model if selected item is null
            viewModel.selectDistrict(null);
        }

        // Update deliveryChoice to keep track of the current selection
        deliveryChoice = selectedOption;
    }

    /**
     * Routes a sheet result by the view that opened the sheet. The address type and city branches
     * read getData() directly, so they need a non-null selection. The district and postal code
     * branches treat null as a clear.
     */
    @Override
    public void onItemSelected(View anchorView, SelectionOption selectedItem) {
        if (anchorView == binding.titleText) {
            shippingChoice = selectedItem;
            viewModel.selectAddressType((SelectionItem) selectedItem.getData());
        } else if (anchorView == binding.subtitleText) {
            billingChoice = selectedItem;

            // The new city is stored before the old district is cleared. applySelection(null)
            // below also drops any chosen postal code.
            viewModel.selectCity((SelectionItem) selectedItem.getData());
            // Clear the district chosen for the previous city
            if (deliveryChoice != null)
                applySelection(null);

            // The new city's index filters the district request. The reply arrives through the
            // district callbacks, not here.
            int code = ((SelectionItem) selectedItem.getData()).getIndex();

            CityFilter filterObj = new CityFilter();
            filterObj.setSelectedCityIndex(code);

            if (viewModel.editable)
                viewModel.enqueue2(viewModel.storage.getEnrollmentService().getDistrictListSecondary(filterObj), false, new DistrictListCallback(viewModel));
            else viewModel.enqueue2(viewModel.storage.getEnrollmentService().getDistrictList(filterObj), false, new DistrictListReloadCallback(viewModel));

        } else if (anchorView == binding.passwordHint) {
            applySelection(selectedItem);
        } else if (anchorView == binding.passwordAgainHint) {
            // A null pick clears the postal code in the view model, and contactChoice follows the
            // pick either way.
            if (selectedItem == null)
                viewModel.selectPostalCode(null);
            else
                viewModel.selectPostalCode((SelectionItem) selectedItem.getData());

            contactChoice = selectedItem;
        }
    }

    // Click listener for the save button
    public final static class SaveClickListener implements View.OnClickListener {
        /**
         * Holds the fragment so the listener can read its view model and input fields when the
         * click happens.
         */
        public final AddAddressFragment fragment;

        public SaveClickListener(AddAddressFragment f) {
            fragment = f;
        }

        @Override
        public void onClick(View view) {
            AppConnectInternal.collectButtonClickEvent(view);

            // Nothing is sent unless the view model's validate() returns true.
            if (fragment.viewModel.validate()) {
                // newAddress true marks a freshly entered address, whereas CardPickerFragment
                // sends false with the index of an existing one. The name is read from codeInput
                // and the detail from passwordAgainInput.
                Address2 message = new Address2();
                message.setNewAddress(true);
                message.setAddressTypeIndex(fragment.viewModel.getSelectedAddressType().getValue().getIndex());
                message.setAddressName(fragment.binding.codeInput.getText().toString());
                message.setPostalCodeIndex(fragment.viewModel.getSelectedPostalCode().getValue().getIndex());
                message.setAddressDetail(fragment.binding.passwordAgainInput.getText().toString());

                // The request reports through ActionDoneCallback. Its outcome is watched through
                // saveSucceeded, observed with the fragment as lifecycle owner.
                fragment.viewModel.enqueue2(fragment.viewModel.storage.getEnrollmentService().validateAddress(message), false, new ActionDoneCallback(fragment.viewModel));
                // Each valid click adds one more observer. The observer that sees TRUE removes
                // every observer this fragment holds on saveSucceeded.
                fragment.viewModel.saveSucceeded.observe(fragment, new SaveClickListener.SaveObserver(this, message));
            }
        }

        /**
         * Carries the sent Address2 so the same message can go to the host's controller once the
         * save succeeds.
         */
        public static final class SaveObserver implements Observer<Boolean> {
            public final AddAddressFragment.SaveClickListener clickListener;
            public final Address2 message;

            public SaveObserver(AddAddressFragment.SaveClickListener listener, Address2 msg) {
                clickListener = listener;
                message = msg;
            }

            @Override
            public void onChanged(Boolean aVoid) {
                // Only TRUE acts; FALSE or null leave the form open and the observer attached.
                if (Boolean.TRUE.equals(aVoid)) {
                    clickListener.fragment.savedAddress = new Address(clickListener.fragment.binding.codeInput.getText().toString(), clickListener.fragment.viewModel.getSelectedAddressType().getValue().getLabel());
                    CustomSelectionFragment host = (CustomSelectionFragment) clickListener.fragment.pickerHost;
                    host.selected = clickListener.fragment.savedAddress;
                    // The host gets the new address both as its selected value and through its
                    // controller, together with the request message.
                    host.controller.onItemClick(message, clickListener.fragment.savedAddress);
                    ParcelAndFragmentUtils.popBackStack(host.getFragmentManager());
                    // Observers are removed after the pop, so a later TRUE value does not run this
                    // block again.
                    clickListener.fragment.viewModel.saveSucceeded.removeObservers(clickListener.fragment);
                }
            }
        }
    }
}
