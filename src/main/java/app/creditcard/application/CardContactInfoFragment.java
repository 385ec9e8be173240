/*
 * Contact-information screen in the card application flow. Here the user picks an address, a
 * contact type, a GSM option, a statement address and a statement email, then confirms. The
 * CardSettingsViewModel is built from StatusViewModel's current status and from ContactDetails in
 * the fragment arguments. Each row opens a child selection fragment whose callbacks write the
 * choice back into the view model. The confirm button calls submitSettings, and a non-null
 * cardOperationResult then opens CardPaymentFragment with that result as its arguments. A Boolean
 * confirmation LiveData and the dialogShown field decide when the showErrorDialog dialog may open
 * again.
 */
package app.creditcard.application;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import app.application2.ContactDetails;
import app.application2.LimitDetails;
import app.card2.CardSettingsViewModel;
import app.card2.StatusViewModel;
import app.cardinfo2.CardInfo;
import app.databinding.SettingsItemsBinding;
import app.email.CustomSelectionFragment;
import app.email.EmailSelectionFragment;
import app.email.SearchableListFragment;
import app.deeplink.CardNavigationRoutes.ScreenId;
import app.secure.AppUtils;
import app.ixdalia.UiUtils;
import app.support.StaticHelpers;
import app.wallet.navigation.ScreenName;
import com.valranix.appconnect.sdk.AppConnectInternal;
import contact.form.EmailAddressState;
import inflate.BindingInflater;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.util.GsonUtils;
import model4.SelectionItem;
import model4.SelectionOption;
import token.Address;
import token.Address2;
import token.AddressType;

@ScreenName("Kart Başvuru İletişim Bilgileri")
public class CardContactInfoFragment extends CardBaseFragment {
    public SettingsItemsBinding binding;
    /**
     * Mirrors the last non-null value of the confirmation flag. onConfirm sets it to true before
     * setting the flag, so the observer does not reopen the dialog.
     */
    public boolean dialogShown;
    public CardSettingsViewModel viewModel;

