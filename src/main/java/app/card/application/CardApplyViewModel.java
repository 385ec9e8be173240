/*
 * Drives a credit-card application form built from a CardOpeningResponse. The constructor fills
 * the option lists, preselects defaults and then replays any saved choices from an incomplete
 * application. Each select method updates a selection LiveData together with a private text
 * LiveData. The text LiveData carries @NotBlank, and several also carry @FieldValidation naming a
 * Boolean @ValidationRequiredField field, so changing those Booleans goes hand in hand with the
 * choices. validate runs the annotated checks first and then applies server info messages.
 * submitApplication turns the current state into an OnlineCardApplicationRequest and publishes the
 * CardDetailsResponse through applyResult.
 */
package app.card.application;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.bootstrap.CommonUtils;
import app.bootstrap.SelectionOptionUtils;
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
import io.codevo.wallet.R;

public final class CardApplyViewModel extends BaseViewModel2 {

    /**
     * Set by selectEmailModel and cleared by setCustomEmail, so at most one of this and emailInput
     * is non-null. submitApplication sends an email index only while this is set.
     */
    public SelectionItem selectedEmailOption;
    /**
     * The typed email. Choosing a listed email sets it back to null.
     */
    public String emailInput;
    /**
     * Read only once, at the end of the constructor, to format headerText, so a later assignment
     * leaves the header unchanged.
     */
    public String headerArg;
    /**
     * Its size decides what updateSchemeVisibility shows. This class never assigns it.
     */
    public List<SelectionOption<SelectionItem>> cardSchemeOptions;
    /** The first brand's label of the chosen product (the header names it). */
    public String cardLabel;

    public final MutableLiveData<List<CardProduct>> cards = new MutableLiveData<>();
    /**
     * Its value must be non-null before selectCardScheme runs, because that method reads
     * getAvaliableBrands from it without a check.
     */
    public final MutableLiveData<CardProduct> selectedCard = new MutableLiveData<>();

    public final MutableLiveData<Boolean> agreementAccepted = new MutableLiveData<>();
    public final MutableLiveData<CardInfo> productInfo = new MutableLiveData<>();
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public final MutableLiveData<Boolean> hasCardList = new MutableLiveData<>();

    public final MutableLiveData<BigDecimal> creditLimit = new MutableLiveData<>();
    /**
     * Sent unchanged as the card delivery address of the request.
     */
    public final MutableLiveData<Address2> cardDeliverySelection = new MutableLiveData<>();

    @ValueAnnotation("cardDeliveryAddress")
    @NotBlank(messageResId = R.string.fill_required)
    private MutableLiveData<String> cardDeliveryAddressText = new MutableLiveData<>();

    public final MutableLiveData<SelectionOption<SelectionItem>> extreDeliveryTypeSelection = new MutableLiveData<>();

    @ValueAnnotation("selectedExtreDeliveryTypeIndex")
    @NotBlank(messageResId = R.string.fill_required)
    private MutableLiveData<String> extreDeliveryTypeText = new MutableLiveData<>();

    public final MutableLiveData<String> headerText = new MutableLiveData<>();
    public final MutableLiveData<Boolean> schemeSelectable = new MutableLiveData<>();
    public final MutableLiveData<Boolean> singleScheme = new MutableLiveData<>();
    public final MutableLiveData<SelectionOption<SelectionItem>> selectedBrandSelection = new MutableLiveData<>();

    @FieldValidation("isCardSchemePreferenceRequired")
    @ValueAnnotation("cardSchemePreference")
    @NotBlank(messageResId = R.string.fill_required)
    private MutableLiveData<String> selectedBrandText = new MutableLiveData<>();

    /**
     * updateSchemeVisibility sets it to FALSE when there is one scheme or no list, and leaves it
     * untouched when there are several. Callers can also set it through
     * setCardSchemePreferenceRequired.
     */
    @ValidationRequiredField
    private MutableLiveData<Boolean> isCardSchemePreferenceRequired = new MutableLiveData<>();
    public final MutableLiveData<Boolean> limitIncreaseEnabled = new MutableLiveData<>();

