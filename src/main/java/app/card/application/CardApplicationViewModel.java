/*
 * Collects a card application form and sends it to the billing service. The constructor copies the
 * account, address, email and card lists from the configuration response and presets the address
 * and email when exactly one choice exists. User choices arrive through applyCardPreference,
 * setTypedEmail, selectEmailModel and applyInternetShopping, which keep the validated display
 * texts in step with the values later submitted. submitApplication does not call validate itself;
 * the response returns through ApplicationSuccessHandler or ApplicationFailureHandler into
 * applicationSuccessEvent or applicationErrorEvent.
 */
package app.card.application;

import androidx.lifecycle.MutableLiveData;

import api.services.ServiceManager2;

import app.binding2.BindingItem;
import app.card.DebitAccount;
import app.creditcard.application2.AccountSelectionResponse;
import app.creditcard.application2.BannerConfigResponse;
import app.creditcard.application2.DocumentsResponse;
import app.creditcard.application2.ProductInfoResponse;
import app.livedata.MultiObserverLiveData;
import app.viewmodel3.BaseViewModel2;
import app.validation.annotations.FieldValidation;
import app.validation.annotations.ValueAnnotation;

import contact.form.EmailInput;

import io.codevo.validator.common.ValidationRequiredField;
import io.codevo.wallet.model.cards.onlineapplicationutilization.request.NetShoppingRequest;

import model4.SelectionItem;
import model4.SelectionOption;
import model4.ValueSelectionItem;

import token.Address;
import token.Address2;

import validation4.NotBlank;
import validation4.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewModel for the card application flow.
 *
 * <p>Orchestrates internet shopping settings, account selection, delivery address,
 * email, and card brand/type. The submission is routed to one of two billing calls
 * based on {@code tlAccountRequired}.
 *
 * <p>Pre-loads all configuration from {@link BannerConfigResponse} in the
 * constructor, including accounts, addresses, email models, and card metadata.
 */
public final class CardApplicationViewModel extends BaseViewModel2 {
    /**
     * Index of the chosen main account; submitApplication passes it unchanged, null included, as
     * the selected TL account index.
     */
    @ValueAnnotation("selectedMainTlAccount")
    @NotNull(messageResId = 2131822818)
    private MutableLiveData<Integer> selectedMainTlAccount = new MutableLiveData<>();

    /**
     * Its FieldValidation names selectedMainForeignAccountRequired, the flag the constructor sets
     * from whether any foreign accounts exist.
     */
    @ValueAnnotation("selectedMainForeignAccount")
    @NotNull(messageResId = 2131822818)
    @FieldValidation("selectedMainForeignAccountRequired")
    private MutableLiveData<Integer> selectedMainForeignAccount = new MutableLiveData<>();

    /**
     * TRUE only when the foreign account list is non-null and non-empty; an empty or missing list
     * gives FALSE.
     */
    @ValidationRequiredField
    private MutableLiveData<Boolean> selectedMainForeignAccountRequired = new MutableLiveData<>();
    /**
     * Written only by applyCardPreference, together with cardDeliveryAddressText, and sent as the
     * selected address model.
     */
    public final MutableLiveData<Address2> cardPreference = new MutableLiveData<>();

    @ValueAnnotation("cardDeliveryAddress")
    @NotBlank(messageResId = 2131822818)
    private MutableLiveData<String> cardDeliveryAddressText = new MutableLiveData<>();

    /**
     * Holds either the typed email or the label of the chosen email model; submitApplication sends
     * it as the email text.
     */
    @ValueAnnotation("emailModel")
    @NotBlank(messageResId = 2131822818)
    private MutableLiveData<String> emailText = new MutableLiveData<>();
    /**
     * After either email setter runs, at most one of selectedEmailModel and typedEmail is set,
     * since each clears the other.
     */
    public SelectionItem selectedEmailModel;
    public String typedEmail;

    @ValueAnnotation("internetShoppingAuth")
    @NotBlank(messageResId = 2131822818)
    private MutableLiveData<String> internetShoppingAuthText = new MutableLiveData<>();
    /**
     * Sent as the net shopping auth value; left out of the request while null.
     */
    public final MutableLiveData<Boolean> internetShoppingAllowed = new MutableLiveData<>();

