package app.loan;

import androidx.lifecycle.t_2;

import app.assessment.EmailAccountForm;
import app.assessment.InstallmentForm;
import app.assessment.PaymentSettingsForm;
import app.bootstrap.CommonUtils;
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

/**
 * Holds the loan application form state. Each validated value is paired with a Boolean required
 * flag. The load methods and validateRequiredFields compute those flags before calling validate(),
 * so which fields get checked depends on the flags at that moment.
 */
public final class LoanApplicationViewModel extends SmsViewModel {

    @FieldValidation("loanType")
    private t_2<String> loanType = new t_2<>();
    @FieldValidation("creditType")
    private t_2<String> creditType = new t_2<>();

    @FieldValidation("institution")
    private t_2<String> institution = new t_2<>();

    @FieldValidation("approvedLimit")
    private t_2<BigDecimal> approvedLimit = new t_2<>();

    @ValidationRequiredField
    private t_2<Boolean> maturityRequired = new t_2<>();
    @FieldValidation("maturityRequired")
    @NotBlank(messageResId = 2131822818)
    private t_2<String> selectedMaturityText = new t_2<>();
    public List<SelectionOption<ValueSelectionItem>> maturityOptions;

    @ValidationRequiredField
    private t_2<Boolean> displayDateRequired = new t_2<>();
    @FieldValidation("displayDateRequired")
    @NotBlank(messageResId = 2131822818)
    private t_2<String> displayDateOfFirstPayment = new t_2<>();
    public final t_2<Date> startDate = new t_2<>();
    public final t_2<Date> endDate = new t_2<>();
    public final t_2<String> infoTitle = new t_2<>();

    @ValidationRequiredField
    private t_2<Boolean> selectedEmailRequired = new t_2<>();
    @FieldValidation("selectedEmailRequired")
    @ValueAnnotation("selectedEmailText")
    @NotNull(messageResId = 2131822818)
    private t_2<String> selectedEmailText = new t_2<>();
    public ArrayList emailOptions;
    public SelectionItem selectedEmailOption;
    public String selectedEmail;

    //WorkInfoStart
    public final t_2<Boolean> hasWorkInfo = new t_2<>();
    public ArrayList workStatusOptions;
    @ValidationRequiredField
    private t_2<Boolean> workStatusRequired = new t_2<>();
    @FieldValidation("workStatusRequired")
    @NotBlank(messageResId = 2131822818)
    private t_2<String> selectedWorkStatusText = new t_2<>();
    public final t_2<SelectionOption<ValueSelectionItem>> selectedWorkStatus = new t_2<>();

    @ValidationRequiredField
    private t_2<Boolean> retiredCustomerContractRequired = new t_2<>();
    @FieldValidation("retiredCustomerContractRequired")
    @ValueAnnotation("retiredCustomerContract")
    @Valid
    @NotNull(messageResId = 2131822816)
    private t_2<Boolean> retiredCustomerContract = new t_2<>();

    @ValidationRequiredField
    private t_2<Boolean> paymentPlanContractRequired = new t_2<>();
    @FieldValidation("paymentPlanContractRequired")
    @ValueAnnotation("paymentPlanContract")
    @Valid
    @NotNull(messageResId = 2131822816)
    private t_2<Boolean> paymentPlanContract = new t_2<>();

    @ValidationRequiredField
    private t_2<Boolean> loanAgreementContractRequired = new t_2<>();
    @FieldValidation("loanAgreementContractRequired")
    @ValueAnnotation("loanAgreementContract")
    @Valid
    @NotNull(messageResId = 2131822816)
    private t_2<Boolean> loanAgreementContract = new t_2<>();
    /**
     * These static accessors let the callback classes in this package reach the private contract
     * fields, for example to pass FALSE back on a failed request.
     */
    public static t_2 paymentPlanContractOf(LoanApplicationViewModel viewModel) {
        return viewModel.paymentPlanContract;
    }

    public static t_2 displayDateOf(LoanApplicationViewModel viewModel) {
        return viewModel.displayDateOfFirstPayment;
    }

    public static t_2 retiredCustomerContractOf(LoanApplicationViewModel viewModel) {
        return viewModel.retiredCustomerContract;
    }