    /**
     * Holds either the label of a listed email or the typed address. Its value is what
     * submitApplication sends as the email.
     */
    @FieldValidation("emailRequired")
    @ValueAnnotation("emailModel")
    @NotBlank(messageResId = R.string.fill_required)
    private MutableLiveData<String> emailText = new MutableLiveData<>();

    /**
     * Becomes TRUE only while the chosen delivery type has index 0.
     */
    @ValidationRequiredField
    private MutableLiveData<Boolean> emailRequired = new MutableLiveData<>();

    public final MutableLiveData<Address2> extreDeliverySelection = new MutableLiveData<>();

    @FieldValidation("extreDeliveryAddressVisible")
    @ValueAnnotation("extreDeliveryAddress")
    @NotBlank(messageResId = R.string.fill_required)
    private MutableLiveData<String> extreDeliveryAddressText = new MutableLiveData<>();
    /**
     * Becomes TRUE only while the chosen delivery type has index 1. submitApplication includes the
     * extre delivery address only while it is TRUE.
     */
    @ValidationRequiredField
    private MutableLiveData<Boolean> extreDeliveryAddressVisible = new MutableLiveData<>();

    public final MutableLiveData<SelectionOption<ValueSelectionItem>> extrePeriodSelection = new MutableLiveData<>();

    @ValueAnnotation("selectedExtrePeriodIndex")
    @NotBlank(messageResId = R.string.fill_required)
    private MutableLiveData<String> extrePeriodText = new MutableLiveData<>();

    /**
     * Set only in the constructor from a saved incomplete application, and sent as the virtual
     * card flag.
     */
    public final MutableLiveData<Boolean> autoRepayEnabled = new MutableLiveData<>();
    /**
     * FALSE for zero-limit applications, otherwise TRUE.
     */
    public final MutableLiveData<Boolean> shoppingAuthVisible = new MutableLiveData<>();
    public final MutableLiveData<SelectionOption<SelectionItem>> internetShoppingAuthSelection = new MutableLiveData<>();

    @ValueAnnotation("selectedInternetShoppingAuthIndex")
    @NotBlank(messageResId = R.string.fill_required)
    private MutableLiveData<String> internetShoppingAuthText = new MutableLiveData<>();
    public final MutableLiveData<SelectionOption<SelectionItem>> autoLimitIncreaseSelection = new MutableLiveData<>();

    @FieldValidation("autoLimitIncreaseVisible")
    @ValueAnnotation("selectedAutoLimitIncreaseIndex")
    @NotBlank(messageResId = R.string.fill_required)
    private MutableLiveData<String> autoLimitIncreaseText = new MutableLiveData<>();

    /**
     * Defaults to TRUE. While it is not TRUE, submitApplication omits the auto-limit-increase
     * index.
     */
    @ValidationRequiredField
    private MutableLiveData<Boolean> autoLimitIncreaseVisible = new MutableLiveData<>();

    /**
     * Reset to FALSE on every auto-limit choice that carries data, so a confirmation given for an
     * earlier choice does not carry over.
     */
    @FieldValidation("autoLimitIncreaseConfirmVisible")
    @ValueAnnotation("limitAgreementConfirm")
    @Valid
    private MutableLiveData<Boolean> confirmAutoLimitIncrease = new MutableLiveData<>();

    /**
     * After the constructor, it is TRUE only when the chosen auto-limit option has index 0, or
     * when the saved model does not hide the option.
     */
    @ValidationRequiredField
    private MutableLiveData<Boolean> autoLimitIncreaseConfirmVisible = new MutableLiveData<>();