    public final List<DebitAccount> mainAccounts;
    public final List<DebitAccount> foreignAccounts;
    public final List<Address> deliveryAddresses;
    /**
     * Filled from getEMailList; a single entry is selected as the email model in the constructor.
     */
    public final List<SelectionItem> cards;
    public final List<SelectionOption<SelectionItem>> cardItems;
    /**
     * Chooses the billing call in submitApplication: TRUE sends getContractPageInfo, FALSE or null
     * sends confirmTransaction.
     */
    public final Boolean tlAccountRequired;

    public final MutableLiveData<SelectionOption<SelectionItem>> internetShoppingSelection =
            new MutableLiveData<>();
    public final Boolean cardRequired;
    public final String cardHolderName;
    public final String deliveryPostcode;
    public final String cardNumberMasked;
    public final String cardExpiry;
    public final Boolean tlAccountFlag;
    public final String cardType;
    public final Boolean foreignAccountFlag;
    public final String cardCurrency;

    public final MutableLiveData<ProductInfoResponse> applicationResult = new MutableLiveData<>();
    /**
     * Raw-typed alias of applicationResult; both names refer to the same LiveData object.
     */
    public final MutableLiveData applicationResultLive = applicationResult;
    public final MutableLiveData<ValueSelectionItem> selectedCardSummary = new MutableLiveData<>();
    /**
     * Raw-typed alias of selectedCardSummary, read by validate and submitApplication;
     * submitApplication casts its value to ValueSelectionItem.
     */
    public final MutableLiveData selectedCardSummaryLive = selectedCardSummary;
    public final MultiObserverLiveData<DocumentsResponse> applicationSuccessEvent =
            new MultiObserverLiveData<>();
    public final MultiObserverLiveData<AccountSelectionResponse> applicationErrorEvent =
            new MultiObserverLiveData<>();
    /**
     * Starts FALSE; only when it is TRUE does validate also require a card summary.
     */
    public Boolean cardPreferenceValidated;

    /**
     * Example: with one address in the configuration, an Address2 marked not new and carrying that
     * address's index is applied, so the address text and preference start filled; with zero or
     * several addresses both stay empty until the user chooses.
     */
    public CardApplicationViewModel(BannerConfigResponse data,
                                    ArrayList<SelectionOption<SelectionItem>> cardItems) {
        mainAccounts = data.getTlAccountList();
        foreignAccounts = data.getForeignAccountList();
        if (foreignAccounts != null && !foreignAccounts.isEmpty())
            selectedMainForeignAccountRequired.setValue(Boolean.TRUE);
        else
            selectedMainForeignAccountRequired.setValue(Boolean.FALSE);
        deliveryAddresses = data.getAddressList();
        if (deliveryAddresses != null && deliveryAddresses.size() == 1) {
            Address2 address =
                    new Address2();
            address.setNewAddress(Boolean.FALSE);
            address.setSelectedIndex(deliveryAddresses.get(0).getIndex());
            applyCardPreference(address, deliveryAddresses.get(0));
        }
        cards = data.getEMailList();
        // With exactly one email entry it is selected up front, filling emailText with its label.
        if (cards.size() == 1) {
            selectEmailModel(cards.get(0));
        }
        this.cardItems = cardItems;
        tlAccountRequired = data.getShowContractPage();
        cardRequired = data.getFenerbahceCardAvailable();
        cardHolderName = data.getFenerbahceCardBannerText();
        deliveryPostcode = data.getCardSchemaBannerInformationText();
        cardNumberMasked = data.getCardSchemaToggleInformationText();
        cardExpiry = data.getCardSchemaToggleLabelText();
        tlAccountFlag = data.getKocAilemAvailable();
        cardType = data.getKocAilemBannerText();
        foreignAccountFlag = data.getHepsiburadaCardAvailable();
        cardCurrency = data.getHepsiburadaCardBannerText();
        cardPreferenceValidated = Boolean.FALSE;
    }

    /**
     * Runs the base validation and, when {@link #cardPreferenceValidated} is set,
     * also requires a selected card.
     */
    @Override
    public final boolean validate() {
        // A failure in the base checks returns at once, so the card summary error is only added
        // after the other fields pass.
        if (!super.validate()) {
            return false;
        }
        if (cardPreferenceValidated) {
            if (selectedCardSummaryLive.getValue() == null) {
                // The error is reported under the key selectedCardPreferenceValidationKey, with
                // the same message id the field rules use.
                BindingItem validationType = new BindingItem();
                validationType.fieldName = "selectedCardPreferenceValidationKey";
                validationType.resId = 2131822818;
                addError(validationType);
                return false;
            }
        }
        return true;
    }

