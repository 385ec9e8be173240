/*
 * Collects the personal, work and tax details of a card application and requests a calculation
 * that, once it returns, opens CardApprovalFragment. TaxFormViewModel is built from the
 * ApplicationOptions in the arguments, which CardPaymentFragment passes after a failed limit
 * update. Most fields open a SearchableListFragment filled from a view-model list with its current
 * selection, and a pick is written back through the matching setter. The business address field
 * instead opens a CustomSelectionFragment, driven by a controller that reads addressList and calls
 * setAddress. The submit button runs calculate.
 */
package app.creditcard.application;

import app.secure.AppUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import app.application2.ApplicationOptions;
import app.application2.CardApplicationDetails;
import app.card2.TaxFormViewModel;
import app.databinding.FormPageBinding;
import app.email.CustomSelectionFragment;
import app.email.SearchableListFragment;
import app.deeplink.CardNavigationRoutes;
import inflate.BindingInflater;
import io.codevo.wallet.common.util.GsonUtils;
import model4.SelectionItem;
import model4.SelectionOption;
import model4.ValueSelectionItem;
import token.Address;
import token.Address2;
import token.AddressType;
import app.wallet.navigation.ScreenName;

import com.valranix.appconnect.sdk.AppConnectInternal;

import java.util.Collections;

@ScreenName("Kart Başvuru Kişisel Bilgiler")
public class PersonalInfoFragment extends CardBaseFragment {