    public static t_2 loanAgreementContractOf(LoanApplicationViewModel viewModel) {
        return viewModel.loanAgreementContract;
    }
    /**
     * Created with false. buildPaymentRequest sends it as the postponed-enabled setting.
     */
    public final t_2<Boolean> insuranceFlag = new t_2<>(false);

    public final t_2<Boolean> accountContractFlag = new t_2<>();
    @ValidationRequiredField
    private t_2<Boolean> accountContractRequired = new t_2<>();
    @FieldValidation("accountContractRequired")
    @Valid
    @NotNull(messageResId = 2131822816)
    private t_2<Boolean> accountContract = new t_2<>();

    public static t_2 accountContractOf(LoanApplicationViewModel viewModel) {
        return viewModel.accountContract;
    }
    public final t_2<Boolean> bmsRequired = new t_2<>();

    @FieldValidation("consumerCreditsBMSRequired")
    @Valid
    @NotNull(messageResId = 2131822816)
    private t_2<Boolean> consumerCreditsBMS = new t_2<>();
    public static t_2 consumerCreditsBmsOf(LoanApplicationViewModel viewModel) {
        return viewModel.consumerCreditsBMS;
    }

    @ValidationRequiredField
    private t_2<Boolean> bmsEtkRequired = new t_2<>();
    @FieldValidation("bmsEtkRequired")
    @Valid
    @NotNull(messageResId = 2131822816)
    private t_2<Boolean> bmsEtk = new t_2<>();
    public static  t_2 bmsEtkOf(LoanApplicationViewModel viewModel) {
        return viewModel.bmsEtk;
    }

    @ValidationRequiredField
    private t_2<Boolean> foreignTaxSwitchRequired = new t_2<>();
    @FieldValidation("foreignTaxSwitchRequired")
    @Valid
    @NotNull(messageResId = 2131822816)
    private t_2<Boolean> foreignTaxSwitch = new t_2<>();



    public final MultiObserverLiveData<AgreementDocuments> retiredContractResult = new MultiObserverLiveData<>();
    public final MultiObserverLiveData<AgreementDocuments> paymentPlanResult = new MultiObserverLiveData<>();

    public final MultiObserverLiveData<AgreementDocuments> loanAgreementResult = new MultiObserverLiveData<>();

    public final MultiObserverLiveData<AgreementDocuments> accountContractResult = new MultiObserverLiveData<>();

    public final MultiObserverLiveData<AgreementDocuments> bmsContractResult = new MultiObserverLiveData<>();

    public final MultiObserverLiveData<AgreementDocuments> foreignTaxResult = new MultiObserverLiveData<>();

    public final t_2<Boolean> consumerEligible = new t_2<>();
    public final t_2<Boolean> bmsEligible = new t_2<>();

    public final t_2<CreditApplicationInfo> creditInfo = new t_2<>();

    @ValidationRequiredField
    private t_2<Boolean> selectedAccountRequired = new t_2<>();
    @FieldValidation("selectedAccountRequired")
    @ValueAnnotation("selectedAccount")
    @NotNull(messageResId = 2131822818)
    private t_2<Integer> selectedAccount = new t_2<>();
    @FieldValidation("rezervAccNo")
    private t_2<String> rezervAccNo = new t_2<>();
    public final MultiObserverLiveData<LoanSummary> accountResponse = new MultiObserverLiveData<>();

    public final t_2<Boolean> loaded2 = new t_2<>();

    public final ArrayList<ItemInfo> accountList = new ArrayList();
    public final t_2<ItemInfo> selectedAccountOption = new t_2<>();

    public final t_2<Boolean> loadDone = new t_2<>();
    public PaymentRequests.PaymentMethod securityLevel;
    public Boolean planEligible;
    public final t_2<Boolean> planStatus;
    public Boolean termsAccepted;
    public final t_2<Boolean> isCustomerRetired;

    /**
     * A null list gives an empty list, never null. Every element must be an ItemMaturity, or the
     * cast throws ClassCastException.
     */
    public static ArrayList toOptions(List maturityList) {
        ArrayList options = new ArrayList();
        if (maturityList == null) {
            return options;
        } else {
            Iterable items = (Iterable)maturityList;

            SelectionOption option;
            // The option built in the body is added in the loop's update clause, so one option is
            // added per element, in list order.
            for(Iterator iterator = items.iterator(); iterator.hasNext(); options.add(option)) {
                ItemMaturity item = (ItemMaturity)iterator.next();
                // The first argument is the maturity as text, so a maturity of 12 gives "12".
                // buildPaymentRequest later parses the selected maturity text with
                // Integer.parseInt.
                option = new SelectionOption(((ItemMaturity)item).getMaturity().toString(), null, item);
            }

            return options;
        }
    }



