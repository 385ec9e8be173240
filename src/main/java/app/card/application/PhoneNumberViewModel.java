/*
 * Drives a contact details step that collects a delivery address, an email, a phone type and a
 * phone number, then sends them to the location service. The constructor presets the first
 * address, builds the phone type options and the unfiltered number list, and derives the
 * real-customer flags from the contact response. selectPhoneType refilters the numbers,
 * selectPhoneNumber or updateContactInfo rebuild the PhoneInput kept in phoneNumberResult, and
 * submitPhoneNumber reads that state into a ContactInfoRequest whose response reaches
 * submitEventLive through PhoneSubmitHandler.
 */
package app.card.application;

import androidx.lifecycle.MutableLiveData;

import app.bootstrap.SelectionOptionUtils;
import app.card.model.PhoneInfo;
import app.creditcard.ResultObserver2;
import app.creditcard.application2.CardLimitOptionsResponse;
import app.creditcard.application2.ContactInfoResponse;
import app.livedata.MultiObserverLiveData;
import app.validation.annotations.ExcludedValidators;
import app.validation.annotations.FieldValidation;
import app.validation.annotations.ValueAnnotation;
import app.viewmodel3.BaseViewModel2;

import contact.form.EmailInput;
import contact.form.PhoneInput;

import io.codevo.validator.common.ValidationRequiredField;
import io.codevo.wallet.common.util.FormatUtils;
import io.codevo.wallet.model.cards.onlineapplicationutilization.request.ContactInfoRequest;

import model4.SelectionItem;
import model4.SelectionOption;

import token.Address;
import token.Address2;

