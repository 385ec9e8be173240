/*
 * Collects contact details for a supplementary card application on a phone-number form. A
 * fragment-scoped PhoneNumberViewModel is built from a ContactInfoResponse and a real-customer
 * flag taken from the arguments. Each form row opens a selection child screen whose callbacks
 * write the choice back into that model. After the listeners are set up, the real-customer flags
 * and the data the model holds decide which rows are visible. Saving goes through ClickHandler,
 * and a submit event is turned into navigation to the documents screen by ResultTypeObserver id 0.
 */
package app.creditcard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import app.card.application.PhoneNumberViewModel;
import app.creditcard.application2.ContactInfoResponse;
import app.databinding.PhoneFormBinding;
import app.deeplink.CardNavigationRoutes;
import app.email.CustomSelectionFragment;
import app.email.EmailSelectionFragment;
import app.email.SearchableListFragment;
import app.support.StaticHelpers;
import app.ui.common.DebouncedClickListener;
import contact.form.EmailAddressState;
import inflate.BindingInflater;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.GsonUtils;
import model4.SelectionItem;
import model4.SelectionOption;
import token.Address;
import token.Address2;
import token.AddressType;

public class SuppCardApplicationFragment extends NavigableFragment {
    public PhoneFormBinding binding;
    public PhoneNumberViewModel viewModel;

    public SuppCardApplicationFragment() {
        new ContactInfoResponse();
    }