    public final MutableLiveData<Boolean> canSubmit = new MutableLiveData<>();
    public final MutableLiveData<String> validationError = new MutableLiveData<>();
    /**
     * Receives the CardDetailsResponse from ApplySuccessCallback once the submission succeeds.
     */
    public final MultiObserverLiveData<CardDetailsResponse> applyResult = new MultiObserverLiveData<>();
    /**
     * Boolean.TRUE.equals maps a null server flag to FALSE.
     */
    public final MutableLiveData<Boolean> zeroLimitFlag = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showAddressFlag = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showTypeFlag = new MutableLiveData<>();
    public final MutableLiveData<CardBrand> selectedBrandItem = new MutableLiveData<>();
    /**
     * FALSE once the zero-limit applicant's address is at hand: the screen then asks the customer
     * to confirm it (CreditCardUsageFragment).
     */
    public final MutableLiveData<Boolean> addressLoading = new MutableLiveData<>();
    /** TRUE once the customer confirms the address the dialog shows (CallbackHandler kind 0). */
    public final MutableLiveData<Boolean> confirmedEvent = new MutableLiveData<>();
    /** TRUE when the application goes on with the confirmed address. */
    public final MutableLiveData<Boolean> proceedEvent = new MutableLiveData<>();
    // Bound by the card options form (CardApplicationBinding); nothing here sets them, so the note and
    // additional service rows stay hidden.
    public final MutableLiveData<String> noteText = new MutableLiveData<>();
    public final MutableLiveData<Boolean> noteVisible = new MutableLiveData<>();
    public final MutableLiveData<Boolean> additionalServiceEnabled = new MutableLiveData<>();
    public final MutableLiveData<Boolean> additionalServiceVisible = new MutableLiveData<>();
    public String additionalServiceSwitchText;
    public String additionalServiceTitle;
    /**
     * Kept for the three info messages that validate may show.
     */
    public final CardOpeningResponse applicationData;
    public String customerName;
    public String customerIdNumber;
    public String customerAddress;
    public String customerPhone;
    public String customerEmail;
    /**
     * May be null. Every read in the constructor checks for null and for an empty list first.
     */
    public final List<Address> deliveryAddresses;
    public final ArrayList<SelectionOption<SelectionItem>> extreDeliveryTypes;
    public final ArrayList<SelectionItem> emailModels;
    public final ArrayList<SelectionOption<ValueSelectionItem>> extrePeriods;
    public final ArrayList<SelectionOption<SelectionItem>> internetShoppingAuths;
    public final ArrayList<SelectionOption<SelectionItem>> autoLimitIncreases;
    /**
     * Holds the auto-limit-increase agreement text from applicationData.
     */
    public final String cardNumber;

    /**
     * Inner callback that hands the successful submission result to the owning view model's
     * applyResult.
     */
    public final class ApplySuccessCallback extends BaseCallback {

        public final CardApplyViewModel viewModel;

        public ApplySuccessCallback(CardApplyViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public final void onSuccess(Object object) {
            // A result of any other type fails here with ClassCastException.
            CardDetailsResponse response = (CardDetailsResponse) object;
            this.viewModel.applyResult.setValue(response);
        }
    }

