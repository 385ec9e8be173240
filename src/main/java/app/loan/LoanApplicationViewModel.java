/*
 * Holds a loan application form as LiveData and drives its document and confirmation requests.
 * populate fills the fields from a CreditApplicationInfo. The retired agreement, payment plan and
 * loan agreement loaders each set the required flags and call validate(). They then either set
 * their contract back to FALSE or enqueue a request whose callback class writes the result into
 * this model. validateRequiredFields recomputes most required flags and, when validation passes
 * and planEligible holds, sends the final confirmation. Each xRequired flag is named by the
 * @FieldValidation of the field it governs, so flags must be set before validate() runs.
 */
package app.loan;

import androidx.lifecycle.MutableLiveData;

import app.assessment.EmailAccountForm;
import app.assessment.InstallmentForm;
import app.assessment.PaymentSettingsForm;
import app.bootstrap.CommonUtils;
import app.bootstrap.SelectionOptionUtils;
import app.card.DebitAccount;
import app.installment.AgreementDocuments;
import app.installment.CreditApplicationInfo;
import app.installment.LoanSummary;
import app.item.ItemInfo;
import app.item.ItemMaturity;
import app.livedata.MultiObserverLiveData;
import app.payment.PaymentRequests;
import app.validation.annotations.FieldValidation;
import app.validation.annotations.ValueAnnotation;
import app.viewmodel3.SmsViewModel;

import io.codevo.validator.common.ValidationRequiredField;

import model4.SelectionItem;
import model4.SelectionOption;
import model4.ValueSelectionItem;