    /**
     * Sends the chosen email with the given account number, using the security level derived in
     * the constructor.
     */
    public final void sendEmail(String dialogData) {
        EmailAccountForm request = new EmailAccountForm();
        request.setSelectedAccountNumber(dialogData);
        request.setEmail((String)this.selectedEmailText.d());
        this.enqueue2(ApiProvider.getApi().postEmail(PaymentRequests.toRequestMethod(this.securityLevel), request), false, new ContractStatusCallback(this));
        // The contracts are reset right after the call, whatever outcome ContractStatusCallback
        // later handles.
        this.resetContracts();
    }

    /**
     * Passes Boolean.FALSE to every contract field, including foreignTaxSwitch and bmsEtk, which
     * populate leaves alone.
     */
    public final void resetContracts() {
        this.retiredCustomerContract.l(Boolean.FALSE);
        this.paymentPlanContract.l(Boolean.FALSE);
        this.loanAgreementContract.l(Boolean.FALSE);
        this.accountContract.l(Boolean.FALSE);
        this.consumerCreditsBMS.l(Boolean.FALSE);
        this.foreignTaxSwitch.l(Boolean.FALSE);
        this.bmsEtk.l(Boolean.FALSE);
    }


    public final t_2<Boolean> getAccountContract() {
        return this.accountContract;
    }

    public final t_2<BigDecimal> getApprovedLimit() {
        return this.approvedLimit;
    }

    public final t_2<Boolean> getBmsEtk() {
        return this.bmsEtk;
    }
    public final t_2<Boolean> getConsumerCreditsBMS() {
        return this.consumerCreditsBMS;
    }

    public final t_2<String> getCreditType() {
        return this.creditType;
    }
    public final t_2<String> getDisplayDateOfFirstPayment() {
        return this.displayDateOfFirstPayment;
    }

    public final t_2<Boolean> getForeignTaxSwitch() {
        return this.foreignTaxSwitch;
    }

    public final t_2<String> getInstitution() {
        return this.institution;
    }

    public final t_2<Boolean> getLoanAgreementContract() {
        return this.loanAgreementContract;
    }

    /**
     * A retired customer must have the retired contract accepted before the agreement can load.
     * Any other customer must have the payment plan contract accepted instead.
     */
    public final void loadLoanAgreement() {
        Boolean trueValue = Boolean.valueOf(true);
        if (trueValue.equals(this.isCustomerRetired.d())) {
            // The comparison is by identity with Boolean.FALSE, so a retired contract that was
            // never given a value is not made required.
            if (this.retiredCustomerContract.d() == Boolean.FALSE) {
                this.retiredCustomerContractRequired.l(trueValue);
            } else {
                this.retiredCustomerContractRequired.l(Boolean.FALSE);
            }
        } else if (this.paymentPlanContract.d() == Boolean.FALSE) {
            this.paymentPlanContractRequired.l(trueValue);
        } else {
            this.paymentPlanContractRequired.l(Boolean.FALSE);
        }

        // When validation fails, the agreement field gets FALSE and no request is sent.
        if (!this.validate()) {
            this.loanAgreementContract.l(Boolean.FALSE);
        } else {
            this.enqueue2(ApiProvider.getApi().getLoanAgreement(PaymentRequests.toRequestMethod(this.securityLevel)), false, new LoanAgreementCallback(this));
        }
    }

    public final t_2<Boolean> getPaymentPlanContract() {
        return this.paymentPlanContract;
    }
    /**
     * For a retired customer only the retired contract flag is recomputed. Otherwise
     * resetRequiredFlags limits the check to maturity and first payment date.
     */
    public final void loadPaymentPlan() {

        Boolean trueValue = Boolean.valueOf(true);
        if (trueValue.equals(this.isCustomerRetired.d())) {
            if (this.retiredCustomerContract.d() == Boolean.FALSE) {
                this.retiredCustomerContractRequired.l(trueValue);
            } else {
                this.retiredCustomerContractRequired.l(Boolean.FALSE);
            }
        } else {
            this.resetRequiredFlags();
        }

        if (!this.validate()) {
            this.paymentPlanContract.l(Boolean.FALSE);
        } else {
            InstallmentForm request = this.buildPaymentRequest();
            this.enqueue2(ApiProvider.getApi().getPaymentPlan(PaymentRequests.toRequestMethod(this.securityLevel), request), false, new PaymentPlanCallback(this));
        }
    }