    public CardApplyViewModel(Context context, CardOpeningResponse applicationData) {
        MutableLiveData customerDeliveryAddressVisible = new MutableLiveData();
        this.applicationData = applicationData;
        // The observer is registered before the first setValue, so the initial product selection
        // below also reaches it.
        selectedCard.observeForever(new ChangeObserver(0, this));
        this.cards.setValue(applicationData.getCardList());
        // A non-null card list must hold at least one product, or get(0) throws.
        if (this.cards.getValue() != null) {
            selectedCard.setValue(cards.getValue().get(0));
        }
        // TRUE whenever an approved limit is present, whatever the card list holds.
        hasCardList.setValue(Boolean.valueOf(applicationData.getApprovedLimit() != null));
        creditLimit.setValue(applicationData.getApprovedLimit());
        zeroLimitFlag.setValue(Boolean.TRUE.equals(applicationData.getIsZeroLimitCard()));
        // The zero-limit branch needs getZeroLimitCardModel to be non-null, because each customer
        // detail is read from it without a check.
        if (Boolean.TRUE.equals(zeroLimitFlag.getValue())) {
            customerDeliveryAddressVisible.setValue(applicationData.getZeroLimitCardModel());
            this.customerName = applicationData.getZeroLimitCardModel().getName();
            this.customerIdNumber = applicationData.getZeroLimitCardModel().getIdNumber();
            this.customerAddress = applicationData.getZeroLimitCardModel().getAddress();
            this.customerPhone = applicationData.getZeroLimitCardModel().getPhone();
            this.customerEmail = applicationData.getZeroLimitCardModel().getEmail();
            addressLoading.setValue(Boolean.FALSE);
            showAddressFlag.setValue(Boolean.FALSE);
            showTypeFlag.setValue(Boolean.TRUE);
            this.shoppingAuthVisible.setValue(Boolean.FALSE);
        } else {
            this.shoppingAuthVisible.setValue(Boolean.TRUE);
        }

        List<Address> addresses = applicationData.getAddressList();
        this.deliveryAddresses = addresses;
        if (addresses != null && !addresses.isEmpty()) {
            Address2 firstSelection = new Address2();
            firstSelection.setNewAddress(Boolean.FALSE);
            // The preselection uses the address's own getIndex, not its position 0 in the list.
            firstSelection.setSelectedIndex(this.deliveryAddresses.get(0).getIndex());
            this.selectCardDeliveryAddress(firstSelection, this.deliveryAddresses.get(0));
        }

        ArrayList deliveryTypes = SelectionOptionUtils.wrapAllItems(applicationData.getExtreDeliveryTypeList());
        this.extreDeliveryTypes = deliveryTypes;
        if (!deliveryTypes.isEmpty()) {
            // Choosing the first type also sets emailRequired and extreDeliveryAddressVisible, so
            // the validation gates match the default.
            this.selectExtreDeliveryType(this.extreDeliveryTypes.get(0));
        }

        ArrayList emails = CommonUtils.toIndexedStrings(applicationData.getEmailList());
        this.emailModels = emails;
        // Zero or several emails leave emailText null, so when email is required the blank check
        // forces the user to choose.
        if (emails.size() == 1) {
            this.selectEmailModel(this.emailModels.get(0));
        }

        this.extrePeriods = SelectionOptionUtils.wrapAllIterating(applicationData.getExtrePeriodList());
        // There is no empty check here, so the period list must hold at least one entry or get(0)
        // throws.
        this.selectExtrePeriod(this.extrePeriods.get(0));
        // No shopping-auth option is preselected, so its text starts null and the blank check
        // requires a choice.
        this.internetShoppingAuths = SelectionOptionUtils.wrapAllItems(applicationData.getInternetShoppingAuthTypeList());
        this.autoLimitIncreases = SelectionOptionUtils.wrapAllItems(applicationData.getAutoLimitIncreaseList());
        if (!this.autoLimitIncreases.isEmpty()) {
            this.selectAutoLimitIncrease(this.autoLimitIncreases.get(0));
        }

        this.autoLimitIncreaseVisible.setValue(Boolean.TRUE);
        // This runs after the default auto-limit selection above, so confirmation starts visible
        // whatever index that default has. Only a later choice or the saved model changes it.
        this.autoLimitIncreaseConfirmVisible.setValue(Boolean.TRUE);
        this.cardNumber = applicationData.getAutoLimitIncreaseAgreementText();
        // Saved indexes are used directly as list positions, so an index outside a list's range
        // throws IndexOutOfBoundsException.
        if (applicationData.getIncompleteCreditCardOpeningModel() != null) {
            CardOptions cardOptions = applicationData.getIncompleteCreditCardOpeningModel();
            // A hidden flag of TRUE hides both the choice and its confirmation. A null or FALSE
            // flag keeps both visible.
            autoLimitIncreaseVisible.setValue(!Boolean.TRUE.equals(cardOptions.getAutoLimitIncreaseHidden()));
            autoLimitIncreaseConfirmVisible.setValue(!Boolean.TRUE.equals(cardOptions.getAutoLimitIncreaseHidden()));
            // The saved email is restored only when both the email and its index are present.
            if (!emailModels.isEmpty() && cardOptions.getEmail() != null && cardOptions.getEmailIndex() != null) {
                selectEmailModel(emailModels.get(cardOptions.getEmailIndex()));
            }

            if (!extreDeliveryTypes.isEmpty() && cardOptions.getExtreDeliveryTypeIndex() != null) {
                selectExtreDeliveryType(extreDeliveryTypes.get(cardOptions.getExtreDeliveryTypeIndex()));
            }

            if (deliveryAddresses != null && !deliveryAddresses.isEmpty() && cardOptions.getCardDeliveryAddressIndex() != null) {
                Address2 selection = new Address2();
                selection.setNewAddress(Boolean.FALSE);
                // Unlike the default above, the saved index serves both as the Address2 index and
                // as the list position.
                selection.setSelectedIndex(cardOptions.getCardDeliveryAddressIndex());
                selectCardDeliveryAddress(selection, deliveryAddresses.get(cardOptions.getCardDeliveryAddressIndex()));
            }

            if (deliveryAddresses != null && !deliveryAddresses.isEmpty() && cardOptions.getExtreAddressIndex() != null) {
                Address2 selection = new Address2();
                selection.setNewAddress(Boolean.FALSE);
                selection.setSelectedIndex(cardOptions.getExtreAddressIndex());
                // The extre delivery address is restored only here. Without a saved index, no
                // default is chosen.
                selectExtreDeliveryAddress(selection, deliveryAddresses.get(cardOptions.getExtreAddressIndex()));
            }

            if (!extrePeriods.isEmpty() && cardOptions.getExtrePeriodIndex() != null) {
                selectExtrePeriod(extrePeriods.get(cardOptions.getExtrePeriodIndex()));
            }

            // Example: a saved virtual-card flag of TRUE on a zero-limit application still gives
            // FALSE.
            autoRepayEnabled.setValue(Boolean.TRUE.equals(cardOptions.getVirtualCard()) && !Boolean.TRUE.equals(zeroLimitFlag.getValue()));
        }

        // headerArg and cardLabel are read as they stand at this point, since nothing earlier in
        // the constructor assigns them.
        headerText.setValue(MessageFormat.format(context.getResources().getString(R.string.two_string_title), this.headerArg, this.cardLabel));
    }