    public final MutableLiveData<String> getCardDeliveryAddressText() {
        return cardDeliveryAddressText;
    }

    public final MutableLiveData<String> getEmailText() {
        return emailText;
    }

    public final MutableLiveData<String> getInternetShoppingAuthText() {
        return internetShoppingAuthText;
    }

    public final MutableLiveData<Integer> getSelectedMainForeignAccount() {
        return selectedMainForeignAccount;
    }

    public final MutableLiveData<Integer> getSelectedMainTlAccount() {
        return selectedMainTlAccount;
    }

    /** Builds the display text from an {@link Address} and stores the preference. */
    public final void applyCardPreference(Address2 preference, Address address) {
        // For title Home and detail Main St 1 the stored text is Home, a newline, then Main St 1.
        String addressModel = address.getTitle() + "\n" + address.getDetail();
        cardDeliveryAddressText.setValue(addressModel);
        cardPreference.setValue(preference);
    }

    /**
     * Submits the card application. Payload includes all gathered form data plus the
     * selected card summary index.
     */
    public final void submitApplication() {
        // Reads the current LiveData values as they are, so choices never made are passed as null.
        NetShoppingRequest netShoppingRequest =
                new NetShoppingRequest();

        netShoppingRequest.setSelectedTlAccountIdx(
                selectedMainTlAccount.getValue());
        netShoppingRequest.setSelectedForeignAccountIdx(
                selectedMainForeignAccount.getValue());
        netShoppingRequest.setSelectedAddressModel(cardPreference.getValue());

        EmailInput email = new EmailInput();
        email.setEMail(emailText.getValue());
        // The email index is added only when the text came from a chosen email model; a typed
        // email is sent without one.
        if (selectedEmailModel != null)
            email.setEMailIndex(selectedEmailModel.getIndex());
        netShoppingRequest.setEMailModel(email);

        if (internetShoppingAllowed.getValue() != null)
            netShoppingRequest.setNetShoppingAuth(internetShoppingAllowed.getValue());

        ValueSelectionItem selectedCard =
                (ValueSelectionItem) selectedCardSummaryLive.getValue();
        // The brand index is sent only when a card summary has been chosen.
        if (selectedCard != null)
            netShoppingRequest.setSelectedBrandIndex(selectedCard.getIndex());

        // Null counts as false, so a missing flag routes to confirmTransaction().
        boolean tlAvailable = Boolean.TRUE.equals(tlAccountRequired);
        // storage is not declared in this class; it is inherited from BaseViewModel2.
        ServiceManager2 services = storage;
        // getContractPageInfo pairs with ApplicationSuccessHandler, which casts to
        // DocumentsResponse. confirmTransaction pairs with ApplicationFailureHandler, which casts to
        // AccountSelectionResponse. Swapping the handlers breaks these casts.
        if (tlAvailable) {
            enqueue2(services.getBillingService()
                    .getContractPageInfo(netShoppingRequest), false,
                    new ApplicationSuccessHandler(this));
        } else {
            enqueue2(services.getBillingService()
                    .confirmTransaction(netShoppingRequest), false,
                    new ApplicationFailureHandler(this));
        }
    }

    /**
     * Switching to a typed email drops any chosen model, so submitApplication then sends no email
     * index.
     */
    public final void setTypedEmail(String string) {
        typedEmail = string;
        selectedEmailModel = null;
        emailText.setValue(string);
    }

    /**
     * Choosing a model clears typedEmail; a null item, or one without a label, leaves emailText
     * null.
     */
    public final void selectEmailModel(SelectionItem item) {
        selectedEmailModel = item;
        typedEmail = null;

        if (item != null && item.getLabel() != null)
            emailText.setValue(item.getLabel());
        else
            emailText.setValue(null);
    }

    /**
     * Sets the option, its display text and the allowed flag together so the validated text and
     * the submitted flag match; option must be non-null because its display text is read.
     */
    public final void applyInternetShopping(SelectionOption<SelectionItem> option, Boolean allowed) {
        internetShoppingSelection.setValue(option);
        internetShoppingAuthText.setValue(option.getDisplayText());
        internetShoppingAllowed.setValue(allowed);
    }
}