    public final t_2<Boolean> getRetiredCustomerContract() {
        return this.retiredCustomerContract;
    }
    /**
     * Only maturity and first payment date are required here, because resetRequiredFlags clears
     * every other flag.
     */
    public final void loadRetiredContract() {

        this.resetRequiredFlags();
        if (!this.validate()) {
            this.retiredCustomerContract.l(Boolean.FALSE);
        } else {
            InstallmentForm request = this.buildPaymentRequest();
            this.enqueue2(ApiProvider.getApi().getRetiredContract(PaymentRequests.toRequestMethod(this.securityLevel), request), false, new RetiredContractCallback(this));
        }
    }
    public final t_2<String> getRezervAccNo() {
        return this.rezervAccNo;
    }

    public final t_2<Integer> getSelectedAccount() {
        return this.selectedAccount;
    }
    public final t_2<String> getSelectedEmailText() {
        return this.selectedEmailText;
    }

    public final t_2<String> getSelectedMaturityText() {
        return this.selectedMaturityText;
    }

    public final t_2<String> getSelectedWorkStatusText() {
        return this.selectedWorkStatusText;
    }



    /**
     * Copies the server data into the form and clears the payment plan, agreement and account
     * contracts, so a new application never starts with them accepted.
     */
    public final void populate(CreditApplicationInfo dialogData) {
        this.creditInfo.l(dialogData);
        // A null credit type makes trim() throw NullPointerException.
        this.creditType.l(dialogData.getCreditType().trim());
        this.institution.l(dialogData.getInstitution());
        this.approvedLimit.l(dialogData.getShoppingAmount());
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
        this.displayDateOfFirstPayment.l(dialogData.getFirstInstallmentDate());
        this.startDate.l(dialogData.getMinReviseDate());
        this.endDate.l(dialogData.getMaxReviseDate());

        this.emailOptions = CommonUtils.toIndexedStrings(dialogData.getEmailList());
        // With exactly one email on offer it is preselected. With zero or several, the choice is
        // left empty.
        if (this.emailOptions.size() == 1) {
            this.setSelectedEmailOption((SelectionItem)this.emailOptions.get(0));
        }

        // Starts as true and is sent as the auto-payment setting in both request forms.
        this.termsAccepted = Boolean.valueOf(true);
        this.paymentPlanContract.l(Boolean.FALSE);
        this.loanAgreementContract.l(Boolean.FALSE);
        this.accountContract.l(Boolean.FALSE);
        this.rezervAccNo.l(dialogData.getReserveAccountNo());
        Boolean work = dialogData.getWorkingAreaVisible();
        // The comparison is by identity with Boolean.TRUE, so only that instance turns on the work
        // section and its options.
        if (work != null && dialogData.getWorkingAreaVisible() == Boolean.TRUE) {
            this.infoTitle.l("İletişim ve Çalışma Bilgileri");
            this.hasWorkInfo.l(Boolean.TRUE);
            this.workStatusOptions = CommonUtils.wrapAllIterating(dialogData.getFieldOfWorkList());

        } else {
            this.infoTitle.l("İletişim Bilgileri");
        }
        this.loading.l(Boolean.FALSE);
        this.loaded2.l(Boolean.TRUE);
        this.loadDone.l(Boolean.TRUE);
        this.isCustomerRetired.l(dialogData.getRetiredCustomer());
    }

    public final void setSelectedEmail(String account) {
        this.selectedEmail = account;
        this.selectedEmailText.l(this.selectedEmail);
    }

    public final void setSelectedEmailOption(SelectionItem option) {
        this.selectedEmailOption = option;
        if (this.selectedEmailOption != null && this.selectedEmailOption.getLabel() != null) {
            this.selectedEmailText.l(this.selectedEmailOption.getLabel());
        } else {
            this.selectedEmailText.l((String)null);
        }

    }