    // A single offered scheme is preselected; several make the picker selectable.
    public static void updateSchemeVisibility(CardApplyViewModel viewModel) {
        // Example: one option gives schemeSelectable FALSE and singleScheme TRUE. Three options
        // give TRUE and FALSE. An empty list also takes the else branch, so the picker becomes
        // selectable with nothing to pick.
        List options = viewModel.cardSchemeOptions;
        MutableLiveData schemeVisibility = viewModel.singleScheme;
        MutableLiveData schemeRequired = viewModel.schemeSelectable;
        if (options != null) {
            if (options.size() == 1) {
                schemeRequired.setValue(Boolean.FALSE);
                viewModel.isCardSchemePreferenceRequired.setValue(Boolean.FALSE);
                schemeVisibility.setValue(Boolean.TRUE);
            } else {
                schemeRequired.setValue(Boolean.TRUE);
                schemeVisibility.setValue(Boolean.FALSE);
            }

        } else {
            viewModel.isCardSchemePreferenceRequired.setValue(Boolean.FALSE);
            schemeRequired.setValue(Boolean.FALSE);
            schemeVisibility.setValue(Boolean.FALSE);
        }
    }

    public final MutableLiveData<String> getInternetShoppingAuthText() {
        return this.internetShoppingAuthText;
    }

    public final MutableLiveData<String> getSelectedBrandText() {
        return this.selectedBrandText;
    }

    public final void selectAutoLimitIncrease(SelectionOption<SelectionItem> selection) {
        // A null selection leaves every value unchanged. A selection without data updates the text
        // but leaves confirmation untouched.
        if (selection != null) {
            autoLimitIncreaseSelection.setValue(selection);
            autoLimitIncreaseText.setValue(selection.getDisplayText());
            if (selection.getData() != null) {
                autoLimitIncreaseConfirmVisible.setValue(selection.getData().getIndex() == 0);
                confirmAutoLimitIncrease.setValue(Boolean.FALSE);
            }
        }

    }

    public final void selectCardScheme(SelectionOption<SelectionItem> selection) {
        selectedBrandSelection.setValue(selection);
        MutableLiveData target = selectedBrandText;
        // A null selection sets the text to null. The brand lookup below then finds no match
        // unless a brand's description equals null.
        String displayText = selection != null ? selection.getDisplayText() : null;
        target.setValue(displayText);
        target = selectedBrandItem;
        List brands = selectedCard.getValue().getAvaliableBrands();
        CardBrand matched = null;
        if (brands != null) {
            Iterator iterator = brands.iterator();
            // The loop never breaks, so when several brands share the description, the last one
            // wins. No match leaves selectedBrandItem null. Example: for brands "A" and "B" and a
            // chosen text "B", the item becomes brand B.
            while (iterator.hasNext()) {
                CardBrand brand = (CardBrand) iterator.next();
                // Calls equals on the brand's description, so every brand needs a non-null
                // description.
                if (brand.getBrandDesc().equals(displayText)) {
                    matched = brand;
                }
            }
        }

        target.setValue(matched);
    }

