/*
 * Drives the card delivery and statement settings form. The constructor builds the address,
 * statement-type, e-mail and GSM choices from ContactDetails and preselects the first statement
 * type. When there is exactly one GSM option, it preselects that option too. Each setter keeps a
 * selected object and its display text in step: the object is what submitSettings sends, and the
 * text is what the annotated validation checks. submitSettings runs validate(), packs everything
 * into StatementSettings, sends it through the token service and posts the LimitDetails result to
 * cardOperationResult.
 */
package app.card2;

import androidx.lifecycle.MutableLiveData;

import io.codevo.validator.common.ValidationRequiredField;

import java.util.ArrayList;
import java.util.List;

import app.validation.annotations.FieldValidation;
import app.validation.annotations.ValueAnnotation;
import app.application.StatementSettings;
import app.application2.ContactDetails;
import app.application2.LimitDetails;
import app.bootstrap.CommonUtils;
import app.bootstrap.SelectionOptionUtils;
import app.cardinfo2.CardInfo;
import contact.form.EmailInput;
import model4.SelectionItem;
import model4.SelectionOption;
import token.Address;
import token.Address2;
import validation4.Valid;
import validation4.NotBlank;
import app.viewmodel3.BaseViewModel2;

public final class CardSettingsViewModel extends BaseViewModel2 {
    public final List<Address> addresses;
    public final MutableLiveData<Address2> selectedAddress = new MutableLiveData<>();

    @ValueAnnotation("selectedCardAddress")
    @NotBlank(messageResId = 2131822818)
    private MutableLiveData<String> selectedAddressText = new MutableLiveData<>();

    public final String accountId;
    public final ArrayList contactTypes;
    public final ArrayList emailOptions;
    public final ArrayList gsmOptions;
    public String selectedEmail;
    /**
     * Only its index is read at submission, and only while e-mail delivery is chosen.
     */
    public SelectionItem selectedEmailOption;

    /**
     * Checked under opetConfirmationVisible, which the constructor sets only for card code "013";
     * for other cards this class never sets that flag.
     */
    @FieldValidation("opetConfirmationVisible")
    @ValueAnnotation("opetCardConfirm")
    @Valid
    private final MutableLiveData<Boolean> confirmOpetAggrement = new MutableLiveData<>();

    public final MutableLiveData<LimitDetails> cardOperationResult = new MutableLiveData<>();
    public final MutableLiveData<Address2> selectedStatementAddress = new MutableLiveData<>();

    /**
     * Both statement targets are validated under their own visibility flag, and applyContactType
     * sets one of the two flags TRUE and the other FALSE.
     */
    @FieldValidation("statementAddressSelectionVisible")
    @ValueAnnotation("selectedExtreAddress")
    @NotBlank(messageResId = 2131822818)
    private MutableLiveData<String> selectedStatementAddressText = new MutableLiveData<>();

    public final MutableLiveData<SelectionOption<SelectionItem>> selectedContactType = new MutableLiveData<>();
    @NotBlank(messageResId = 2131822818)
    private MutableLiveData<String> selectedContactTypeText = new MutableLiveData<>();
    @FieldValidation("statementEmailSelectionVisible")
    @ValueAnnotation("selectedEMailModel")
    @NotBlank(messageResId = 2131822818)
    private MutableLiveData<String> selectedStatementEmailText = new MutableLiveData<>();
    @ValidationRequiredField
    private MutableLiveData<Boolean> statementEmailSelectionVisible = new MutableLiveData<>();
    @ValidationRequiredField
    private MutableLiveData<Boolean> statementAddressSelectionVisible = new MutableLiveData<>();

    public final MutableLiveData<SelectionOption<SelectionItem>> selectedGsmOption = new MutableLiveData<>();
    @ValueAnnotation("selectedSenderPhone")
    @NotBlank(messageResId = 2131822818)
    private MutableLiveData<String> selectedGsmText = new MutableLiveData<>();
    /**
     * Not annotated for validation; it is FALSE whenever GSM options exist and TRUE only for an
     * empty list.
     */
    public final MutableLiveData<Boolean> gsmSelectionVisible = new MutableLiveData<>();
    @ValidationRequiredField
    private MutableLiveData<Boolean> opetConfirmationVisible = new MutableLiveData<>();

    public CardSettingsViewModel(CardInfo cardInfo, ContactDetails details) {
        this.addresses = details.getAddressList();
        this.contactTypes = SelectionOptionUtils.wrapAllItems(details.getExtreTypeList());
        this.emailOptions = CommonUtils.toIndexedStrings(details.getEmailList());
        this.gsmOptions = SelectionOptionUtils.wrapAllItems(details.getGsmList());
        this.accountId = details.getOpetContractHtml();

        // Preselects the first statement type so the e-mail or address section shows at once; an
        // empty list or a null first entry leaves both visibility flags unset.
        if (!this.contactTypes.isEmpty() && this.contactTypes.get(0) != null) {
            applyContactType((SelectionOption) this.contactTypes.get(0));
        }

        if (!this.gsmOptions.isEmpty()) {
            this.gsmSelectionVisible.setValue(false);
            // With exactly one GSM option it is chosen automatically, so selectedGsmText passes
            // NotBlank without user action; with two or more the user must pick one.
            if (this.gsmOptions.size() == 1) {
                setGsmOption((SelectionOption) this.gsmOptions.get(0));
            }
        } else {
            this.gsmSelectionVisible.setValue(true);
        }

        // A null cardInfo or any other code leaves opetConfirmationVisible unset.
        if (cardInfo != null && "013".equals(cardInfo.getCode())) {
            opetConfirmationVisible.setValue(true);
        }
    }