    /**
     * A new maturity changes the installment count sent in buildPaymentRequest, so any accepted
     * payment plan is withdrawn.
     */
    public final void setSelectedMaturity(SelectionOption<ValueSelectionItem> option) {
        this.paymentPlanContract.l(Boolean.FALSE);
        this.selectedMaturityText.l(option != null ? option.getDisplayText() : null);
    }

    public final void setSelectedWorkStatus(SelectionOption<ValueSelectionItem> option) {
        this.selectedWorkStatus.l(option);
        this.selectedWorkStatusText.l(option != null ? option.getDisplayText() : null);
    }



    /**
     * Both callers here build this form only after validate() succeeds.
     */
    public final InstallmentForm buildPaymentRequest() {
        InstallmentForm form = new InstallmentForm();
        form.setFirstInstallmentDate((String)this.displayDateOfFirstPayment.d());
        String text = (String)this.selectedMaturityText.d();
        // Integer.parseInt throws NumberFormatException if the maturity text is null or not a
        // whole number.
        form.setInstallmentCount(Integer.parseInt(text));
        text = (String)this.selectedEmailText.d();
        form.setSelectedEmail(text);
        form.setAutoPayment(this.termsAccepted);
        form.setPostponedEnabled(this.insuranceFlag.d());
        return form;
    }

    /**
     * Requires only the maturity and first payment date, and only while they are missing. Every
     * other required flag is cleared.
     */
    public final void resetRequiredFlags() {
        if (this.selectedMaturityText.d() == null) {
            this.maturityRequired.l(Boolean.TRUE);
        } else {
            this.maturityRequired.l(Boolean.FALSE);
        }

        if (this.displayDateOfFirstPayment.d() == null) {
            this.displayDateRequired.l(Boolean.TRUE);
        } else {
            this.displayDateRequired.l(Boolean.FALSE);
        }

        this.selectedEmailRequired.l(Boolean.FALSE);
        this.selectedAccountRequired.l(Boolean.FALSE);
        this.retiredCustomerContractRequired.l(Boolean.FALSE);
        this.paymentPlanContractRequired.l(Boolean.FALSE);
        this.loanAgreementContractRequired.l(Boolean.FALSE);
        this.accountContractRequired.l(Boolean.FALSE);
        this.bmsRequired.l(false);
        this.foreignTaxSwitchRequired.l(Boolean.FALSE);
        this.bmsEtkRequired.l(Boolean.FALSE);
        this.workStatusRequired.l(Boolean.FALSE);
    }