    @Override
    public final CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.APPLICATION_MAINCREDITCARD;
    }

    public FormPageBinding binding;
    public TaxFormViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // As on the payment screen, the click handlers use viewModel, which exists only after
        // onActivityCreated, so they rely on clicks arriving after that.
        binding = (FormPageBinding) BindingInflater.inflate(inflater, 2131493065, container, false, this);
        setTitle(getString(2131820837));
        binding.fieldTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Education picker. Every searchable picker below follows the same steps: take the
                // list fragment from trackButtonClick, give it this screen's navigator, set title,
                // items and current selection, attach a listener, then open it. The listener's
                // item type must match the list: SelectionItem here, ValueSelectionItem for work
                // area, profession and tax office name.
                SearchableListFragment fragment = AppUtils.trackButtonClick(view);
                fragment.navigator = navigator;
                fragment.title = getString(2131820824);
                // The options come from educationList and the preselection from
                // educationSelection. Both live in the view model, so the current choice is shown
                // again each time the list opens.
                fragment.setItems(viewModel.educationList);
                fragment.setSelected(viewModel.educationSelection.getValue());
                fragment.listener = new SearchableListFragment.OnItemSelectedListener<SelectionItem>() {
                    @Override
                    public void onItemSelected(View view, SelectionOption<SelectionItem> option) {
                        viewModel.setEducation(option);
                    }
                };
                navigateTo(fragment, 1);
            }
        });
        binding.fieldNine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Work area picker; its options are ValueSelectionItem, so the pick arrives as
                // SelectionOption<ValueSelectionItem>.
                SearchableListFragment fragment = AppUtils.trackButtonClick(view);
                fragment.navigator = navigator;
                fragment.title = getString(2131820836);
                fragment.setItems(viewModel.workAreaList);
                fragment.setSelected(viewModel.workAreaSelection.getValue());
                fragment.listener = new SearchableListFragment.OnItemSelectedListener<ValueSelectionItem>() {
                    @Override
                    public void onItemSelected(View view, SelectionOption<ValueSelectionItem> option) {
                        viewModel.setWorkArea(option);
                    }
                };
                navigateTo(fragment, 1);
            }
        });
        binding.fieldFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Institution picker, replacing the institution selection through setInstitution.
                SearchableListFragment fragment = AppUtils.trackButtonClick(view);
                fragment.navigator = navigator;
                fragment.title = getString(2131820828);
                fragment.setItems(viewModel.institutionList);
                fragment.setSelected(viewModel.institutionSelection.getValue());
                fragment.listener = new SearchableListFragment.OnItemSelectedListener<SelectionItem>() {
                    @Override
                    public void onItemSelected(View view, SelectionOption<SelectionItem> option) {
                        viewModel.setInstitution(option);
                    }
                };
                navigateTo(fragment, 1);
            }
        });
        binding.fieldSix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Profession picker, another ValueSelectionItem list.
                SearchableListFragment fragment = AppUtils.trackButtonClick(view);
                fragment.navigator = navigator;
                fragment.title = getString(2131820831);
                fragment.setItems(viewModel.professionList);
                fragment.setSelected(viewModel.professionSelection.getValue());
                fragment.listener = new SearchableListFragment.OnItemSelectedListener<ValueSelectionItem>() {
                    @Override
                    public void onItemSelected(View view, SelectionOption<ValueSelectionItem> option) {
                        viewModel.setProfession(option);
                    }
                };
                navigateTo(fragment, 1);
            }
        });
        binding.fieldOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The address field works differently from the others. It builds its own
                // CustomSelectionFragment, limited through groups to the Business address type and
                // allowing several choices through multiple.
                AppConnectInternal.collectButtonClickEvent(view);
                CustomSelectionFragment fragment = new CustomSelectionFragment();
                fragment.navigator = navigator;
                fragment.groups = Collections.singletonList(AddressType.Business);
                fragment.multiple = true;
                // The controller fills the list from viewModel.addressList once the fragment's
                // view is ready, and passes each tapped address with its group to setAddress.
                CustomSelectionFragment.SelectionController controller = new CustomSelectionFragment.SelectionController() {
                    @Override
                    public void onViewReady() {
                        bindItems(viewModel.addressList);
                    }

                    @Override
                    public void onItemClick(Address2 group, Address address) {
                        viewModel.setAddress(group, address);
                    }
                };
                // Controller and fragment point at each other; both links are set before pushChild
                // opens the fragment.
                controller.host = fragment;
                fragment.controller = controller;
                // Opened with pushChild instead of navigateTo(fragment, 1), as is the tax office
                // name picker.
                pushChild(fragment);
            }
        });
        binding.fieldThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Employment period picker, using employmentPeriodList and setEmploymentPeriod.
                SearchableListFragment fragment = AppUtils.trackButtonClick(view);
                fragment.navigator = navigator;
                fragment.title = getString(2131820825);
                fragment.setItems(viewModel.employmentPeriodList);
                fragment.setSelected(viewModel.employmentPeriodSelection.getValue());
                fragment.listener = new SearchableListFragment.OnItemSelectedListener<SelectionItem>() {
                    @Override
                    public void onItemSelected(View view, SelectionOption<SelectionItem> option) {
                        viewModel.setEmploymentPeriod(option);
                    }
                };
                navigateTo(fragment, 1);
            }
        });
        binding.fieldSeven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tax office county picker: the items come from taxOfficeList, while the
                // preselection and the setter use the county selection.
                SearchableListFragment fragment = AppUtils.trackButtonClick(view);
                fragment.navigator = navigator;
                fragment.title = getString(2131820833);
                fragment.setItems(viewModel.taxOfficeList);
                fragment.setSelected(viewModel.taxOfficeCountySelection.getValue());
                fragment.listener = new SearchableListFragment.OnItemSelectedListener<SelectionItem>() {
                    @Override
                    public void onItemSelected(View view, SelectionOption<SelectionItem> option) {
                        viewModel.setTaxOfficeCounty(option);
                    }
                };
                navigateTo(fragment, 1);
            }
        });
        binding.fieldEight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tax office name picker, listing officeOptions with taxOfficeNameSelection as the
                // current choice.
                SearchableListFragment fragment = AppUtils.trackButtonClick(view);
                fragment.navigator = navigator;
                fragment.title = getString(2131820834);
                fragment.setItems(viewModel.officeOptions);
                fragment.setSelected(viewModel.taxOfficeNameSelection.getValue());
                fragment.listener = new SearchableListFragment.OnItemSelectedListener<ValueSelectionItem>() {
                    @Override
                    public void onItemSelected(View view, SelectionOption<ValueSelectionItem> option) {
                        viewModel.setTaxOfficeName(option);
                    }
                };
                // Uses pushChild like the address field, unlike the other pickers, which go
                // through navigateTo.
                pushChild(fragment);
            }
        });
        binding.fieldFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SearchableListFragment fragment = AppUtils.trackButtonClick(view);
                fragment.navigator = navigator;
                fragment.title = getString(2131820827);
                fragment.setItems(viewModel.houseOwnershipList);
                fragment.setSelected(viewModel.houseOwnershipSelection.getValue());
                fragment.listener = new SearchableListFragment.OnItemSelectedListener<SelectionItem>() {
                    @Override
                    public void onItemSelected(View view, SelectionOption<SelectionItem> option) {
                        viewModel.setHouseOwnership(option);
                    }
                };
                navigateTo(fragment, 1);
            }
        });
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                // Submitting only asks the view model to calculate; navigation waits for
                // calculationResult.
                viewModel.calculate();
            }
        });
        return binding.getRoot();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Built once per fragment store from the ApplicationOptions read under its class name key.
        // Later calls return the existing TaxFormViewModel, with its selections, and skip the
        // factory.
        viewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @Override
            public ViewModel create(Class aClass) {
                Bundle arguments = getArguments();
                ApplicationOptions options = GsonUtils.getFromBundle(arguments, ApplicationOptions.class.getName(), ApplicationOptions.class);
                return new TaxFormViewModel(options);
            }
        }).get(TaxFormViewModel.class);
        viewModel.calculationResult.observe(getViewLifecycleOwner(), new Observer<CardApplicationDetails>() {
            @Override
            public void onChanged(CardApplicationDetails details) {
                // A null result is ignored; any other result is bundled into CardApprovalFragment,
                // the same screen a successful limit update reaches.
                if (details != null) {
                    CardApprovalFragment fragment = new CardApprovalFragment();
                    fragment.setArguments(GsonUtils.toBundle(details));
                    navigateTo(fragment, 1);
                }
            }
        });
        // Attached here rather than in onCreateView, because the view model does not exist until
        // this method has created it.
        binding.setFormViewModel(viewModel);
    }
}
