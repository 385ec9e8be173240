package app.card.application;

import android.content.Context;

import androidx.lifecycle.t_2;

import app.bootstrap.CommonUtils;
import app.card.model.CardBrand;
import app.card.model.CardOptions;
import app.card.model.CardProduct;
import app.cardinfo2.CardInfo;
import app.creditcard.application2.CardDetailsResponse;
import app.creditcard.application2.CardOpeningResponse;
import app.livedata.MultiObserverLiveData;
import app.validation.annotations.FieldValidation;
import app.validation.annotations.ValueAnnotation;
import app.viewmodel3.BaseViewModel2;
import contact.form.EmailInput;
import io.codevo.validator.common.ValidationRequiredField;
import io.codevo.wallet.model.cards.onlineapplicationutilization.request.OnlineCardApplicationRequest;
import model4.SelectionItem;
import model4.SelectionOption;
import model4.ValueSelectionItem;
import token.Address;
import token.Address2;
import validation4.NotBlank;
import validation4.Valid;

import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CardApplyViewModel extends BaseViewModel2 {

    public SelectionItem selectedEmailOption;
    public String emailInput;
    public String headerArg;
    public List<SelectionOption<SelectionItem>> cardSchemeOptions;

    public final t_2<List<CardProduct>> cards = new t_2<>();
    public final t_2<CardProduct> selectedCard = new t_2<>();

    public final t_2<Boolean> agreementAccepted = new t_2<>();
    public final t_2<CardInfo> productInfo = new t_2<>();
    public final t_2<String> errorMessage = new t_2<>();
    public final t_2<Boolean> hasCardList = new t_2<>();

    public final t_2<BigDecimal> creditLimit = new t_2<>();
    public final t_2<Address2> cardDeliverySelection = new t_2<>();

    @ValueAnnotation("cardDeliveryAddress")
    @NotBlank(messageResId = R.string.fill_required)
    private t_2<String> cardDeliveryAddressText = new t_2<>();

    public final t_2<SelectionOption<SelectionItem>> extreDeliveryTypeSelection = new t_2<>();

    @ValueAnnotation("selectedExtreDeliveryTypeIndex")
    @NotBlank(messageResId = R.string.fill_required)
    private t_2<String> extreDeliveryTypeText = new t_2<>();

    public final t_2<String> headerText = new t_2<>();
    public final t_2<Boolean> schemeSelectable = new t_2<>();
    public final t_2<Boolean> singleScheme = new t_2<>();
    public final t_2<SelectionOption<SelectionItem>> selectedBrandSelection = new t_2<>();

    @FieldValidation("isCardSchemePreferenceRequired")
    @ValueAnnotation("cardSchemePreference")
    @NotBlank(messageResId = R.string.fill_required)
    private t_2<String> selectedBrandText = new t_2<>();

    @ValidationRequiredField
    private t_2<Boolean> isCardSchemePreferenceRequired = new t_2<>();
    public final t_2<Boolean> limitIncreaseEnabled = new t_2<>();

    @FieldValidation("emailRequired")
    @ValueAnnotation("emailModel")
    @NotBlank(messageResId = R.string.fill_required)
    private t_2<String> emailText = new t_2<>();

    @ValidationRequiredField
    private t_2<Boolean> emailRequired = new t_2<>();

    public final t_2<Address2> extreDeliverySelection = new t_2<>();

    @FieldValidation("extreDeliveryAddressVisible")
    @ValueAnnotation("extreDeliveryAddress")
    @NotBlank(messageResId = R.string.fill_required)
    private t_2<String> extreDeliveryAddressText = new t_2<>();
    @ValidationRequiredField
    private t_2<Boolean> extreDeliveryAddressVisible = new t_2<>();

    public final t_2<SelectionOption<ValueSelectionItem>> extrePeriodSelection = new t_2<>();

    @ValueAnnotation("selectedExtrePeriodIndex")
    @NotBlank(messageResId = R.string.fill_required)
    private t_2<String> extrePeriodText = new t_2<>();

    public final t_2<Boolean> autoRepayEnabled = new t_2<>();
    public final t_2<Boolean> shoppingAuthVisible = new t_2<>();
    public final t_2<SelectionOption<SelectionItem>> internetShoppingAuthSelection = new t_2<>();

    @ValueAnnotation("selectedInternetShoppingAuthIndex")
    @NotBlank(messageResId = R.string.fill_required)
    private t_2<String> internetShoppingAuthText = new t_2<>();
    public final t_2<SelectionOption<SelectionItem>> autoLimitIncreaseSelection = new t_2<>();

    @FieldValidation("autoLimitIncreaseVisible")
    @ValueAnnotation("selectedAutoLimitIncreaseIndex")
    @NotBlank(messageResId = R.string.fill_required)
    private t_2<String> autoLimitIncreaseText = new t_2<>();

    @ValidationRequiredField
    private t_2<Boolean> autoLimitIncreaseVisible = new t_2<>();

    @FieldValidation("autoLimitIncreaseConfirmVisible")
    @ValueAnnotation("limitAgreementConfirm")
    @Valid
    private t_2<Boolean> confirmAutoLimitIncrease = new t_2<>();

    @ValidationRequiredField
    private t_2<Boolean> autoLimitIncreaseConfirmVisible = new t_2<>();

    public final t_2<Boolean> canSubmit = new t_2<>();
    public final t_2<String> validationError = new t_2<>();
    public final MultiObserverLiveData<CardDetailsResponse> applyResult = new MultiObserverLiveData<>();
    public final t_2<Boolean> zeroLimitFlag = new t_2<>();
    public final t_2<Boolean> showAddressFlag = new t_2<>();
    public final t_2<Boolean> showTypeFlag = new t_2<>();
    public final t_2<CardBrand> selectedBrandItem = new t_2<>();
    public final CardOpeningResponse applicationData;
    public String customerName;
    public String customerIdNumber;
    public String customerAddress;
    public String customerPhone;
    public String customerEmail;
    public final List<Address> deliveryAddresses;
    public final ArrayList<SelectionOption<SelectionItem>> extreDeliveryTypes;
    public final ArrayList<SelectionItem> emailModels;
    public final ArrayList<SelectionOption<ValueSelectionItem>> extrePeriods;
    public final ArrayList<SelectionOption<SelectionItem>> internetShoppingAuths;
    public final ArrayList<SelectionOption<SelectionItem>> autoLimitIncreases;
    public final String cardNumber;

    public final class ApplySuccessCallback extends BaseCallback {

        public final CardApplyViewModel viewModel;

        public ApplySuccessCallback(CardApplyViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public final void onSuccess(Object object) {
            CardDetailsResponse response = (CardDetailsResponse) object;
            this.viewModel.applyResult.l(response);
        }
    }

    public CardApplyViewModel(Context context, CardOpeningResponse applicationData) {
        t_2 customerDeliveryAddressVisible = new t_2();
        this.applicationData = applicationData;
        // Attached before the first card is passed in, so the observer is in place for the initial
        // selection.
        selectedCard.f(new ChangeObserver(0, this));
        this.cards.l(applicationData.getCardList());
        // A non-null card list must hold at least one card, since the first one is taken without a
        // size check.
        if (this.cards.d() != null) {
            selectedCard.l(cards.d().get(0));
        }
        // True exactly when the server sent an approved limit; the card list is not consulted.
        hasCardList.l(Boolean.valueOf(applicationData.getApprovedLimit() != null));
        creditLimit.l(applicationData.getApprovedLimit());
        // A missing zero-limit flag counts as false.
        zeroLimitFlag.l(Boolean.TRUE.equals(applicationData.getIsZeroLimitCard()));
        if (Boolean.TRUE.equals(zeroLimitFlag.d())) {
            // This branch needs getZeroLimitCardModel() to be non-null. The address and type flags
            // are set only here and stay unset otherwise.
            customerDeliveryAddressVisible.l(applicationData.getZeroLimitCardModel());
            this.customerName = applicationData.getZeroLimitCardModel().getName();
            this.customerIdNumber = applicationData.getZeroLimitCardModel().getIdNumber();
            this.customerAddress = applicationData.getZeroLimitCardModel().getAddress();
            this.customerPhone = applicationData.getZeroLimitCardModel().getPhone();
            this.customerEmail = applicationData.getZeroLimitCardModel().getEmail();
            showAddressFlag.l(Boolean.FALSE);
            showTypeFlag.l(Boolean.TRUE);
            this.shoppingAuthVisible.l(Boolean.FALSE);
        } else {
            this.shoppingAuthVisible.l(Boolean.TRUE);
        }

        List<Address> addresses = applicationData.getAddressList();
        this.deliveryAddresses = addresses;
        if (addresses != null && !addresses.isEmpty()) {
            Address2 firstSelection = new Address2();
            firstSelection.setNewAddress(Boolean.FALSE);
            // The selection index is the address's own index, not its position in the list.
            firstSelection.setIndex(this.deliveryAddresses.get(0).getIndex());
            this.selectCardDeliveryAddress(firstSelection, this.deliveryAddresses.get(0));
        }

        ArrayList deliveryTypes = CommonUtils.wrapAllItems(applicationData.getExtreDeliveryTypeList());
        this.extreDeliveryTypes = deliveryTypes;
        if (!deliveryTypes.isEmpty()) {
            // Preselecting a type also sets emailRequired and extreDeliveryAddressVisible through
            // selectExtreDeliveryType.
            this.selectExtreDeliveryType(this.extreDeliveryTypes.get(0));
        }

        ArrayList emails = CommonUtils.toIndexedStrings(applicationData.getEmailList());
        this.emailModels = emails;
        // An email is preselected only when exactly one is offered. With several, emailText stays
        // empty, so a choice is forced whenever email is required.
        if (emails.size() == 1) {
            this.selectEmailModel(this.emailModels.get(0));
        }

        this.extrePeriods = CommonUtils.wrapAllIterating(applicationData.getExtrePeriodList());
        // Unlike the other lists, the period list has no emptiness check, so it must hold at least
        // one entry.
        this.selectExtrePeriod(this.extrePeriods.get(0));
        this.internetShoppingAuths = CommonUtils.wrapAllItems(applicationData.getInternetShoppingAuthTypeList());
        this.autoLimitIncreases = CommonUtils.wrapAllItems(applicationData.getAutoLimitIncreaseList());
        if (!this.autoLimitIncreases.isEmpty()) {
            this.selectAutoLimitIncrease(this.autoLimitIncreases.get(0));
        }

        // These defaults override the confirm visibility that selectAutoLimitIncrease set above.
        // The incomplete model below may hide both again.
        this.autoLimitIncreaseVisible.l(Boolean.TRUE);
        this.autoLimitIncreaseConfirmVisible.l(Boolean.TRUE);
        this.cardNumber = applicationData.getAutoLimitIncreaseAgreementText();
        // Restores an unfinished application. Its saved indexes are used as list positions, so
        // each must be within range of its list.
        if (applicationData.getIncompleteCreditCardOpeningModel() != null) {
            CardOptions cardOptions = applicationData.getIncompleteCreditCardOpeningModel();
            autoLimitIncreaseVisible.l(!Boolean.TRUE.equals(cardOptions.getAutoLimitIncreaseHidden()));
            autoLimitIncreaseConfirmVisible.l(!Boolean.TRUE.equals(cardOptions.getAutoLimitIncreaseHidden()));
            // An email is restored only when the saved model has both an address and an index.
            if (!emailModels.isEmpty() && cardOptions.getEmail() != null && cardOptions.getEmailIndex() != null) {
                selectEmailModel(emailModels.get(cardOptions.getEmailIndex()));
            }

            if (!extreDeliveryTypes.isEmpty() && cardOptions.getExtreDeliveryTypeIndex() != null) {
                selectExtreDeliveryType(extreDeliveryTypes.get(cardOptions.getExtreDeliveryTypeIndex()));
            }

            // Here the saved index is both the selection index and the list position. The
            // first-address preselection above used the address's own index instead.
            if (deliveryAddresses != null && !deliveryAddresses.isEmpty() && cardOptions.getCardDeliveryAddressIndex() != null) {
                Address2 selection = new Address2();
                selection.setNewAddress(Boolean.FALSE);
                selection.setIndex(cardOptions.getCardDeliveryAddressIndex());
                selectCardDeliveryAddress(selection, deliveryAddresses.get(cardOptions.getCardDeliveryAddressIndex()));
            }

            if (deliveryAddresses != null && !deliveryAddresses.isEmpty() && cardOptions.getExtreAddressIndex() != null) {
                Address2 selection = new Address2();
                selection.setNewAddress(Boolean.FALSE);
                selection.setIndex(cardOptions.getExtreAddressIndex());
                selectExtreDeliveryAddress(selection, deliveryAddresses.get(cardOptions.getExtreAddressIndex()));
            }

            if (!extrePeriods.isEmpty() && cardOptions.getExtrePeriodIndex() != null) {
                selectExtrePeriod(extrePeriods.get(cardOptions.getExtrePeriodIndex()));
            }

            // The virtual-card flag drives autoRepayEnabled, but never for a zero-limit card.
            // Without an incomplete model the value stays unset.
            autoRepayEnabled.l(Boolean.TRUE.equals(cardOptions.getVirtualCard()) && !Boolean.TRUE.equals(zeroLimitFlag.d()));
        }

        headerText.l(MessageFormat.format(context.getResources().getString(R.string.two_string_title), this.headerArg));
    }

    // A single offered scheme is preselected; several make the picker selectable.
    public static void updateSchemeVisibility(CardApplyViewModel viewModel) {
        List options = viewModel.cardSchemeOptions;
        t_2 schemeVisibility = viewModel.singleScheme;
        t_2 schemeRequired = viewModel.schemeSelectable;
        if (options != null) {
            if (options.size() == 1) {
                schemeRequired.l(Boolean.FALSE);
                viewModel.isCardSchemePreferenceRequired.l(Boolean.FALSE);
                schemeVisibility.l(Boolean.TRUE);
            } else {
                schemeRequired.l(Boolean.TRUE);
                schemeVisibility.l(Boolean.FALSE);
            }

        } else {
            viewModel.isCardSchemePreferenceRequired.l(Boolean.FALSE);
            schemeRequired.l(Boolean.FALSE);
            schemeVisibility.l(Boolean.FALSE);
        }
    }

    public final t_2<String> getInternetShoppingAuthText() {
        return this.internetShoppingAuthText;
    }

    public final t_2<String> getSelectedBrandText() {
        return this.selectedBrandText;
    }

    /**
     * A null selection is ignored. Index 0 shows the confirmation checkbox. Every new choice
     * clears a previous confirmation, so it must be given again.
     */
    public final void selectAutoLimitIncrease(SelectionOption<SelectionItem> selection) {
        if (selection != null) {
            autoLimitIncreaseSelection.l(selection);
            autoLimitIncreaseText.l(selection.getDisplayText());
            if (selection.getData() != null) {
                autoLimitIncreaseConfirmVisible.l(selection.getData().getIndex() == 0);
                confirmAutoLimitIncrease.l(Boolean.FALSE);
            }
        }

    }

    /**
     * selectedCard must already hold a card. Brands are matched by description text, and the last
     * equal brand wins. With no match, the brand item ends up null.
     */
    public final void selectCardScheme(SelectionOption<SelectionItem> selection) {
        selectedBrandSelection.l(selection);
        t_2 target = selectedBrandText;
        String displayText = selection != null ? selection.getDisplayText() : null;
        target.l(displayText);
        target = selectedBrandItem;
        List brands = selectedCard.d().getAvaliableBrands();
        CardBrand matched = null;
        if (brands != null) {
            Iterator iterator = brands.iterator();
            while (iterator.hasNext()) {
                CardBrand brand = (CardBrand) iterator.next();
                if (brand.getBrandDesc().equals(displayText)) {
                    matched = brand;
                }
            }
        }

        target.l(matched);
    }

    public final void selectCardDeliveryAddress(Address2 selection, Address address) {
        // Title and detail are shown on two lines.
        String addressText = address.getTitle() + "\n" + address.getDetail();
        cardDeliveryAddressText.l(addressText);
        cardDeliverySelection.l(selection);
    }

    /**
     * A typed address and a listed option exclude each other. Choosing one clears the other, so
     * only a listed option sends an email index.
     */
    public final void setCustomEmail(String email) {
        this.emailInput = email;
        this.selectedEmailOption = null;
        emailText.l(email);
    }

    public final void selectEmailModel(SelectionItem optionModel) {
        this.selectedEmailOption = optionModel;
        this.emailInput = null;
        if (optionModel != null && optionModel.getLabel() != null) {
            emailText.l(optionModel.getLabel());
        } else {
            emailText.l(null);
        }
    }

    public final void selectExtreDeliveryAddress(Address2 selection, Address address) {
        String addressText = address.getTitle() + "\n" + address.getDetail();
        extreDeliveryAddressText.l(addressText);
        extreDeliverySelection.l(selection);
    }

    /**
     * Index 0 makes email required and index 1 shows the separate delivery address. Any other
     * index turns both off. These flags switch the matching field validations.
     */
    public final void selectExtreDeliveryType(SelectionOption<SelectionItem> selection) {
        if (selection != null) {
            extreDeliveryTypeSelection.l(selection);
            extreDeliveryTypeText.l(selection.getDisplayText());
            if (selection.getData() != null) {
                emailRequired.l(selection.getData().getIndex() == 0);
                extreDeliveryAddressVisible.l(selection.getData().getIndex() == 1);
            }
        }

    }

    /**
     * A non-null selection is required here, unlike in the other select methods.
     */
    public final void selectExtrePeriod(SelectionOption<ValueSelectionItem> selection) {
        extrePeriodSelection.l(selection);
        extrePeriodText.l(selection.getDisplayText());
    }

    public final void selectInternetShoppingAuth(SelectionOption<SelectionItem> selection) {
        internetShoppingAuthSelection.l(selection);
        internetShoppingAuthText.l(selection.getDisplayText());
    }

    public final void setCardSchemePreferenceRequired(Boolean isCardSchemePreferenceRequired) {
        this.isCardSchemePreferenceRequired.l(isCardSchemePreferenceRequired);
    }

    public final void clearSelectedBrand() {
        this.selectedBrandText.l(null);
    }

    // Certain option choices are blocked with an info message from the server, if one is given.
    @Override
    public final boolean validate() {
        if (!super.validate()) {
            return false;
        } else {
            t_2<SelectionOption<SelectionItem>> extraShoppingAuth = internetShoppingAuthSelection;
            t_2<SelectionOption<SelectionItem>> autoLimitIncrease = autoLimitIncreaseSelection;
            // When both choices are at index 1, the combined message wins over the single ones.
            // Any choice whose message is null passes. Here getData() must be non-null for each
            // chosen option.
            if (extraShoppingAuth.d() != null && autoLimitIncrease.d() != null && extraShoppingAuth.d().getData().getIndex() == 1 && autoLimitIncrease.d().getData().getIndex() == 1 && applicationData.getCardSettingsInfoMessage() != null) {
                validationError.l(applicationData.getCardSettingsInfoMessage());
                return false;
            } else if (extraShoppingAuth.d() != null && extraShoppingAuth.d().getData().getIndex() == 1 && applicationData.getInternetShoppingAuthInfoMessage() != null) {
                validationError.l(applicationData.getInternetShoppingAuthInfoMessage());
                return false;
            } else if (autoLimitIncrease.d() != null && autoLimitIncrease.d().getData().getIndex() == 1 && applicationData.getAutoLimitIncreaseInfoMessage() != null) {
                validationError.l(applicationData.getAutoLimitIncreaseInfoMessage());
                return false;
            } else {
                return true;
            }
        }
    }

    public final void submitApplication() {
        OnlineCardApplicationRequest request = new OnlineCardApplicationRequest();
        if (selectedBrandItem.d() != null) {
            request.setCardSchemeBrand(selectedBrandItem.d());
        }

        if (selectedCard.d() != null) {
            request.setSelectedCardIndex(selectedCard.d().getIndex());
        }

        // Sent even when null, unlike the guarded fields around it.
        request.setCardDeliveryAddress(cardDeliverySelection.d());
        if (extreDeliveryTypeSelection.d() != null) {
            request.setSelectedExtreDeliveryTypeIndex(extreDeliveryTypeSelection.d().getData().getIndex());
        }

        EmailInput email = new EmailInput();
        email.setEMail(emailText.d());
        if (selectedEmailOption != null) {
            email.setEMailIndex(selectedEmailOption.getIndex());
        }

        request.setEmailModel(email);
        // The separate address is sent only while its field is shown. A hidden field leaves any
        // earlier choice out of the request.
        if (Boolean.TRUE.equals(extreDeliveryAddressVisible.d())) {
            request.setExtreDeliveryAddress(extreDeliverySelection.d());
        }

        if (extrePeriodSelection.d() != null) {
            request.setSelectedExtrePeriodIndex(extrePeriodSelection.d().getData().getIndex());
        }

        request.setDefaultAutoPaymentOrderType();
        request.setVirtualCard(Boolean.TRUE.equals(autoRepayEnabled.d()));
        if (internetShoppingAuthSelection.d() != null) {
            request.setSelectedInternetShoppingAuthIndex(internetShoppingAuthSelection.d().getData().getIndex());
        }

        // The index is dropped while the option is hidden, even if a choice exists from the
        // prefill.
        if (Boolean.TRUE.equals(autoLimitIncreaseVisible.d()) && autoLimitIncreaseSelection.d() != null) {
            request.setSelectedAutoLimitIncreaseIndex(autoLimitIncreaseSelection.d().getData().getIndex());
        }

        this.enqueue2(ApiProvider.getService().applyForCard(request), false, new ApplySuccessCallback(this));
    }

    public final t_2<Boolean> getAutoLimitIncreaseConfirmVisible() {
        return this.autoLimitIncreaseConfirmVisible;
    }

    public final t_2<String> getAutoLimitIncreaseText() {
        return this.autoLimitIncreaseText;
    }

    public final t_2<Boolean> getAutoLimitIncreaseVisible() {
        return this.autoLimitIncreaseVisible;
    }

    public final t_2<String> getCardDeliveryAddressText() {
        return this.cardDeliveryAddressText;
    }

    public final t_2<Boolean> getConfirmAutoLimitIncrease() {
        return this.confirmAutoLimitIncrease;
    }

    public final t_2<String> getEmailText() {
        return this.emailText;
    }

    public final t_2<String> getExtreDeliveryAddressText() {
        return this.extreDeliveryAddressText;
    }

    public final t_2<Boolean> getExtreDeliveryAddressVisible() {
        return this.extreDeliveryAddressVisible;
    }

    public final t_2<String> getExtreDeliveryTypeText() {
        return this.extreDeliveryTypeText;
    }

    public final t_2<String> getExtrePeriodText() {
        return this.extrePeriodText;
    }
}