    /**
     * Updates the selection and its text even when the option carries no data, but then leaves
     * both visibility flags as they were.
     */
    public final void applyContactType(SelectionOption<SelectionItem> option) {
        if (option != null) {
            this.selectedContactType.setValue(option);
            this.selectedContactTypeText.setValue(option.getDisplayText());
            if (option.getData() != null) {
                // index 0 sends the statement by e-mail, any other index to an address
                if (option.getData().getIndex() == 0) {
                    this.statementEmailSelectionVisible.setValue(true);
                    this.statementAddressSelectionVisible.setValue(false);
                } else {
                    // Example: index 2 lands here, hiding the e-mail choice and showing the
                    // statement address choice.
                    this.statementEmailSelectionVisible.setValue(false);
                    this.statementAddressSelectionVisible.setValue(true);
                }
            }

        }
    }

    public MutableLiveData<Boolean> getConfirmOpetAggrement() {
        return this.confirmOpetAggrement;
    }

    public MutableLiveData<Boolean> getOpetConfirmationVisible() {
        return this.opetConfirmationVisible;
    }

    public MutableLiveData<String> getSelectedAddressText() {
        return this.selectedAddressText;
    }

    public MutableLiveData<String> getSelectedContactTypeText() {
        return this.selectedContactTypeText;
    }

    public MutableLiveData<String> getSelectedGsmText() {
        return this.selectedGsmText;
    }

    public MutableLiveData<String> getSelectedStatementAddressText() {
        return this.selectedStatementAddressText;
    }

    public MutableLiveData<String> getSelectedStatementEmailText() {
        return this.selectedStatementEmailText;
    }

    public MutableLiveData<Boolean> getStatementAddressSelectionVisible() {
        return this.statementAddressSelectionVisible;
    }

    public MutableLiveData<Boolean> getStatementEmailSelectionVisible() {
        return this.statementEmailSelectionVisible;
    }

    /**
     * The address must be non-null. Its text is title and detail on two lines, for example "Home"
     * and "Main St 1" give "Home\nMain St 1"; the Address2 item is what gets submitted.
     */
    public final void setSelectedAddress(Address2 item, Address address) {
        String value = address.getTitle() + "\n" + address.getDetail();
        this.selectedAddressText.setValue(value);
        this.selectedAddress.setValue(item);
    }

    public final void setGsmOption(SelectionOption<SelectionItem> option) {
        if (option != null) {
            this.selectedGsmOption.setValue(option);
            this.selectedGsmText.setValue(option.getDisplayText());
        }
    }

    /**
     * Same pattern as setSelectedAddress, for the statement address validated under
     * statementAddressSelectionVisible.
     */
    public final void setStatementAddress(Address2 item, Address address) {
        String value = address.getTitle() + "\n" + address.getDetail();
        this.selectedStatementAddressText.setValue(value);
        this.selectedStatementAddress.setValue(item);
    }

    /**
     * Writes the same text field as setStatementEmailOption, so whichever runs last decides the
     * submitted e-mail text.
     */
    public final void setStatementEmail(String value) {
        this.selectedEmail = value;
        this.selectedStatementEmailText.setValue(value);
    }

    /**
     * A null option or one without a label clears the text, leaving it for the NotBlank check to
     * report.
     */
    public final void setStatementEmailOption(SelectionItem option) {
        this.selectedEmailOption = option;
        if (option != null && option.getLabel() != null) {
            this.selectedStatementEmailText.setValue(option.getLabel());
        } else {
            this.selectedStatementEmailText.setValue(null);
        }
    }

    public final void submitSettings() {
        if (validate()) {
            StatementSettings settings = new StatementSettings();

            // Expects a statement type to be set; applyContactType stores it with the text that
            // NotBlank checks.
            settings.setExtreSendingType(selectedContactType.getValue().getData().getIndex());

            EmailInput emailModel = new EmailInput();
            // When address delivery is chosen, an empty EmailInput is still sent.
            if (Boolean.TRUE.equals(statementEmailSelectionVisible.getValue())) {
                emailModel.setEMail(selectedStatementEmailText.getValue());

                if (selectedEmailOption != null) {
                    emailModel.setEMailIndex(selectedEmailOption.getIndex());
                }
            }

            settings.setSelectedEMailModel(emailModel);

            // Both addresses are sent as they stand and may be null if never chosen.
            settings.setSelectedCardAddress(selectedAddress.getValue());
            settings.setSelectedExtreAddress(selectedStatementAddress.getValue());

            SelectionOption<SelectionItem> selectionOption = selectedGsmOption.getValue();
            // Stays null when no GSM option, or one without data, was chosen.
            Integer gsmIndex = null;
            if (selectionOption != null && selectionOption.getData() != null) {
                gsmIndex = (selectionOption.getData()).getIndex();
            }

            settings.setSelectedGsmIdx(gsmIndex);
            // Null unless the confirmation was set, since this field has no starting value.
            settings.setOpetCardConfirm(confirmOpetAggrement.getValue());


            enqueue2(storage.getTokenService().getPaymentLimit(settings),
                    false,
                    new BaseCallback() {
                        @Override
                        public final void onSuccess(Object result) {
                            cardOperationResult.setValue((LimitDetails) result);
                        }
                    });
        }
    }
}