    @Override
    public final ScreenId getAppConfig() {
        return ScreenId.APPLICATION_MAINCREDITCARD;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The statusLiveData value read when the view model is created is what it receives. Later
        // status changes are not passed in through the factory.
        final StatusViewModel statusViewModel = (StatusViewModel) UiUtils.obtainViewModel(getActivity(), StatusViewModel.class);
        this.viewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @Override
            public final ViewModel create(Class cls, androidx.lifecycle.viewmodel.CreationExtras creationExtras) {
                return StaticHelpers.createViewModel(this, cls, creationExtras);
            }

            @Override
            public final ViewModel create(Class cls) {
                // Both inputs are captured only on first creation. A null status or missing
                // arguments pass straight through to the view model.
                return new CardSettingsViewModel(statusViewModel.statusLiveData.getValue(), GsonUtils.getFromBundle(CardContactInfoFragment.this.getArguments(), ContactDetails.class.getName(), ContactDetails.class));
            }
        }).get(CardSettingsViewModel.class);
        this.viewModel.getConfirmOpetAggrement().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean confirmed) {
                // Null values are ignored, leaving dialogShown as it was.
                if (confirmed != null) {
                    // The dialog opens only when TRUE arrives while dialogShown is false. For
                    // example, TRUE set elsewhere with dialogShown false opens the dialog, then
                    // sets dialogShown true. TRUE set from onConfirm finds dialogShown already
                    // true and does nothing.
                    if (Boolean.TRUE.equals(confirmed) && !CardContactInfoFragment.this.dialogShown) {
                        CardContactInfoFragment.showErrorDialog(CardContactInfoFragment.this);
                    }
                    // Updated after the check, so a later FALSE allows the dialog to open again on
                    // the next TRUE.
                    CardContactInfoFragment.this.dialogShown = confirmed.booleanValue();
                }
            }
        });
        this.viewModel.cardOperationResult.observe(getViewLifecycleOwner(), new Observer<LimitDetails>() {
            @Override
            public final void onChanged(LimitDetails limitDetails) {
                // A null result is skipped. Each non-null value that reaches the observer
                // navigates forward to a new CardPaymentFragment.
                if (limitDetails != null) {
                    CardPaymentFragment fragment = new CardPaymentFragment();
                    // The result is serialized into the new fragment's arguments through
                    // GsonUtils.
                    fragment.setArguments(GsonUtils.toBundle(limitDetails));
                    CardContactInfoFragment.this.navigateTo(fragment, 1);
                }
            }
        });
        // The layout reads the view model through this binding. The observers above already use
        // the binding field set in onCreateView.
        this.binding.setModel(this.viewModel);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every listener below is attached to views from this binding, so it must be inflated
        // first.
        this.binding = (SettingsItemsBinding) BindingInflater.inflate(inflater, 2131493062, container, false, this);
        setTitle(getString(2131820837));
        // Opens a single-choice picker over the Home and Business groups. The chosen address goes
        // to setSelectedAddress.
        this.binding.firstLabel.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                CustomSelectionFragment fragment = new CustomSelectionFragment();
                fragment.navigator = CardContactInfoFragment.this.navigator;
                AddressTypeList groups = new AddressTypeList();
                groups.add(AddressType.Home);
                groups.add(AddressType.Business);
                fragment.groups = groups;
                // The controller and the picker reference each other through host and controller.
                // onViewReady fills the picker with the view model's addresses.
                CustomSelectionFragment.SelectionController controller = new CustomSelectionFragment.SelectionController() {
                    @Override
                    public final void onItemClick(Address2 group, Address address) {
                        CardContactInfoFragment.this.viewModel.setSelectedAddress(group, address);
                    }

                    @Override
                    public final void onViewReady() {
                        bindItems(CardContactInfoFragment.this.viewModel.addresses);
                    }
                };
                controller.host = fragment;
                fragment.controller = controller;
                CardContactInfoFragment.this.pushChild(fragment);
            }
        });
        // AppUtils.trackButtonClick returns the list fragment used here. It is filled with the
        // contact types, given a title, and preselected with the current contact type; a choice
        // goes to applyContactType.
        this.binding.fourthLabel.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View v) {
                SearchableListFragment searchableListFragment = AppUtils.trackButtonClick(v);
                searchableListFragment.navigator = CardContactInfoFragment.this.navigator;
                searchableListFragment.setItems(CardContactInfoFragment.this.viewModel.contactTypes);
                searchableListFragment.title = CardContactInfoFragment.this.getString(2131820809);
                searchableListFragment.setSelected((SelectionOption) CardContactInfoFragment.this.viewModel.selectedContactType.getValue());
                searchableListFragment.listener = new SearchableListFragment.OnItemSelectedListener<SelectionItem>() {
                    @Override
                    public final void onItemSelected(View v, SelectionOption<SelectionItem> item) {
                        CardContactInfoFragment.this.viewModel.applyContactType(item);
                    }
                };
                CardContactInfoFragment.this.navigateTo(searchableListFragment, 1);
            }
        });
        this.binding.fifthLabel.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                CardSettingsViewModel model = CardContactInfoFragment.this.viewModel;
                // The email picker is seeded with the options, the selected option and the typed
                // email, all read from the view model at click time.
                EmailSelectionFragment fragment = EmailSelectionFragment.newInstance(new EmailAddressState(model.emailOptions, model.selectedEmailOption, true, model.selectedEmail));
                fragment.listener = new EmailSelectionFragment.EmailSelectionListener() {
                    @Override
                    public final void onEmailChosen(SelectionItem selectionItem) {
                        // Choosing an option clears the typed email, and adding an email clears
                        // the option, so the two are kept mutually exclusive.
                        CardContactInfoFragment.this.viewModel.setStatementEmail(null);
                        CardContactInfoFragment.this.viewModel.setStatementEmailOption(selectionItem);
                    }

                    @Override
                    public final void onEmailAdded(String value) {
                        CardContactInfoFragment.this.viewModel.setStatementEmailOption(null);
                        CardContactInfoFragment.this.viewModel.setStatementEmail(value);
                    }
                };
                CardContactInfoFragment.this.navigateTo(fragment, 1);
            }
        });
        // Same picker as the first row, but with a ContactTypeList of the same two groups and
        // multiple set to true. A choice goes to setStatementAddress.
        this.binding.thirdLabel.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                CustomSelectionFragment fragment = new CustomSelectionFragment();
                fragment.navigator = CardContactInfoFragment.this.navigator;
                ContactTypeList groups = new ContactTypeList();
                groups.add(AddressType.Home);
                groups.add(AddressType.Business);
                fragment.groups = groups;
                fragment.multiple = true;
                CustomSelectionFragment.SelectionController controller = new CustomSelectionFragment.SelectionController() {
                    @Override
                    public final void onItemClick(Address2 group, Address address) {
                        CardContactInfoFragment.this.viewModel.setStatementAddress(group, address);
                    }

                    @Override
                    public final void onViewReady() {
                        bindItems(CardContactInfoFragment.this.viewModel.addresses);
                    }
                };
                controller.host = fragment;
                fragment.controller = controller;
                CardContactInfoFragment.this.pushChild(fragment);
            }
        });
        // Same list flow as the contact-type row, using the GSM options and the current GSM
        // selection. A choice goes to setGsmOption.
        this.binding.secondLabel.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View v) {
                SearchableListFragment searchableListFragment = AppUtils.trackButtonClick(v);
                searchableListFragment.navigator = CardContactInfoFragment.this.navigator;
                searchableListFragment.setItems(CardContactInfoFragment.this.viewModel.gsmOptions);
                searchableListFragment.title = CardContactInfoFragment.this.getString(2131820801);
                searchableListFragment.setSelected((SelectionOption) CardContactInfoFragment.this.viewModel.selectedGsmOption.getValue());
                searchableListFragment.listener = new SearchableListFragment.OnItemSelectedListener<SelectionItem>() {
                    @Override
                    public final void onItemSelected(View v, SelectionOption<SelectionItem> item) {
                        CardContactInfoFragment.this.viewModel.setGsmOption(item);
                    }
                };
                CardContactInfoFragment.this.navigateTo(searchableListFragment, 1);
            }
        });
        // Opens the dialog directly, whatever dialogShown holds.
        this.binding.setClickListener(new OnClickListener() {
            @Override
            public final void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                CardContactInfoFragment.showErrorDialog(CardContactInfoFragment.this);
            }
        });
        this.binding.confirmButton.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                // The outcome returns through the cardOperationResult observer, which navigates on
                // a non-null value.
                CardContactInfoFragment.this.viewModel.submitSettings();
            }
        });
        return this.binding.getRoot();
    }

    /**
     * The dialog message is the view model's accountId with its HTML markup turned into plain
     * text. The fragment is passed in explicitly so the confirm listener can reach it.
     */
    public static void showErrorDialog(final CardContactInfoFragment fragment) {
        DialogUtils.showCustomAlertDialog(fragment.getContext(), fragment.getString(2131820805), Html.fromHtml(fragment.viewModel.accountId).toString(), fragment.getString(2131821292), new DialogUtils.ConfirmListener() {
            @Override
            public final void onConfirm() {
                // Confirming while the flag is already TRUE changes nothing.
                if (!Boolean.TRUE.equals(fragment.viewModel.getConfirmOpetAggrement().getValue())) {
                    // Set before the flag, so the observer sees dialogShown true and does not
                    // reopen the dialog.
                    fragment.dialogShown = true;
                    fragment.viewModel.getConfirmOpetAggrement().setValue(Boolean.TRUE);
                }
            }
        });
    }
}