import validation4.NotBlank;
import validation4.NotNull;
import validation4.Valid;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class LoanApplicationViewModel extends SmsViewModel {

    @FieldValidation("loanType")
    private MutableLiveData<String> loanType = new MutableLiveData<>();
    @FieldValidation("creditType")
    private MutableLiveData<String> creditType = new MutableLiveData<>();

    @FieldValidation("institution")
    private MutableLiveData<String> institution = new MutableLiveData<>();

    @FieldValidation("approvedLimit")
    private MutableLiveData<BigDecimal> approvedLimit = new MutableLiveData<>();

    @ValidationRequiredField
    private MutableLiveData<Boolean> maturityRequired = new MutableLiveData<>();
    @FieldValidation("maturityRequired")
    @NotBlank(messageResId = 2131822818)
    private MutableLiveData<String> selectedMaturityText = new MutableLiveData<>();
    /**
     * Built by toOptions in populate, one option per ItemMaturity.
     */
    public List<SelectionOption<ValueSelectionItem>> maturityOptions;

    @ValidationRequiredField
    private MutableLiveData<Boolean> displayDateRequired = new MutableLiveData<>();
    @FieldValidation("displayDateRequired")
    @NotBlank(messageResId = 2131822818)
    private MutableLiveData<String> displayDateOfFirstPayment = new MutableLiveData<>();
    public final MutableLiveData<Date> startDate = new MutableLiveData<>();
    public final MutableLiveData<Date> endDate = new MutableLiveData<>();
    public final MutableLiveData<String> infoTitle = new MutableLiveData<>();

    @ValidationRequiredField
    private MutableLiveData<Boolean> selectedEmailRequired = new MutableLiveData<>();
    @FieldValidation("selectedEmailRequired")
    @ValueAnnotation("selectedEmailText")
    @NotNull(messageResId = 2131822818)
    private MutableLiveData<String> selectedEmailText = new MutableLiveData<>();
    /**
     * Filled in populate from the credit info's email list; a list of exactly one entry is
     * selected at once.
     */
    public ArrayList emailOptions;
    public SelectionItem selectedEmailOption;
    public String selectedEmail;

    //WorkInfoStart
    public final MutableLiveData<Boolean> hasWorkInfo = new MutableLiveData<>();
    /**
     * Set only when populate finds the working area visible; otherwise it stays null.
     */
    public ArrayList workStatusOptions;
    @ValidationRequiredField
    private MutableLiveData<Boolean> workStatusRequired = new MutableLiveData<>();
    @FieldValidation("workStatusRequired")
    @NotBlank(messageResId = 2131822818)
    private MutableLiveData<String> selectedWorkStatusText = new MutableLiveData<>();
    /**
     * Kept beside its display text because validateRequiredFields reads the option's data index
     * for the work area.
     */
    public final MutableLiveData<SelectionOption<ValueSelectionItem>> selectedWorkStatus = new MutableLiveData<>();

    @ValidationRequiredField
    private MutableLiveData<Boolean> retiredCustomerContractRequired = new MutableLiveData<>();
    @FieldValidation("retiredCustomerContractRequired")
    @ValueAnnotation("retiredCustomerContract")
    @Valid
    @NotNull(messageResId = 2131822816)
    private MutableLiveData<Boolean> retiredCustomerContract = new MutableLiveData<>();

    @ValidationRequiredField
    private MutableLiveData<Boolean> paymentPlanContractRequired = new MutableLiveData<>();
    @FieldValidation("paymentPlanContractRequired")
    @ValueAnnotation("paymentPlanContract")
    @Valid
    @NotNull(messageResId = 2131822816)
    private MutableLiveData<Boolean> paymentPlanContract = new MutableLiveData<>();

    @ValidationRequiredField
    private MutableLiveData<Boolean> loanAgreementContractRequired = new MutableLiveData<>();
    @FieldValidation("loanAgreementContractRequired")
    @ValueAnnotation("loanAgreementContract")
    @Valid
    @NotNull(messageResId = 2131822816)
    private MutableLiveData<Boolean> loanAgreementContract = new MutableLiveData<>();
    /**
     * These static accessors give the separate callback classes of this package access to private
     * contract fields, which they set to FALSE when a request fails.
     */
    public static MutableLiveData paymentPlanContractOf(LoanApplicationViewModel viewModel) {
        return viewModel.paymentPlanContract;
    }

    public static MutableLiveData displayDateOf(LoanApplicationViewModel viewModel) {
        return viewModel.displayDateOfFirstPayment;
    }

    public static MutableLiveData retiredCustomerContractOf(LoanApplicationViewModel viewModel) {
        return viewModel.retiredCustomerContract;
    }

    public static MutableLiveData loanAgreementContractOf(LoanApplicationViewModel viewModel) {
        return viewModel.loanAgreementContract;
    }
    /**
     * Starts false rather than null, so buildPaymentRequest passes a non-null postponed flag.
     */
    public final MutableLiveData<Boolean> insuranceFlag = new MutableLiveData<>(false);

    /**
     * Only when this holds the TRUE instance does validateRequiredFields make the account contract
     * required.
     */
    public final MutableLiveData<Boolean> accountContractFlag = new MutableLiveData<>();
    @ValidationRequiredField
    private MutableLiveData<Boolean> accountContractRequired = new MutableLiveData<>();
    @FieldValidation("accountContractRequired")
    @Valid
    @NotNull(messageResId = 2131822816)
    private MutableLiveData<Boolean> accountContract = new MutableLiveData<>();

    public static MutableLiveData accountContractOf(LoanApplicationViewModel viewModel) {
        return viewModel.accountContract;
    }
    /**
     * Public, unlike the other required flags; resetRequiredFlags clears it and
     * validateRequiredFields recomputes it.
     */
    @ValidationRequiredField
    public final MutableLiveData<Boolean> bmsRequired = new MutableLiveData<>();

    @FieldValidation("bmsRequired")
    @Valid
    @NotNull(messageResId = 2131822816)
    private MutableLiveData<Boolean> consumerCreditsBMS = new MutableLiveData<>();
    public static MutableLiveData consumerCreditsBmsOf(LoanApplicationViewModel viewModel) {
        return viewModel.consumerCreditsBMS;
    }

    @ValidationRequiredField
    private MutableLiveData<Boolean> bmsEtkRequired = new MutableLiveData<>();
    @FieldValidation("bmsEtkRequired")
    @Valid
    @NotNull(messageResId = 2131822816)
    private MutableLiveData<Boolean> bmsEtk = new MutableLiveData<>();
    public static  MutableLiveData bmsEtkOf(LoanApplicationViewModel viewModel) {
        return viewModel.bmsEtk;
    }

    @ValidationRequiredField
    private MutableLiveData<Boolean> foreignTaxSwitchRequired = new MutableLiveData<>();
    @FieldValidation("foreignTaxSwitchRequired")
    @Valid
    @NotNull(messageResId = 2131822816)
    private MutableLiveData<Boolean> foreignTaxSwitch = new MutableLiveData<>();



    /**
     * The retired, payment plan and loan agreement results are filled by their callbacks on
     * success.
     */
    public final MultiObserverLiveData<AgreementDocuments> retiredContractResult = new MultiObserverLiveData<>();
    public final MultiObserverLiveData<AgreementDocuments> paymentPlanResult = new MultiObserverLiveData<>();

    public final MultiObserverLiveData<AgreementDocuments> loanAgreementResult = new MultiObserverLiveData<>();

    public final MultiObserverLiveData<AgreementDocuments> accountContractResult = new MultiObserverLiveData<>();

    public final MultiObserverLiveData<AgreementDocuments> bmsContractResult = new MultiObserverLiveData<>();

    public final MultiObserverLiveData<AgreementDocuments> foreignTaxResult = new MultiObserverLiveData<>();

    /**
     * Written by ContractStatusCallback after sendEmail; consumerEligible FALSE makes both BMS
     * consents required in validateRequiredFields, while null does not.
     */
    public final MutableLiveData<Boolean> consumerEligible = new MutableLiveData<>();
    public final MutableLiveData<Boolean> bmsEligible = new MutableLiveData<>();

    /**
     * Set first in populate; validateRequiredFields dereferences it, so populate must run before
     * that method.
     */
    public final MutableLiveData<CreditApplicationInfo> creditInfo = new MutableLiveData<>();

    @ValidationRequiredField
    private MutableLiveData<Boolean> selectedAccountRequired = new MutableLiveData<>();
    @FieldValidation("selectedAccountRequired")
    @ValueAnnotation("selectedAccount")
    @NotNull(messageResId = 2131822818)
    private MutableLiveData<Integer> selectedAccount = new MutableLiveData<>();
    @FieldValidation("rezervAccNo")
    private MutableLiveData<String> rezervAccNo = new MutableLiveData<>();
    public final MultiObserverLiveData<LoanSummary> accountResponse = new MultiObserverLiveData<>();

    public final MutableLiveData<Boolean> loaded2 = new MutableLiveData<>();

    public final ArrayList<ItemInfo> accountList = new ArrayList();
    /**
     * Its item number is parsed as an integer and sent as the wallet preference index on
     * confirmation; with no selection, null is sent.
     */
    public final MutableLiveData<ItemInfo> selectedAccountOption = new MutableLiveData<>();

    public final MutableLiveData<Boolean> loadDone = new MutableLiveData<>();
    /**
     * Starts NON_SECURE and is replaced in the constructor by resolveSecurityMode; every request
     * converts it with toRequestMethod.
     */
    public PaymentRequests.PaymentMethod securityLevel;
    /**
     * Unboxed in validateRequiredFields, so it must not be null there; starts false and is updated
     * by the payment plan and retired contract callbacks.
     */
    public Boolean planEligible;
    public final MutableLiveData<Boolean> planStatus;
    /**
     * Set TRUE in populate and sent as the auto-payment flag in both request forms.
     */
    public Boolean termsAccepted;
    public final MutableLiveData<Boolean> isCustomerRetired;

    /**
     * Returns an empty list for null input; otherwise one SelectionOption per ItemMaturity in list
     * order, labelled with the maturity's toString and carrying the item as data. Maturities 12
     * and 24 give labels "12" and "24".
     */
    public static ArrayList toOptions(List maturityList) {
        ArrayList options = new ArrayList();
        if (maturityList == null) {
            return options;
        } else {
            Iterable items = (Iterable)maturityList;

            SelectionOption option;
            // The add is in the loop's update clause, so it runs after each body has built the
            // option.
            for(Iterator iterator = items.iterator(); iterator.hasNext(); options.add(option)) {
                ItemMaturity item = (ItemMaturity)iterator.next();
                option = new SelectionOption(item.getMaturity().toString(), null, item);
            }

            return options;
        }
    }



    /**
     * Sends the chosen account number with the current email text through changeSelectedAccount;
     * ContractStatusCallback later updates the eligibility flags.
     */
    public final void sendEmail(String dialogData) {
        EmailAccountForm request = new EmailAccountForm();
        request.setSelectedAccountNumber(dialogData);
        request.setEmail(this.selectedEmailText.getValue());
        this.enqueue2(storage.getAccountService().changeSelectedAccount(PaymentRequests.toRequestMethod(this.securityLevel), request), false, new ContractStatusCallback(this));
        // Contracts are reset right after enqueueing, without waiting for the reply, so each
        // agreement has to be accepted again.
        this.resetContracts();
    }

    /**
     * Sets all seven contract switches to the FALSE instance, which the == Boolean.FALSE checks
     * elsewhere treat as not accepted.
     */
    public final void resetContracts() {
        this.retiredCustomerContract.setValue(Boolean.FALSE);
        this.paymentPlanContract.setValue(Boolean.FALSE);
        this.loanAgreementContract.setValue(Boolean.FALSE);
        this.accountContract.setValue(Boolean.FALSE);
        this.consumerCreditsBMS.setValue(Boolean.FALSE);
        this.foreignTaxSwitch.setValue(Boolean.FALSE);
        this.bmsEtk.setValue(Boolean.FALSE);
    }


    /**
     * The manual assessment screen's picks (TalviZaManualAssessmentFragment and its listeners):
     * the colour of the picked account and the installment count chosen with a destination account.
     */
    public String selectedAccountColor;
    public final MutableLiveData<Integer> installment = new MutableLiveData<>();

    public final void setColor(String color) {
        this.selectedAccountColor = color;
    }

    public final MutableLiveData<Integer> getInstallment() {
        return this.installment;
    }

    public final MutableLiveData<Boolean> getAccountContract() {
        return this.accountContract;
    }

    public final MutableLiveData<BigDecimal> getApprovedLimit() {
        return this.approvedLimit;
    }

    public final MutableLiveData<Boolean> getBmsEtk() {
        return this.bmsEtk;
    }
    public final MutableLiveData<Boolean> getConsumerCreditsBMS() {
        return this.consumerCreditsBMS;
    }

    public final MutableLiveData<String> getCreditType() {
        return this.creditType;
    }
    public final MutableLiveData<String> getDisplayDateOfFirstPayment() {
        return this.displayDateOfFirstPayment;
    }

    public final MutableLiveData<Boolean> getForeignTaxSwitch() {
        return this.foreignTaxSwitch;
    }

    public final MutableLiveData<String> getInstitution() {
        return this.institution;
    }

    public final MutableLiveData<Boolean> getLoanAgreementContract() {
        return this.loanAgreementContract;
    }

    /**
     * Makes the gating contract required: the retired agreement for retired customers, otherwise
     * the payment plan. It then validates and either resets the loan agreement or fetches its
     * pre-information document. Flags not touched here keep the values that earlier calls set.
     */
    public final void loadLoanAgreement() {
        Boolean trueValue = Boolean.valueOf(true);
        if (trueValue.equals(this.isCustomerRetired.getValue())) {
            // Any retired contract that is not TRUE, including one never given a value, is made
            // required.
            if (!trueValue.equals(this.retiredCustomerContract.getValue())) {
                this.retiredCustomerContractRequired.setValue(trueValue);
            } else {
                this.retiredCustomerContractRequired.setValue(Boolean.FALSE);
            }
        } else if (this.paymentPlanContract.getValue() == Boolean.FALSE) {
            this.paymentPlanContractRequired.setValue(trueValue);
        } else {
            this.paymentPlanContractRequired.setValue(Boolean.FALSE);
        }

        // A failed validation sets the agreement back to FALSE instead of sending the request.
        if (!this.validate()) {
            this.loanAgreementContract.setValue(Boolean.FALSE);
        } else {
            this.enqueue2(storage.getAccountService().getLoanPreInformationAgreement(PaymentRequests.toRequestMethod(this.securityLevel)), false, new LoanAgreementCallback(this));
        }
    }

    public final MutableLiveData<Boolean> getPaymentPlanContract() {
        return this.paymentPlanContract;
    }
    /**
     * For retired customers only the retired agreement is made required, and only when it is
     * exactly FALSE; unlike loadLoanAgreement, null does not count. Other customers get
     * resetRequiredFlags, which can mark only maturity and first payment date.
     */
    public final void loadPaymentPlan() {

        Boolean trueValue = Boolean.valueOf(true);
        if (trueValue.equals(this.isCustomerRetired.getValue())) {
            if (this.retiredCustomerContract.getValue() == Boolean.FALSE) {
                this.retiredCustomerContractRequired.setValue(trueValue);
            } else {
                this.retiredCustomerContractRequired.setValue(Boolean.FALSE);
            }
        } else {
            this.resetRequiredFlags();
        }

        if (!this.validate()) {
            this.paymentPlanContract.setValue(Boolean.FALSE);
        } else {
            // Built only after validation passes; buildPaymentRequest parses the maturity text and
            // fails on null.
            InstallmentForm request = this.buildPaymentRequest();
            this.enqueue2(storage.getAccountService().getPaymentPlan(PaymentRequests.toRequestMethod(this.securityLevel), request), false, new PaymentPlanCallback(this));
        }
    }

    public final MutableLiveData<Boolean> getRetiredCustomerContract() {
        return this.retiredCustomerContract;
    }
    /**
     * Clears every required flag except maturity and first payment date, validates, and on success
     * requests the retired customer's agreement with the same installment form the payment plan
     * uses.
     */
    public final void loadRetiredContract() {

        this.resetRequiredFlags();
        if (!this.validate()) {
            this.retiredCustomerContract.setValue(Boolean.FALSE);
        } else {
            InstallmentForm request = this.buildPaymentRequest();
            this.enqueue2(storage.getAccountService().getAgreementForRetired(PaymentRequests.toRequestMethod(this.securityLevel), request), false, new RetiredContractCallback(this));
        }
    }
    public final MutableLiveData<String> getRezervAccNo() {
        return this.rezervAccNo;
    }

    public final MutableLiveData<Integer> getSelectedAccount() {
        return this.selectedAccount;
    }
    public final MutableLiveData<String> getSelectedEmailText() {
        return this.selectedEmailText;
    }

    public final MutableLiveData<String> getSelectedMaturityText() {
        return this.selectedMaturityText;
    }

    public final MutableLiveData<String> getSelectedWorkStatusText() {
        return this.selectedWorkStatusText;
    }



    /**
     * Copies the credit application into the LiveData fields and option lists, sets three
     * contracts to FALSE and finally tells observers that loading is done.
     */
    public final void populate(CreditApplicationInfo dialogData) {
        this.creditInfo.setValue(dialogData);
        // getCreditType must not be null, since it is trimmed.
        this.creditType.setValue(dialogData.getCreditType().trim());
        this.institution.setValue(dialogData.getInstitution());
        this.approvedLimit.setValue(dialogData.getShoppingAmount());
        this.maturityOptions = toOptions(dialogData.getMaturityList());
        List accountList = dialogData.getAccountList();
        ArrayList accountPairs = new ArrayList();
        if (accountList != null) {
            Iterator iterator = accountList.iterator();

            while(iterator.hasNext()) {
                DebitAccount acc = (DebitAccount)iterator.next();
                accountPairs.add(new SelectionOption(acc.getAccountNo().toString(), null, acc));
            }
        }
        this.displayDateOfFirstPayment.setValue(dialogData.getFirstInstallmentDate());
        this.startDate.setValue(dialogData.getMinReviseDate());
        this.endDate.setValue(dialogData.getMaxReviseDate());

        this.emailOptions = CommonUtils.toIndexedStrings(dialogData.getEmailList());
        // With exactly one address the option is picked at once, which fills selectedEmailText.
        if (this.emailOptions.size() == 1) {
            this.setSelectedEmailOption((SelectionItem)this.emailOptions.get(0));
        }

        this.termsAccepted = Boolean.valueOf(true);
        // Setting these to the FALSE instance makes the == Boolean.FALSE checks in
        // validateRequiredFields mark them required until they are accepted.
        this.paymentPlanContract.setValue(Boolean.FALSE);
        this.loanAgreementContract.setValue(Boolean.FALSE);
        this.accountContract.setValue(Boolean.FALSE);
        this.rezervAccNo.setValue(dialogData.getReserveAccountNo());
        Boolean work = dialogData.getWorkingAreaVisible();
        // Only the TRUE instance counts; null or false shows the short title and leaves
        // hasWorkInfo unset, which the TRUE.equals checks treat as no work info.
        if (work != null && dialogData.getWorkingAreaVisible() == Boolean.TRUE) {
            this.infoTitle.setValue("İletişim ve Çalışma Bilgileri");
            this.hasWorkInfo.setValue(Boolean.TRUE);
            this.workStatusOptions = SelectionOptionUtils.wrapAllIterating(dialogData.getFieldOfWorkList());

        } else {
            this.infoTitle.setValue("İletişim Bilgileri");
        }
        // The loading flags change only after every field is filled, so observers see a complete
        // form.
        this.loading.setValue(Boolean.FALSE);
        this.loaded2.setValue(Boolean.TRUE);
        this.loadDone.setValue(Boolean.TRUE);
        // Retired status is set last; the loaders read it to choose which contract is required.
        this.isCustomerRetired.setValue(dialogData.getRetiredCustomer());
    }

    public final void setSelectedEmail(String account) {
        this.selectedEmail = account;
        this.selectedEmailText.setValue(this.selectedEmail);
    }

    /**
     * A null option or a null label clears the text, which validateRequiredFields then reports as
     * a missing email.
     */
    public final void setSelectedEmailOption(SelectionItem option) {
        this.selectedEmailOption = option;
        if (this.selectedEmailOption != null && this.selectedEmailOption.getLabel() != null) {
            this.selectedEmailText.setValue(this.selectedEmailOption.getLabel());
        } else {
            this.selectedEmailText.setValue((String)null);
        }

    }

    /**
     * Choosing another maturity sets the payment plan contract back to FALSE, since the plan was
     * fetched for the old installment count; a null option clears the text.
     */
    public final void setSelectedMaturity(SelectionOption<ValueSelectionItem> option) {
        this.paymentPlanContract.setValue(Boolean.FALSE);
        this.selectedMaturityText.setValue(option != null ? option.getDisplayText() : null);
    }

    public final void setSelectedWorkStatus(SelectionOption<ValueSelectionItem> option) {
        this.selectedWorkStatus.setValue(option);
        this.selectedWorkStatusText.setValue(option != null ? option.getDisplayText() : null);
    }



    /**
     * Gathers first payment date, installment count, email, auto-payment and postponed flag from
     * the current state.
     */
    public final InstallmentForm buildPaymentRequest() {
        InstallmentForm form = new InstallmentForm();
        form.setFirstInstallmentDate(this.displayDateOfFirstPayment.getValue());
        String text = this.selectedMaturityText.getValue();
        // The maturity text must be an integer string: "12" gives 12 installments, while null or
        // non-numeric text throws NumberFormatException.
        form.setInstallmentCount(Integer.parseInt(text));
        text = this.selectedEmailText.getValue();
        form.setSelectedEmail(text);
        form.setAutoPayment(this.termsAccepted);
        form.setPostponedEnabled(this.insuranceFlag.getValue());
        return form;
    }

    /**
     * Maturity and first payment date become required only while still null; every other required
     * flag is cleared, so no other field is marked required for the next validate().
     */
    public final void resetRequiredFlags() {
        if (this.selectedMaturityText.getValue() == null) {
            this.maturityRequired.setValue(Boolean.TRUE);
        } else {
            this.maturityRequired.setValue(Boolean.FALSE);
        }

        if (this.displayDateOfFirstPayment.getValue() == null) {
            this.displayDateRequired.setValue(Boolean.TRUE);
        } else {
            this.displayDateRequired.setValue(Boolean.FALSE);
        }

        this.selectedEmailRequired.setValue(Boolean.FALSE);
        this.selectedAccountRequired.setValue(Boolean.FALSE);
        this.retiredCustomerContractRequired.setValue(Boolean.FALSE);
        this.paymentPlanContractRequired.setValue(Boolean.FALSE);
        this.loanAgreementContractRequired.setValue(Boolean.FALSE);
        this.accountContractRequired.setValue(Boolean.FALSE);
        this.bmsRequired.setValue(false);
        this.foreignTaxSwitchRequired.setValue(Boolean.FALSE);
        this.bmsEtkRequired.setValue(Boolean.FALSE);
        this.workStatusRequired.setValue(Boolean.FALSE);
    }

    /**
     * Recomputes each required flag from current state. When validation passes, it either reports
     * plan ineligibility through planStatus or sends the final confirmation. creditInfo must
     * already be set by populate.
     */
    public final void validateRequiredFields() {

        if (this.selectedMaturityText.getValue() == null) {
            this.maturityRequired.setValue(Boolean.TRUE);
        } else {
            this.maturityRequired.setValue(Boolean.FALSE);
        }

        if (this.displayDateOfFirstPayment.getValue() == null) {
            this.displayDateRequired.setValue(Boolean.TRUE);
        } else {
            this.displayDateRequired.setValue(Boolean.FALSE);
        }

        Boolean trueValue = Boolean.valueOf(true);
        CreditApplicationInfo info = this.creditInfo.getValue();
        // The account must be picked only when the credit info shows the account list; a null
        // visibility counts as hidden.
        if (trueValue.equals(info.getAccountListVisibility()) && this.selectedAccount.getValue() == null) {
            this.selectedAccountRequired.setValue(trueValue);
        } else {
            this.selectedAccountRequired.setValue(Boolean.FALSE);
        }

        if (this.selectedEmailText.getValue() == null) {
            this.selectedEmailRequired.setValue(trueValue);
        } else {
            this.selectedEmailRequired.setValue(Boolean.FALSE);
        }

        if (this.paymentPlanContract.getValue() == Boolean.FALSE) {
            this.paymentPlanContractRequired.setValue(trueValue);
        } else {
            this.paymentPlanContractRequired.setValue(Boolean.FALSE);
        }

        if (this.loanAgreementContract.getValue() == Boolean.FALSE) {
            this.loanAgreementContractRequired.setValue(trueValue);
        } else {
            this.loanAgreementContractRequired.setValue(Boolean.FALSE);
        }

        // == trueValue compares references; it matches because Boolean.valueOf(true) returns the
        // cached TRUE instance.
        if (this.accountContractFlag.getValue() == trueValue && this.accountContract.getValue() == Boolean.FALSE) {
            this.accountContractRequired.setValue(trueValue);
        } else {
            this.accountContractRequired.setValue(Boolean.FALSE);
        }

        // BMS consent is needed when the BMS document is invalid or the consumer is not eligible,
        // unless the consent is already TRUE. Example: document valid FALSE, consumerEligible null
        // and consent null give required TRUE. Document valid TRUE with consumerEligible null
        // gives FALSE.
        if ((this.creditInfo.getValue().getBmsDocumentValid() == Boolean.FALSE ||
                this.consumerEligible.getValue() == Boolean.FALSE) &&
                this.consumerCreditsBMS.getValue() != trueValue) {

            this.bmsRequired.setValue(trueValue);
        } else {
            this.bmsRequired.setValue(Boolean.FALSE);
        }

        // Same condition as the BMS consent, applied to the ETK switch.
        if (this.bmsEtk.getValue() != trueValue &&
                (this.creditInfo.getValue().getBmsDocumentValid() == Boolean.FALSE ||
                this.consumerEligible.getValue() == Boolean.FALSE) ) {
            this.bmsEtkRequired.setValue(trueValue);
        } else {
            this.bmsEtkRequired.setValue(Boolean.FALSE);
        }
        if (trueValue.equals(this.hasWorkInfo.getValue())) {
            if (this.selectedWorkStatusText.getValue() != null) {
                this.workStatusRequired.setValue(Boolean.FALSE);
            } else {
                this.workStatusRequired.setValue(trueValue);
            }
        } else {
            this.workStatusRequired.setValue(Boolean.FALSE);
        }

        // A failed validation returns without touching planStatus.
        if (!this.validate()) {
            return;
        } else if (!this.planEligible) {
            this.planStatus.setValue(Boolean.FALSE);
        } else {
            Integer accountNo;
            // itemNo must parse as an integer; with no account option selected the index is sent
            // as null.
            accountNo = this.selectedAccountOption.getValue() != null ? Integer.parseInt(this.selectedAccountOption.getValue().getItemNo()):null;
            PaymentSettingsForm form = new PaymentSettingsForm();
            form.setAutoPayment(this.termsAccepted);
            form.setSelectedWalletPreferenceServerIndex(accountNo);
            form.setSelectedEmail(this.selectedEmailText.getValue());
            form.allowMarketing();
            // The work area index is sent only when work info is shown and a status was chosen;
            // the status option's data supplies the index.
            if (trueValue.equals(this.hasWorkInfo.getValue()) && this.selectedWorkStatusText.getValue() != null) {
                form.setSelectedWorkAreaIndex(this.selectedWorkStatus.getValue().getData().getIndex());
            }

            this.enqueue2(storage.getAccountService().confirmCreditApplication(PaymentRequests.toRequestMethod(this.securityLevel), form), false, new ResultCallback(this));
        }

    }

    /**
     * planStatus and isCustomerRetired are created before populate, which writes
     * isCustomerRetired; loading goes TRUE here and populate sets it back to FALSE.
     */
    public LoanApplicationViewModel(Boolean isOperatorCustomer, CreditApplicationInfo creditApplicationInfo,Boolean hasOperatorToken) {
        super();
        this.planStatus = new MutableLiveData();
        this.isCustomerRetired = new MutableLiveData(false);

        securityLevel = PaymentRequests.PaymentMethod.NON_SECURE;
        planEligible = false;
        this.loading.setValue(true);
        // Replaces the NON_SECURE default with the mode derived from the operator flags.
        securityLevel = PaymentRequests.resolveSecurityMode(isOperatorCustomer,hasOperatorToken);
        populate(creditApplicationInfo);
    }



    /**
     * Same setup without populate: until populate is called, creditInfo stays null and loading
     * stays TRUE.
     */
    public LoanApplicationViewModel(Boolean isOperatorCustomer, Boolean hasOperatorToken) {
        super();
        this.planStatus = new MutableLiveData();
        this.isCustomerRetired = new MutableLiveData(false);

        securityLevel = PaymentRequests.PaymentMethod.NON_SECURE;
        planEligible = false;
        this.loading.setValue(true);
        securityLevel = PaymentRequests.resolveSecurityMode(isOperatorCustomer,hasOperatorToken);
    }

}