    public final void selectCardDeliveryAddress(Address2 selection, Address address) {
        // String concatenation turns a null title or detail into "null".
        String addressText = address.getTitle() + "\n" + address.getDetail();
        cardDeliveryAddressText.setValue(addressText);
        cardDeliverySelection.setValue(selection);
    }

    public final void setCustomEmail(String email) {
        this.emailInput = email;
        this.selectedEmailOption = null;
        // The typed address goes straight into emailText, so an empty input fails the blank check.
        emailText.setValue(email);
    }

    public final void selectEmailModel(SelectionItem optionModel) {
        this.selectedEmailOption = optionModel;
        this.emailInput = null;
        // A null option, or one without a label, clears emailText rather than keeping the previous
        // value.
        if (optionModel != null && optionModel.getLabel() != null) {
            emailText.setValue(optionModel.getLabel());
        } else {
            emailText.setValue(null);
        }
    }

    public final void selectExtreDeliveryAddress(Address2 selection, Address address) {
        String addressText = address.getTitle() + "\n" + address.getDetail();
        extreDeliveryAddressText.setValue(addressText);
        extreDeliverySelection.setValue(selection);
    }

    public final void selectExtreDeliveryType(SelectionOption<SelectionItem> selection) {
        if (selection != null) {
            extreDeliveryTypeSelection.setValue(selection);
            extreDeliveryTypeText.setValue(selection.getDisplayText());
            if (selection.getData() != null) {
                // Example: index 0 requires email and hides the extre address. Index 1 does the
                // reverse. Any other index requires neither. A selection without data keeps the
                // previous flags.
                emailRequired.setValue(selection.getData().getIndex() == 0);
                extreDeliveryAddressVisible.setValue(selection.getData().getIndex() == 1);
            }
        }

    }

    public final void selectExtrePeriod(SelectionOption<ValueSelectionItem> selection) {
        // Unlike the auto-limit and delivery-type methods, this one has no null check, so a null
        // selection throws on getDisplayText.
        extrePeriodSelection.setValue(selection);
        extrePeriodText.setValue(selection.getDisplayText());
    }

    public final void selectInternetShoppingAuth(SelectionOption<SelectionItem> selection) {
        internetShoppingAuthSelection.setValue(selection);
        internetShoppingAuthText.setValue(selection.getDisplayText());
    }

    public final void setCardSchemePreferenceRequired(Boolean isCardSchemePreferenceRequired) {
        this.isCardSchemePreferenceRequired.setValue(isCardSchemePreferenceRequired);
    }

    /**
     * Only the text is cleared; selectedBrandSelection and selectedBrandItem keep their values.
     */
    public final void clearSelectedBrand() {
        this.selectedBrandText.setValue(null);
    }