import validation4.Email;
import validation4.NotBlank;
import validation4.Pattern2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class PhoneNumberViewModel extends BaseViewModel2 {
    /**
     * Title and detail of the chosen address joined by a newline; set only by applyCardPreference.
     */
    @ValueAnnotation("selectedCardAddress")
    @NotBlank(messageResId = 2131822818)
    private MutableLiveData<String> cardDeliveryAddressText = new MutableLiveData<>();
    public final MutableLiveData<Address2> cardPreference = new MutableLiveData<>();
    /**
     * Flag passed to the constructor; submitPhoneNumber reads it through the raw alias
     * realCustomerFlagLive.
     */
    public final MutableLiveData<Boolean> isRealCustomerFlag = new MutableLiveData<>();
    public final MutableLiveData realCustomerFlagLive = isRealCustomerFlag;
    /**
     * Email value submitted by submitPhoneNumber; a non-null manualEmailText overwrites it there.
     */
    public final MutableLiveData<String> phoneTypeAlias = new MutableLiveData<>();

    /**
     * Its FieldValidation names isEmailEntered, which setEmailEntered derives from whether a
     * string is non-empty.
     */
    @ValueAnnotation("eMailModel")
    @FieldValidation("isEmailEntered")
    @Email(messageResId = 2131822806)
    private MutableLiveData<String> manualEmailText = new MutableLiveData<>();
    /**
     * When non-null, its index is sent along with the email.
     */
    public SelectionItem selectedCardModel;
    public String selectedEmail;

    @ValidationRequiredField
    private MutableLiveData<Boolean> isEmailEntered = new MutableLiveData<>();

    @ValueAnnotation("selectedPhoneTypeIndex")
    @NotBlank(messageResId = 2131822818)
    private MutableLiveData<String> phoneTypeText = new MutableLiveData<>();
    /**
     * Index of the chosen phone type, set by selectPhoneType and sent as the selected phone type
     * index.
     */
    public Integer phoneTypeIndex;

    /**
     * Copied from the contact response; the constructor sets isNotRealCustomer to its negation.
     */
    @ValidationRequiredField
    private MutableLiveData<Boolean> isRealCustomer = new MutableLiveData<>();

    @ValidationRequiredField
    private MutableLiveData<Boolean> isNotRealCustomer = new MutableLiveData<>();
    /**
     * TRUE only when the constructor's flag is false and the contact response marks a real
     * customer.
     */
    public final MutableLiveData<Boolean> showRealCustomer = new MutableLiveData<>();

    @ValueAnnotation("selectedPhoneIndex")
    @FieldValidation("selectedPhoneIndexValidation")
    @NotBlank(messageResId = 2131822818)
    private MutableLiveData<String> phoneNumberText = new MutableLiveData<>();
    public final MutableLiveData<PhoneInput> phoneNumberResult = new MutableLiveData<>();

    /**
     * Manually typed number in the mask (NNN) NNN NN NN, with a first digit of 1 to 9; its
     * FieldValidation names isNotRealCustomer.
     */
    @ValueAnnotation("telephoneInput")
    @ExcludedValidators(value = {NotBlank.class, Pattern2.class})
    @FieldValidation("isNotRealCustomer")
    @NotBlank(messageResId = 2131822817)
    @Pattern2(messageResId = 2131822807, pattern =
            "\\([1-9]\\d{2}\\) \\d{3} \\d{2} " +
                    "\\d{2}")
    private MutableLiveData<String> newPhoneNumberText = new MutableLiveData<>();
    /**
     * Position in the full phone list of the chosen number, or null after selectPhoneType clears
     * it.
     */
    public Integer selectedPhoneNumberIndex;
    /**
     * Extension of the chosen number, copied into the PhoneInput when non-null.
     */
    public final MutableLiveData<String> phoneNumberPreference = new MutableLiveData<>();

    /**
     * Rebuilt on every filterPhoneNumbers call; its SelectionOption entries carry indexes into the
     * full phone list.
     */
    public ArrayList phoneNumberItems;
    public final MutableLiveData<Boolean> isIndividualPhoneType = new MutableLiveData<>(Boolean.FALSE);
    public final MultiObserverLiveData<CardLimitOptionsResponse> submitEventLive =
            new MultiObserverLiveData<>();
    public final ContactInfoResponse phoneContext;
    public final List<Address> phoneTypes;
    public final List<SelectionItem> phoneModels;
    /**
     * Phone type options wrapped one by one from the contact response's phone type list.
     */
    public final ArrayList phoneNumberCards;

    public PhoneNumberViewModel(ContactInfoResponse contactInfo,
                                Boolean realCustomerFlag) {
        new ContactInfoResponse();
        phoneContext = contactInfo;
        phoneTypes = contactInfo.getAddressList();
        // With one or more addresses, the first is preset as the delivery address, marked not new
        // and carrying its own index.
        if (phoneTypes != null && phoneTypes.size() >= 1) {
            Address2 address =
                    new Address2();
            address.setNewAddress(Boolean.FALSE);
            address.setSelectedIndex(phoneTypes.get(0).getIndex());
            applyCardPreference(address, phoneTypes.get(0));
        }
        phoneModels = contactInfo.getEmailList();
        manualEmailText.observeForever(new ResultObserver2(1, this));
        // Needs phoneContext, assigned above; the - filter lists every number, and a single number
        // is selected at once.
        filterPhoneNumbers("-");
        isRealCustomer.setValue(contactInfo.getIsRealCustomer());
        // Negation of isRealCustomer, the flag named by the typed number's FieldValidation.
        isNotRealCustomer.setValue(!(isRealCustomer.getValue().booleanValue()));
        phoneNumberCards = new ArrayList();
        Iterator i = contactInfo.getPhoneTypeList().iterator();
        while (i.hasNext()) {
            phoneNumberCards.add(SelectionOptionUtils.wrapItem((SelectionItem) i.next()));
        }
        // Example: a false constructor flag with a real customer gives TRUE; every other
        // combination gives FALSE.
        if (!realCustomerFlag && contactInfo.getIsRealCustomer()) {
            showRealCustomer.setValue(Boolean.TRUE);
        } else {
            showRealCustomer.setValue(Boolean.FALSE);
        }
        isRealCustomerFlag.setValue(realCustomerFlag);
    }

    /**
     * Sets isEmailEntered to TRUE for a non-empty string and FALSE for null or empty.
     */
    public static void setEmailEntered(PhoneNumberViewModel phoneNumberViewModel, final String string) {
        phoneNumberViewModel.isEmailEntered.setValue(string != null && string.length() > 0);
    }

    /**
     * Builds the phone-number option list filtered by the given phone type label;
     * {@code "-"} keeps every number.
     */
    public final void filterPhoneNumbers(final String string) {
        // A new list on each call, so options from an earlier filter do not carry over.
        phoneNumberItems = new ArrayList();
        ListIterator<PhoneInfo> listIterator = phoneContext.getPhoneList().listIterator();
        if (string.equals("-")) {
            while (listIterator.hasNext()) {
                SelectionItem selectionModel = new SelectionItem();
                // nextIndex is read before next, so the stored index is the entry's position in
                // the full list even when filtering skips entries; selectPhoneNumber relies on
                // that to look up the extension.
                selectionModel.setIndex(listIterator.nextIndex());
                selectionModel.setLabel((listIterator.next()).getPhoneNumber());
                SelectionOption option = new SelectionOption<>(selectionModel.getLabel(), null,
                        selectionModel);
                phoneNumberItems.add(option);
            }
        } else {
            while (listIterator.hasNext()) {
                SelectionItem selectionModel = new SelectionItem();
                selectionModel.setIndex(listIterator.nextIndex());
                PhoneInfo phoneInfo = listIterator.next();
                if (phoneInfo.getPhoneType().equals(string)) {
                    selectionModel.setLabel(phoneInfo.getPhoneNumber());
                    SelectionOption option = new SelectionOption<>(selectionModel.getLabel(), null,
                            selectionModel);
                    phoneNumberItems.add(option);
                }
            }
        }
        // A single match is selected at once, filling the number text and the PhoneInput; zero or
        // several matches select nothing.
        if (phoneNumberItems.size() == 1) {
            selectPhoneNumber((SelectionOption<SelectionItem>) phoneNumberItems.get(0));
        }
    }

    public final MutableLiveData<String> getCardDeliveryAddressText() {
        return cardDeliveryAddressText;
    }

    public final MutableLiveData<Boolean> getIsRealCustomer() {
        return isRealCustomer;
    }

    public final MutableLiveData<String> getManualEmailText() {
        return manualEmailText;
    }

    public final MutableLiveData<String> getNewPhoneNumberText() {
        return newPhoneNumberText;
    }

    public final MutableLiveData<String> getPhoneNumberText() {
        return phoneNumberText;
    }

    public final MutableLiveData<String> getPhoneTypeText() {
        return phoneTypeText;
    }

    public final void applyCardPreference(Address2 address, Address address2) {
        String addressModel = address2.getTitle() + "\n" + address2.getDetail();
        cardDeliveryAddressText.setValue(addressModel);
        cardPreference.setValue(address);
    }

    public final void submitPhoneNumber() {
        ContactInfoRequest contactInfoRequest =
                new ContactInfoRequest();
        // Null when the contact response had no address to preset and none was applied later.
        contactInfoRequest.setAddressModel(cardPreference.getValue());
        EmailInput emailInput = new EmailInput();
        // A non-null manual email replaces phoneTypeAlias, and the email text is always taken from
        // phoneTypeAlias.
        if (manualEmailText.getValue() != null) {
            phoneTypeAlias.setValue(manualEmailText.getValue());
        }
        emailInput.setEMail(phoneTypeAlias.getValue());
        if (selectedCardModel != null)
            emailInput.setEMailIndex(selectedCardModel.getIndex());
        contactInfoRequest.setSelectedEmail(emailInput);
        contactInfoRequest.setSelectedPhoneTypeIndex(phoneTypeIndex);
        // For non-real customers, or when the constructor flag is TRUE, the PhoneInput is rebuilt
        // from the typed number; this must happen before phoneNumberResult is read below.
        if (!phoneContext.getIsRealCustomer()) {
            updateContactInfo();
        }
        if (Boolean.TRUE.equals(realCustomerFlagLive.getValue())) {
            updateContactInfo();
        }
        // Otherwise the PhoneInput last built by selectPhoneNumber is sent.
        contactInfoRequest.setSelectedPhoneModel(phoneNumberResult.getValue());
        enqueue2(storage.getLocationService()
                .getCardAuthorizations(contactInfoRequest), false,
                new PhoneSubmitHandler(this));
    }

    /**
     * Builds a PhoneInput from the typed number and the stored extension, with no selected phone
     * index, and replaces phoneNumberResult.
     */
    public final void updateContactInfo() {
        PhoneInput phoneInput = new PhoneInput();
        if (newPhoneNumberText.getValue() != null) {
            // Strip the input mask and prefix a leading zero to non-empty numbers
            String string = FormatUtils.removeSpaces(newPhoneNumberText.getValue())
                    .replace("(", "")
                    .replace(")", "");
            // Example: if removeSpaces leaves (532)1234567, dropping the parentheses gives
            // 5321234567 and the prefix gives 05321234567; an empty result stays empty.
            if (!string.isEmpty()) {
                string = "0" + string;
            }
            phoneInput.setPhoneInfo(string);
        }
        if (phoneNumberPreference.getValue() != null) {
            phoneInput.setPhoneExtensionInfo(phoneNumberPreference.getValue());
        }
        phoneNumberResult.setValue(phoneInput);
    }

    /** Stores the selected phone number index and rebuilds the {@link PhoneInput}. */
    public final void selectPhoneNumber(final SelectionOption<SelectionItem> selectionOption) {
        // Label and index come from the option's data; the index is a position in the full phone
        // list as built by filterPhoneNumbers.
        phoneNumberText.setValue(selectionOption.getData().getLabel());
        selectedPhoneNumberIndex = selectionOption.getData().getIndex();
        PhoneInput phoneInput = new PhoneInput();
        if (selectedPhoneNumberIndex != null) {
            phoneInput.setSelectedPhoneIndex(selectedPhoneNumberIndex);
            // Extension looked up by that position; null clears any extension left from an earlier
            // number.
            if ((phoneContext.getPhoneList().get(selectedPhoneNumberIndex)).getPhoneExtension() != null) {
                phoneNumberPreference.setValue((phoneContext.getPhoneList().get(selectedPhoneNumberIndex)).getPhoneExtension());
            } else {
                phoneNumberPreference.setValue(null);
            }
        }
        // A typed number, if any, is added to the same PhoneInput in the form updateContactInfo
        // uses.
        if (newPhoneNumberText.getValue() != null) {
            String string = FormatUtils.removeSpaces(newPhoneNumberText.getValue())
                    .replace("(", "")
                    .replace(")", "");
            if (!string.isEmpty()) {
                string = "0" + string;
            }
            phoneInput.setPhoneInfo(string);
        }
        if (phoneNumberPreference.getValue() != null) {
            phoneInput.setPhoneExtensionInfo(phoneNumberPreference.getValue());
        }
        phoneNumberResult.setValue(phoneInput);
    }

    /** Updates the phone type selection and refilters available phone numbers. */
    public final void selectPhoneType(final SelectionOption<SelectionItem> selectionOption) {
        phoneTypeText.setValue(selectionOption.getDisplayText());
        phoneTypeIndex = selectionOption.getData().getIndex();
        // The earlier number, its text and the typed number are cleared before refiltering, so a
        // single match auto-selected by filterPhoneNumbers is not wiped afterwards.
        selectedPhoneNumberIndex = null;
        phoneNumberText.setValue(null);
        newPhoneNumberText.setValue(null);
        isIndividualPhoneType.setValue(selectionOption.getData().getLabel().equals("I"));
        // The label is compared with each phone entry's phone type.
        filterPhoneNumbers(selectionOption.getData().getLabel());
    }
}