    @Override
    public final CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.SUPPCARD_APPLICATION;
    }

    public final void applyStatusLabels(List<SelectionOption> list) {

        for (SelectionOption item : list) {
            switch (((SelectionItem) item.getData()).getLabel()) {
                case "C":
                    item.setDisplayText(getString(R.string.status_reissued));
                    break;
                case "I":
                    item.setDisplayText(getString(R.string.status_blocked));
                    break;
                case "E":
                    item.setDisplayText(getString(R.string.status_expired));
                    break;
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = (PhoneFormBinding) BindingInflater.inflate(layoutInflater, R.layout.submodule_phone_number_form_v2, viewGroup, false, this);
        setTitleRes(R.string.contact_info_title);
        // create(Class) runs only when the fragment's store has no PhoneNumberViewModel yet, so
        // the arguments are read once per store and later views reuse the same model. The extras
        // overload goes through StaticHelpers with this factory.
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public final ViewModel create(Class cls) {
                ContactInfoResponse contactInfoResponse = GsonUtils.getFromBundle(getArguments(), ContactInfoResponse.class.getName(), ContactInfoResponse.class);
                Boolean isRealCustomer = GsonUtils.getFromBundle(getArguments(), Boolean.class.getName(), Boolean.class);
                return new PhoneNumberViewModel(contactInfoResponse, isRealCustomer);
            }

            @Override
            public final ViewModel create(Class cls, androidx.lifecycle.viewmodel.CreationExtras extras) {
                return StaticHelpers.createViewModel(this, cls, extras);
            }
        };
        viewModel = new ViewModelProvider(getViewModelStore(), factory).get(PhoneNumberViewModel.class);
        // Opens a custom picker that shares this fragment's navigator and has Home and Business
        // groups. It binds the model's phoneTypes once its view is ready and passes each picked
        // pair to applyCardPreference.
        binding.nameLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public final void onDebouncedClick(View view) {
                CustomSelectionFragment customSelectionFragment = new CustomSelectionFragment();
                SuppCardApplicationFragment suppCardApplicationFragment = SuppCardApplicationFragment.this;
                customSelectionFragment.navigator = suppCardApplicationFragment.navigator;
                TagTypeList tagTypeList = new TagTypeList();
                tagTypeList.add(AddressType.Home);
                tagTypeList.add(AddressType.Business);
                customSelectionFragment.groups = tagTypeList;
                CustomSelectionFragment.SelectionController controller = new CustomSelectionFragment.SelectionController() {
                    @Override
                    public final void onViewReady() {
                        bindItems(SuppCardApplicationFragment.this.viewModel.phoneTypes);
                    }

                    @Override
                    public final void onItemClick(Address2 address2, Address address) {
                        SuppCardApplicationFragment.this.viewModel.applyCardPreference(address2, address);
                    }
                };
                // The controller is given its host before it is attached, so the picker and the
                // controller reference each other.
                controller.host = customSelectionFragment;
                customSelectionFragment.controller = controller;
                suppCardApplicationFragment.pushChild(customSelectionFragment);
            }
        });
        binding.cityLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public final void onDebouncedClick(View view) {
                // The picker is seeded with the current choice; its third argument is the negated
                // real-customer value, which must not be null here.
                EmailSelectionFragment emailSelectionFragment = EmailSelectionFragment.newInstance(new EmailAddressState(viewModel.phoneModels, viewModel.selectedCardModel, !viewModel.getIsRealCustomer().getValue(), viewModel.selectedEmail));
                emailSelectionFragment.listener = new EmailSelectionFragment.EmailSelectionListener() {
                    @Override
                    public final void onEmailAdded(String email) {
                        PhoneNumberViewModel phoneNumberViewModel = viewModel;
                        phoneNumberViewModel.selectedEmail = email;
                        phoneNumberViewModel.selectedCardModel = null;
                        phoneNumberViewModel.phoneTypeAlias.setValue(email);
                    }

                    @Override
                    public final void onEmailChosen(SelectionItem selectionItem) {
                        PhoneNumberViewModel phoneNumberViewModel = viewModel;
                        phoneNumberViewModel.selectedCardModel = selectionItem;
                        phoneNumberViewModel.selectedEmail = null;
                        MutableLiveData alias = phoneNumberViewModel.phoneTypeAlias;
                        if (selectionItem == null || selectionItem.getLabel() == null) {
                            alias.setValue(null);
                        } else {
                            alias.setValue(selectionItem.getLabel());
                        }
                    }
                };
                pushChild(emailSelectionFragment);
            }
        });
        binding.phoneLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public final void onDebouncedClick(View view) {
                SearchableListFragment searchableListFragment = new SearchableListFragment();
                SuppCardApplicationFragment suppCardApplicationFragment = SuppCardApplicationFragment.this;
                searchableListFragment.navigator = suppCardApplicationFragment.navigator;
                // Labels are applied again on every open, so the list shows status text even if it
                // changed since the view was made.
                ArrayList arrayList = viewModel.phoneNumberCards;
                applyStatusLabels(arrayList);
                searchableListFragment.setItems(arrayList);
                searchableListFragment.title = getString(R.string.phoneProviderTitle);
                searchableListFragment.listener = new CallbackDispatcher(0, suppCardApplicationFragment);
                suppCardApplicationFragment.navigateTo(searchableListFragment, 1);
            }
        });
        binding.countryLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public final void onDebouncedClick(View view) {
                SuppCardApplicationFragment suppCardApplicationFragment = SuppCardApplicationFragment.this;
                // This row depends on the phone row: until phoneTypeIndex is set, the validation
                // message appears on the phone row and no picker opens.
                if (suppCardApplicationFragment.viewModel.phoneTypeIndex == null) {
                    suppCardApplicationFragment.binding.phoneLayout.showValidationMessage(suppCardApplicationFragment.getString(R.string.enter_field_no_error));
                    return;
                }
                SearchableListFragment searchableListFragment = new SearchableListFragment();
                searchableListFragment.navigator = suppCardApplicationFragment.navigator;
                searchableListFragment.setItems(suppCardApplicationFragment.viewModel.phoneNumberItems);
                searchableListFragment.title = suppCardApplicationFragment.getString(R.string.phoneProviderTitle);
                searchableListFragment.listener = new ActionClickListener(0, suppCardApplicationFragment);
                suppCardApplicationFragment.navigateTo(searchableListFragment, 1);
            }
        });
        binding.setViewModel(viewModel);
        binding.saveButton.setOnClickListener(new ClickHandler(0, this));
        // ResultTypeObserver id 0 casts this fragment and the emitted value, so the submit event
        // must carry a CardLimitOptionsResponse.
        viewModel.submitEventLive.observe(getViewLifecycleOwner(), new ResultTypeObserver(this, 0));
        if (viewModel.getIsRealCustomer().getValue() != null) {
            // The notes field is editable only for non-real customers; a null flag leaves it in
            // its layout default.
            binding.notesInput.setEnabled(!viewModel.getIsRealCustomer().getValue());
        }
        ArrayList arrayList = viewModel.phoneNumberCards;
        applyStatusLabels(arrayList);
        // With exactly one card there is nothing to choose, so it is preselected; labels are
        // applied first, so that card already has its status text.
        if (viewModel.phoneNumberCards.size() == 1) {
            viewModel.selectPhoneType((SelectionOption) arrayList.get(0));
        }
        // Real customers get the country and city rows, and the others get the zip and address
        // rows.
        if (viewModel.getIsRealCustomer().getValue()) {
            binding.countryLayout.setVisibility(View.VISIBLE);
            binding.zipLayout.setVisibility(View.GONE);
            binding.cityLayout.setVisibility(View.VISIBLE);
            binding.addressLayout.setVisibility(View.GONE);
        } else {
            binding.countryLayout.setVisibility(View.GONE);
            binding.zipLayout.setVisibility(View.VISIBLE);
            binding.cityLayout.setVisibility(View.GONE);
            binding.addressLayout.setVisibility(View.VISIBLE);
        }
        if (Boolean.TRUE.equals(viewModel.realCustomerFlagLive.getValue()) && !viewModel.phoneContext.isAvailable()) {
            binding.phoneLayout.setVisibility(View.GONE);
        }
        // This runs after the branch above, so a TRUE realCustomerFlagLive wins: it hides the
        // phone, country, notes and city rows and shows zip and address.
        if (Boolean.TRUE.equals(viewModel.realCustomerFlagLive.getValue())) {
            binding.phoneLayout.setVisibility(View.GONE);
            binding.countryLayout.setVisibility(View.GONE);
            binding.notesInput.setVisibility(View.GONE);
            binding.cityLayout.setVisibility(View.GONE);
            binding.zipLayout.setVisibility(View.VISIBLE);
            binding.addressLayout.setVisibility(View.VISIBLE);
        }
        // Last of all, an empty phoneModels list always hides the city row and shows the address
        // row, whatever was decided before.
        if (viewModel.phoneModels.size() == 0) {
            binding.cityLayout.setVisibility(View.GONE);
            binding.addressLayout.setVisibility(View.VISIBLE);
        }
        return binding.getRoot();
    }

    /**
     * Concrete list type for the picker's groups, holding only AddressType values.
     */
    public static final class TagTypeList extends ArrayList<AddressType> {
    }

}
