/*
 * Drives the credit card application form: onCreateView inflates the binding and sets up the card
 * pager, the app bar fade and each field's picker, then onActivityCreated builds the
 * CardApplyViewModel from the CardOpeningResponse in the arguments and attaches the LiveData
 * observers. Pickers push child fragments whose listeners write the choice back into the view
 * model, and the view model's LiveData in turn drives dialogs and navigation. Submitting validates
 * first; the apply result leads to a contracts screen when contract documents came back, otherwise
 * to a confirmation screen. Handlers that read viewModel depend on onActivityCreated having
 * assigned it before any click or page change.
 */
package app.creditcard;

import inflate.BindingInflater;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import app.secure.AppUtils;
import app.card.application.CardApplyViewModel;
import app.card.application.EmptyResponseCallback;
import app.cardinfo2.CardInfo;
import app.cardpager.CardPagerAdapter;
import app.creditcard.application2.CardOpeningResponse;
import app.creditcard.application2.ContractDocumentsResponse;
import app.databinding.SettingsScreenBinding;
import app.ui.common.DebouncedClickListener;
import app.wallet.navigation.ScreenName;
import app.email.CustomSelectionFragment;
import app.email.EmailSelectionFragment;
import app.email.SearchableListFragment;
import contact.form.EmailAddressState;
import model4.ValueSelectionItem;
import model4.SelectionItem;
import model4.SelectionOption;
import token.Address;
import token.Address2;
import token.AddressType;
import app.deeplink.CardNavigationRoutes;
import pagertransform.ViewPagerTransform;

import io.codevo.wallet.common.fragment.AlertDialogFragment;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.util.GsonUtils;
import io.codevo.wallet.common.view.behaviour.ManageableCoordinatorAppbarBehaviour;

import com.google.android.material.appbar.AppBarLayout;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Objects;

@ScreenName("Kredi Kartı Başvurusu / Kullanım")
public class CreditCardUsageFragment extends NavigableFragment {

    /**
     * Assigned in onCreateView; every view access in this class goes through it.
     */
    public SettingsScreenBinding binding;

    /**
     * Assigned in onActivityCreated and scoped to this fragment through ViewModelProviders, so the
     * same instance is returned again after a configuration change.
     */
    public CardApplyViewModel viewModel;

    /**
     * Created in onCreateView; the cards observer replaces its list once more than one card is
     * available.
     */
    public CardPagerAdapter pagerAdapter;

    /**
     * Mirrors the last non-null confirmAutoLimitIncrease value, so the error dialog opens only
     * when the flag goes from false to true and not on every repeated true.
     */
    public boolean alertShown;