    /**
     * Recomputes every required flag, then validates. The settings request is sent only when
     * validation passes and planEligible is true.
     */
    public final void validateRequiredFields() {

        if (this.selectedMaturityText.d() == null) {
            this.maturityRequired.l(Boolean.TRUE);
        } else {
            this.maturityRequired.l(Boolean.FALSE);
        }

        if (this.displayDateOfFirstPayment.d() == null) {
            this.displayDateRequired.l(Boolean.TRUE);
        } else {
            this.displayDateRequired.l(Boolean.FALSE);
        }

        Boolean trueValue = Boolean.valueOf(true);
        // This expects populate to have supplied creditInfo, because it is dereferenced here and
        // below without a null check.
        CreditApplicationInfo info = (CreditApplicationInfo)this.creditInfo.d();
        if (trueValue.equals(((CreditApplicationInfo) info).getAccountListVisibility()) && this.selectedAccount.d() == null) {
            this.selectedAccountRequired.l(trueValue);
        } else {
            this.selectedAccountRequired.l(Boolean.FALSE);
        }

        if (this.selectedEmailText.d() == null) {
            this.selectedEmailRequired.l(trueValue);
        } else {
            this.selectedEmailRequired.l(Boolean.FALSE);
        }

        // A null contract is not == Boolean.FALSE, so only an explicitly withdrawn contract is
        // made required.
        if (this.paymentPlanContract.d() == Boolean.FALSE) {
            this.paymentPlanContractRequired.l(trueValue);
        } else {
            this.paymentPlanContractRequired.l(Boolean.FALSE);
        }

        if (this.loanAgreementContract.d() == Boolean.FALSE) {
            this.loanAgreementContractRequired.l(trueValue);
        } else {
            this.loanAgreementContractRequired.l(Boolean.FALSE);
        }

        // Identity comparison: only the cached Boolean.TRUE instance in accountContractFlag
        // demands the account contract.
        if (this.accountContractFlag.d() == trueValue && this.accountContract.d() == Boolean.FALSE) {
            this.accountContractRequired.l(trueValue);
        } else {
            this.accountContractRequired.l(Boolean.FALSE);
        }

        // BMS consent is needed when the BMS document is invalid or the consumer is not eligible,
        // unless consent is already the TRUE instance.
        if ((((CreditApplicationInfo) this.creditInfo.d()).getBmsDocumentValid() == Boolean.FALSE ||
                this.consumerEligible.d() == Boolean.FALSE) &&
                this.consumerCreditsBMS.d() != trueValue) {

            this.bmsRequired.l(trueValue);
        } else {
            this.bmsRequired.l(Boolean.FALSE);
        }

        // Uses the same condition as the BMS check above, applied to the ETK consent.
        if (this.bmsEtk.d() != trueValue &&
                (((CreditApplicationInfo) this.creditInfo.d()).getBmsDocumentValid() == Boolean.FALSE ||
                this.consumerEligible.d() == Boolean.FALSE) ) {
            this.bmsEtkRequired.l(trueValue);
        } else {
            this.bmsEtkRequired.l(Boolean.FALSE);
        }
        if (trueValue.equals(this.hasWorkInfo.d())) {
            if (this.selectedWorkStatusText.d() != null) {
                this.workStatusRequired.l(Boolean.FALSE);
            } else {
                this.workStatusRequired.l(trueValue);
            }
        } else {
            this.workStatusRequired.l(Boolean.FALSE);
        }

        // On failed validation nothing changes here except the required flags.
        if (!this.validate()) {
            return;
        } else if (!this.planEligible) {
            this.planStatus.l(Boolean.FALSE);
        } else {
            Integer accountNo;
            // The selected item number is parsed into the wallet index, for example "3" becomes 3.
            // It is null when no account is selected.
            accountNo = this.selectedAccountOption.d() != null ? Integer.parseInt(((ItemInfo)this.selectedAccountOption.d()).getItemNo()):null;
            PaymentSettingsForm form = new PaymentSettingsForm();
            form.setAutoPayment(this.termsAccepted);
            form.setSelectedWalletPreferenceServerIndex(accountNo);
            form.setSelectedEmail((String)this.selectedEmailText.d());
            form.allowMarketing();
            // The work area index is sent only when the work section is shown and a status has
            // been chosen.
            if (trueValue.equals(this.hasWorkInfo.d()) && this.selectedWorkStatusText.d() != null) {
                form.setSelectedWorkAreaIndex(this.selectedWorkStatus.d().getData().getIndex());
            }

            this.enqueue2(ApiProvider.getApi().paymentSettingsRequest(PaymentRequests.toRequestMethod(this.securityLevel), form), false, new ResultCallback(this));
        }

    }

    /**
     * The final fields are created before populate runs, because populate writes
     * isCustomerRetired.
     */
    public LoanApplicationViewModel(Boolean isOperatorCustomer, CreditApplicationInfo creditApplicationInfo,Boolean hasOperatorToken) {
        super();
        this.planStatus = new t_2();
        this.isCustomerRetired = new t_2(false);

        // This NON_SECURE default is replaced two lines down by the level derived from the
        // operator flags.
        securityLevel = PaymentRequests.PaymentMethod.NON_SECURE;
        planEligible = false;
        this.loading.l(true);
        securityLevel = PaymentRequests.fromFlags(isOperatorCustomer,hasOperatorToken);
        populate(creditApplicationInfo);
    }



    /**
     * Does not call populate, so creditInfo stays empty until populate is called.
     * validateRequiredFields relies on creditInfo.
     */
    public LoanApplicationViewModel(Boolean isOperatorCustomer, Boolean hasOperatorToken) {
        super();
        this.planStatus = new t_2();
        this.isCustomerRetired = new t_2(false);

        securityLevel = PaymentRequests.PaymentMethod.NON_SECURE;
        planEligible = false;
        this.loading.l(true);
        securityLevel = PaymentRequests.fromFlags(isOperatorCustomer,hasOperatorToken);
    }

}