    // Certain option choices are blocked with an info message from the server, if one is given.
    @Override
    public final boolean validate() {
        // The annotated field checks run first, and the server messages below are consulted only
        // if those checks pass.
        if (!super.validate()) {
            return false;
        } else {
            MutableLiveData<SelectionOption<SelectionItem>> extraShoppingAuth = internetShoppingAuthSelection;
            MutableLiveData<SelectionOption<SelectionItem>> autoLimitIncrease = autoLimitIncreaseSelection;
            // The order matters. Example: with both options at index 1 but no card-settings
            // message, the check falls through to the shopping-auth message. Each branch fires
            // only when its message is non-null, and each assumes the chosen option carries data.
            if (extraShoppingAuth.getValue() != null && autoLimitIncrease.getValue() != null && extraShoppingAuth.getValue().getData().getIndex() == 1 && autoLimitIncrease.getValue().getData().getIndex() == 1 && applicationData.getCardSettingsInfoMessage() != null) {
                validationError.setValue(applicationData.getCardSettingsInfoMessage());
                return false;
            } else if (extraShoppingAuth.getValue() != null && extraShoppingAuth.getValue().getData().getIndex() == 1 && applicationData.getInternetShoppingAuthInfoMessage() != null) {
                validationError.setValue(applicationData.getInternetShoppingAuthInfoMessage());
                return false;
            } else if (autoLimitIncrease.getValue() != null && autoLimitIncrease.getValue().getData().getIndex() == 1 && applicationData.getAutoLimitIncreaseInfoMessage() != null) {
                validationError.setValue(applicationData.getAutoLimitIncreaseInfoMessage());
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Does not call validate. It builds the request from whatever state is present, skipping each
     * null selection.
     */
    public final void submitApplication() {
        OnlineCardApplicationRequest request = new OnlineCardApplicationRequest();
        if (selectedBrandItem.getValue() != null) {
            request.setCardSchemeBrand(selectedBrandItem.getValue());
        }

        if (selectedCard.getValue() != null) {
            request.setSelectedCardIndex(selectedCard.getValue().getIndex());
        }

        request.setCardDeliveryAddress(cardDeliverySelection.getValue());
        if (extreDeliveryTypeSelection.getValue() != null) {
            request.setSelectedExtreDeliveryTypeIndex(extreDeliveryTypeSelection.getValue().getData().getIndex());
        }

        // An email object is always sent, even when emailText is null. The index is added only for
        // a listed email.
        EmailInput email = new EmailInput();
        email.setEMail(emailText.getValue());
        if (selectedEmailOption != null) {
            email.setEMailIndex(selectedEmailOption.getIndex());
        }

        request.setEmailModel(email);
        if (Boolean.TRUE.equals(extreDeliveryAddressVisible.getValue())) {
            request.setExtreDeliveryAddress(extreDeliverySelection.getValue());
        }

        if (extrePeriodSelection.getValue() != null) {
            request.setSelectedExtrePeriodIndex(extrePeriodSelection.getValue().getData().getIndex());
        }

        request.setDefaultAutoPaymentOrderType();
        // A null autoRepayEnabled is sent as false.
        request.setVirtualCard(Boolean.TRUE.equals(autoRepayEnabled.getValue()));
        if (internetShoppingAuthSelection.getValue() != null) {
            request.setSelectedInternetShoppingAuthIndex(internetShoppingAuthSelection.getValue().getData().getIndex());
        }

        if (Boolean.TRUE.equals(autoLimitIncreaseVisible.getValue()) && autoLimitIncreaseSelection.getValue() != null) {
            request.setSelectedAutoLimitIncreaseIndex(autoLimitIncreaseSelection.getValue().getData().getIndex());
        }

        // On success, ApplySuccessCallback publishes the response into applyResult.
        this.enqueue2(storage.getTransactionService().completeOpening(request), false, new ApplySuccessCallback(this));
    }

    public final MutableLiveData<Boolean> getAutoLimitIncreaseConfirmVisible() {
        // These getters return the private validated LiveData objects themselves, so a setValue on
        // the result changes the state that validation reads.
        return this.autoLimitIncreaseConfirmVisible;
    }

    public final MutableLiveData<String> getAutoLimitIncreaseText() {
        return this.autoLimitIncreaseText;
    }

    public final MutableLiveData<Boolean> getAutoLimitIncreaseVisible() {
        return this.autoLimitIncreaseVisible;
    }

    public final MutableLiveData<String> getCardDeliveryAddressText() {
        return this.cardDeliveryAddressText;
    }

    public final MutableLiveData<Boolean> getConfirmAutoLimitIncrease() {
        return this.confirmAutoLimitIncrease;
    }

    public final MutableLiveData<String> getEmailText() {
        return this.emailText;
    }

    public final MutableLiveData<String> getExtreDeliveryAddressText() {
        return this.extreDeliveryAddressText;
    }

    public final MutableLiveData<Boolean> getExtreDeliveryAddressVisible() {
        return this.extreDeliveryAddressVisible;
    }

    public final MutableLiveData<String> getExtreDeliveryTypeText() {
        return this.extreDeliveryTypeText;
    }

    public final MutableLiveData<String> getExtrePeriodText() {
        return this.extrePeriodText;
    }
}