    /**
     * With a card number present, it is rendered from HTML to plain text and shown in a custom
     * alert that uses EnableFlagCallback; without one, an info dialog is shown instead.
     */
    public static void showErrorDialog(CreditCardUsageFragment fragment) {
        if (fragment.viewModel.cardNumber != null) {
            DialogUtils.showCustomAlertDialog(fragment.requireContext(),
                    fragment.getString(2131820815),
                    Html.fromHtml(fragment.viewModel.cardNumber).toString(),
                    fragment.getString(2131821292),
                    new EnableFlagCallback(fragment));
        } else {
            // Resetting the flag to false also makes the observer clear alertShown, so the next
            // true opens the dialog again.
            fragment.viewModel.getConfirmAutoLimitIncrease().setValue(Boolean.FALSE);
            DialogUtils.showInfoDialog(fragment.requireContext(),
                    fragment.getString(2131821645),
                    null);
        }
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A factory is needed because CardApplyViewModel takes constructor arguments; it runs only
        // when no instance exists yet for this fragment, so the arguments bundle is read only on
        // first creation.
        viewModel = androidx.lifecycle.ViewModelProviders.of(this, new androidx.lifecycle.ViewModelProvider.Factory() {
            @Override
            public final ViewModel create(Class modelClass) {
                Fragment fragment = CreditCardUsageFragment.this;
                Bundle args = fragment.getArguments();

                // The card opening data is stored in the arguments under its class name as the
                // key.
                CardOpeningResponse card = GsonUtils.getFromBundle(args, CardOpeningResponse.class.getName(), CardOpeningResponse.class);

                return new CardApplyViewModel(fragment.getContext(), card);
            }
        }).get(CardApplyViewModel.class);

        // Whether a card scheme preference is required follows this flag; switching it off also
        // clears the brand selection and selectedBrandItem, so no earlier brand choice is left
        // behind.
        viewModel.limitIncreaseEnabled.observe(getViewLifecycleOwner(), enabled -> {
            viewModel.setCardSchemePreferenceRequired(enabled);
            if (!enabled) {
                viewModel.clearSelectedBrand();
                viewModel.selectedBrandItem.setValue(null);
            }
        });
        // A null or empty list is ignored. With two or more cards, the agreement is marked
        // accepted, the adapter gets the list and the offscreen limit equals the card count (4
        // cards give a limit of 4), so every page stays created.
        viewModel.cards.observe(getViewLifecycleOwner(), cards -> {
            if (cards != null && !cards.isEmpty()) {
                if (cards.size() > 1) {
                    viewModel.agreementAccepted.setValue(Boolean.TRUE);
                    pagerAdapter.cards = cards;
                    pagerAdapter.notifyDataSetChanged();
                    binding.cardPager.setOffscreenPageLimit(cards.size());
                } else {
                    // With exactly one card the header is collapsed because there is no other page
                    // to swipe to. The cast relies on the ManageableCoordinatorAppbarBehaviour
                    // that onCreateView installs on the app bar.
                    binding.appBar.setExpanded(false);
                    ((ManageableCoordinatorAppbarBehaviour) ((CoordinatorLayout.LayoutParams) binding.appBar.getLayoutParams()).getBehavior()).scrollEnabled = false;
                }
            }
        });
        viewModel.selectedCard.observe(getViewLifecycleOwner(), value -> {
            if (value != null) {
                // The header text is the formatted string resource filled with the view model's
                // cardLabel, and each swipe is tracked with the card's name.
                viewModel.headerText.setValue(MessageFormat.format(getString(2131820612), viewModel.cardLabel));
                trackEventWithValue("Kartlarım", "Kredi Kartı Başvurusu / Kullanım", "Swipe_Click", "Kartlarım_Yeni Kart Başvurusu_Swipe_" + value.getCardName());
            }
        });
        // Validation errors open a confirm dialog whose positive action is ValidationErrorAction;
        // the other action is null.
        viewModel.validationError.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String error) {
                Fragment fragment = CreditCardUsageFragment.this;
                DialogUtils.showConfirmDialog(fragment.requireContext(), null, error,
                        fragment.getString(2131821289), fragment.getString(2131821286),
                        new ValidationErrorAction(CreditCardUsageFragment.this),
                        null);
            }
        });
        viewModel.applyResult.observe(getViewLifecycleOwner(), result -> {
            // When the apply result carries contract documents, they go to the contracts screen;
            // otherwise the whole result goes to the confirmation screen. In both cases the
            // current productInfo is put in the same bundle.
            if (result.getContractResponse() != null) {

                ContractDocumentsResponse contractDocumentsResponse = result.getContractResponse();

                CardInfo card = viewModel.productInfo.getValue();

                Bundle args = new Bundle();
                GsonUtils.putObjectIntoBundle(contractDocumentsResponse, args);
                GsonUtils.putObjectIntoBundle(card, args);

                CreditCardContractsFragment fragment = new CreditCardContractsFragment();
                fragment.setArguments(args);

                navigateTo(fragment, 1);
            } else {
                CardInfo card = viewModel.productInfo.getValue();

                Bundle args = new Bundle();
                GsonUtils.putObjectIntoBundle(result, args);
                GsonUtils.putObjectIntoBundle(card, args);

                CreditCardConfirmFragment fragment = new CreditCardConfirmFragment();
                fragment.setArguments(args);

                navigateTo(fragment, 1);
            }
        });
        viewModel.getConfirmAutoLimitIncrease().observe(getViewLifecycleOwner(), errorsExist -> {
            if (errorsExist != null) {
                // The dialog opens only for true while alertShown is still false; null values are
                // skipped entirely and never change alertShown.
                if (Boolean.TRUE.equals(errorsExist) && !alertShown) {
                    showErrorDialog(CreditCardUsageFragment.this);
                }
                // Updated after the dialog check, so the check compares against the value seen
                // before this emission.
                alertShown = errorsExist;
            }
        });
        viewModel.addressLoading.observe(getViewLifecycleOwner(), result -> {
            // Only false counts as loading finished; null and true are ignored.
            if (result != null && !result) {
                if (Boolean.TRUE.equals(viewModel.showAddressFlag.getValue())) {
                    showSelectionScreen();
                } else {
                    // When showAddressFlag is not true, the customer address is confirmed first
                    // and the second action falls through to showSelectionScreen. requireNonNull
                    // throws if customerAddress is null at this point.
                    DialogUtils.showConfirmDialog(requireContext(),
                            getString(2131821357),
                            Objects.requireNonNull(viewModel.customerAddress),
                            getString(2131821300),
                            getString(2131821291),
                            new CallbackHandler(0, this),
                            this::showSelectionScreen);
                }
            }
        });
        // The model is bound only after all observers are attached.
        binding.setModel(viewModel);
        binding.footerText.setText(viewModel.applicationData.getFooterText());
    }

    /**
     * Sends the zero-limit rejection audit request with an EmptyResponseCallback, then opens an
     * alert dialog through openHome that shows the customer phone and email.
     */
    public final void showSelectionScreen() {
        viewModel.enqueue2(viewModel.storage.getTransactionService().auditZeroLimitRejection(), false,
                new EmptyResponseCallback(viewModel));
        // The dialog is given an empty item list.
        ArrayList items = new ArrayList<>();
        Integer titleRes = 2131821644;
        final AlertDialogFragment fragment = AlertDialogFragment.newInstance(titleRes,
                viewModel.customerPhone, viewModel.customerEmail, items);
        fragment.iconRes = 2131165868;
        openHome(fragment);
    }

    @Override
    public final CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.ONLINE_CREDITCARD_APPLICATION;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        binding = (SettingsScreenBinding) BindingInflater.inflate(inflater, 2131493130, container, false, this);
        setTitleRes(2131821644);

        binding.pagerContainer.setOverlapEnabled(true);

        pagerAdapter = new CardPagerAdapter(getChildFragmentManager());
        binding.cardPager.setAdapter(pagerAdapter);
        binding.cardPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public final void onPageScrolled(int position, float offset, int offsetPixels) {
            }

            @Override
            public final void onPageScrollStateChanged(int state) {
            }

            // Each page change selects the card at that position and resets the brand item, limit
            // increase and brand selection, so every swipe starts with no brand chosen and limit
            // increase off. Setting the limit flag to false also fires its observer, which clears
            // the brand again.
            @Override
            public final void onPageSelected(int position) {
                if (viewModel.cards.getValue() != null && !viewModel.cards.getValue().isEmpty()) {
                    viewModel.selectedCard.setValue(viewModel.cards.getValue().get(position));
                    viewModel.selectedBrandItem.setValue(null);
                    viewModel.limitIncreaseEnabled.setValue(Boolean.FALSE);
                    viewModel.clearSelectedBrand();
                }
            }
        });

        ViewPager mainPager = binding.cardPager;

        if (mainPager != null) {
            ViewPagerTransform transformer = new ViewPagerTransform();

            transformer.scaleFactor = 0.3f;
            transformer.translationX = -250f;
            transformer.translationY = 0;
            transformer.rotation = 0;

            // With false as the first argument, pages are drawn in their normal order while the
            // transformer is applied.
            mainPager.setPageTransformer(false, transformer);
        }

        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The toolbar is made visible on every offset change, which undoes an earlier
                // INVISIBLE once the header scrolls back.
                binding.toolbar.setVisibility(View.VISIBLE);
                // verticalOffset is 0 when fully expanded and minus the total scroll range when
                // fully collapsed; fully collapsed gives alpha 1.
                if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0) {
                    binding.toolbar.setAlpha(1);
                } else if ((appBarLayout.getTotalScrollRange() + verticalOffset) < binding.toolbar.getHeight()) {
                    binding.toolbar.setAlpha(10f / (appBarLayout.getTotalScrollRange() + verticalOffset));
                } else {
                    binding.toolbar.setAlpha(0);
                    binding.toolbar.setVisibility(View.INVISIBLE);
                }
            }
        });
        // The page listener and the avatar click both toggle agreementAccepted. The tracking event
        // fires only when the value was true before the toggle, and a null value counts as not
        // true, so null becomes true.
        binding.setPageListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (Boolean.TRUE.equals(viewModel.agreementAccepted.getValue()))
                    trackEventWithValue("Kartlarım", "Kredi Kartı Başvurusu / Kullanım", "Link_Click", "Kartlarım_Yeni Kart Başvurusu_Kullanım_Link_Ayrıcalıkları Keşfet");
                viewModel.agreementAccepted.setValue(!Boolean.TRUE.equals(viewModel.agreementAccepted.getValue()));
            }
        });
        binding.avatarImage.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (Boolean.TRUE.equals(viewModel.agreementAccepted.getValue()))
                    trackEventWithValue("Kartlarım", "Kredi Kartı Başvurusu / Kullanım", "Link_Click", "Kartlarım_Yeni Kart Başvurusu_Kullanım_Link_Ayrıcalıkları Keşfet");
                viewModel.agreementAccepted.setValue(!Boolean.TRUE.equals(viewModel.agreementAccepted.getValue()));
            }
        });
        // Opens a single-choice address picker with Home and Business groups; the controller binds
        // the view model's delivery addresses once the view is ready, and a click sets the card
        // delivery address.
        binding.emailLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                CustomSelectionFragment fragment = new CustomSelectionFragment();
                fragment.navigator = navigator;
                CardTypeList groups = new CardTypeList();
                groups.add(AddressType.Home);
                groups.add(AddressType.Business);
                fragment.groups = groups;
                CustomSelectionFragment.SelectionController controller = new CustomSelectionFragment.SelectionController() {

                    @Override
                    public void onViewReady() {
                        bindItems(viewModel.deliveryAddresses);
                    }

                    @Override
                    public void onItemClick(Address2 addressType, Address address) {
                        viewModel.selectCardDeliveryAddress(addressType, address);
                    }
                };
                // The controller and the fragment are linked both ways before the child is pushed.
                controller.host = fragment;
                fragment.controller = controller;
                pushChild(fragment);
            }
        });
        // Statement delivery type picker, preselected with the current choice; the chosen option
        // goes back to the view model.
        binding.languageLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                SearchableListFragment<SelectionItem> fragment = new SearchableListFragment<>();
                fragment.navigator = navigator;
                fragment.setItems(viewModel.extreDeliveryTypes);
                fragment.title = getString(2131821655);
                fragment.setSelected(viewModel.extreDeliveryTypeSelection.getValue());
                fragment.listener = new SearchableListFragment.OnItemSelectedListener<SelectionItem>() {
                    @Override
                    public void onItemSelected(View view, SelectionOption<SelectionItem> item) {
                        viewModel.selectExtreDeliveryType(item);
                    }
                };
                navigateTo(fragment, 1);
            }
        });
        binding.passwordLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The email screen gets the email models, the current option and the typed input.
                // Both a chosen model and a newly added address are written back to the view
                // model.
                EmailSelectionFragment fragment = EmailSelectionFragment.newInstance(new EmailAddressState(viewModel.emailModels, viewModel.selectedEmailOption,
                        true, viewModel.emailInput));
                fragment.listener = new EmailSelectionFragment.EmailSelectionListener() {
                    @Override
                    public void onEmailChosen(SelectionItem model) {
                        viewModel.selectEmailModel(model);
                    }

                    @Override
                    public void onEmailAdded(String email) {
                        viewModel.setCustomEmail(email);
                    }
                };
                navigateTo(fragment, 1);
            }
        });
        // Same Home and Business address picker as the card delivery one, but with multiple
        // selection on; a click sets the statement delivery address instead.
        binding.pinLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {

                CustomSelectionFragment fragment = new CustomSelectionFragment();
                fragment.navigator = navigator;
                CardTypeListAlt groups = new CardTypeListAlt();
                groups.add(AddressType.Home);
                groups.add(AddressType.Business);
                fragment.groups = groups;
                fragment.multiple = true;
                CustomSelectionFragment.SelectionController controller = new CustomSelectionFragment.SelectionController() {

                    @Override
                    public void onViewReady() {
                        bindItems(viewModel.deliveryAddresses);
                    }

                    @Override
                    public void onItemClick(Address2 addressType, Address address) {
                        viewModel.selectExtreDeliveryAddress(addressType, address);
                    }
                };
                controller.host = fragment;
                fragment.controller = controller;
                pushChild(fragment);
            }
        });
        // Statement period picker, preselected with the current period selection.
        binding.themeLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                SearchableListFragment<ValueSelectionItem> fragment = new SearchableListFragment<>();
                fragment.navigator = navigator;
                fragment.setItems(viewModel.extrePeriods);
                fragment.title = getString(2131821656);
                fragment.setSelected(viewModel.extrePeriodSelection.getValue());
                fragment.listener = new SearchableListFragment.OnItemSelectedListener<ValueSelectionItem>() {
                    @Override
                    public void onItemSelected(View view, SelectionOption<ValueSelectionItem> item) {
                        viewModel.selectExtrePeriod(item);
                    }
                };
                navigateTo(fragment, 1);
            }
        });
        // Internet shopping authorisation picker, preselected with the current choice.
        binding.currencyLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                SearchableListFragment<SelectionItem> fragment = new SearchableListFragment<>();
                fragment.navigator = navigator;
                fragment.setItems(viewModel.internetShoppingAuths);
                fragment.title = getString(2131821657);
                fragment.setSelected(viewModel.internetShoppingAuthSelection.getValue());
                fragment.listener = new SearchableListFragment.OnItemSelectedListener<SelectionItem>() {
                    @Override
                    public void onItemSelected(View view, SelectionOption<SelectionItem> item) {
                        viewModel.selectInternetShoppingAuth(item);
                    }
                };
                navigateTo(fragment, 1);
            }
        });
        // Automatic limit increase picker; the choice is passed to selectAutoLimitIncrease.
        binding.nameLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                SearchableListFragment<SelectionItem> fragment = new SearchableListFragment<>();
                fragment.navigator = navigator;
                fragment.setItems(viewModel.autoLimitIncreases);
                fragment.title = getString(2131821647);
                fragment.setSelected(viewModel.autoLimitIncreaseSelection.getValue());
                fragment.listener = new SearchableListFragment.OnItemSelectedListener<SelectionItem>() {
                    @Override
                    public void onItemSelected(View view, SelectionOption<SelectionItem> item) {
                        viewModel.selectAutoLimitIncrease(item);
                    }
                };
                navigateTo(fragment, 1);
            }
        });
        // The binding-wide click listener reuses showErrorDialog, which picks the card number
        // alert or the info dialog.
        binding.setClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showErrorDialog(CreditCardUsageFragment.this);
            }
        });
        binding.titleText.setOnClickListener(view -> {
            // The picker comes from AppUtils.trackButtonClick. Its listener passes only the
            // chosen value to the view model.
            SearchableListFragment<SelectionItem> fragment = AppUtils.trackButtonClick(view);
            fragment.navigator = navigator;
            fragment.title = getString(2131820613);
            fragment.setItems(viewModel.cardSchemeOptions);
            fragment.setSelected(viewModel.selectedBrandSelection.getValue());
            fragment.listener = (item, value) -> viewModel.selectCardScheme(value);
            pushChild(fragment);
        });
        // A failed validation stops here without submitting; a submitted application comes back
        // through the applyResult observer.
        binding.saveButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (!viewModel.validate())
                    return;

                viewModel.submitApplication();
            }
        });
        ((CoordinatorLayout.LayoutParams) binding.appBar.getLayoutParams()).setBehavior(new ManageableCoordinatorAppbarBehaviour());
        // The behaviour installed just before this line is the one the single-card branch later
        // casts to turn scrolling off.
        return binding.getRoot();
    }
}
