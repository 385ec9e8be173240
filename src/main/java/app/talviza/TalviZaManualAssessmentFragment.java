/*
 * Drives a loan application form: onCreateView inflates the binding, obtains a
 * LoanApplicationViewModel and either populates it from existing credit info or requests that
 * info, then onActivityCreated registers observers on the model. When loaded2 fires, the form's
 * visibility and listeners are configured from the assessment; flag LiveData values start document
 * requests, and each document result opens an HTML dialog. The listener classes reach back through
 * the public binding, viewModel and assessment fields, so they assume onCreateView has run and,
 * for assessment, that loading has finished. An accountResponse value moves on to
 * LoanConfirmFragment.
 */
package app.talviza;

import io.codevo.wallet.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import wallet.callback.CallbackAdapter;
import app.config.AppConfig;
import app.creditcard.DraftKeyClickListener;
import app.creditcard.ResultHandler;
import app.deeplink.CardNavigationRoutes;
import inflate.BindingInflater;
import app.databinding.PaymentFormBinding4;
import app.installment.CreditApplicationInfo;
import app.item.ItemInfo;
import app.loan.BalanceCallback;
import app.loan.CreditCallback;
import app.loan.DebitCallback;
import app.loan.DetailsCallback;
import app.loan.LoanApplicationViewModel;
import payment.qr.PaymentCardSelectionFragment;
import payment.qr.QrPaymentFragment;
import app.payment.picker.AccountItem;
import app.payment.PaymentRequests;
import app.state.LoadingCounter;
import model4.ValueSelectionItem;

import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.view.toolbar.WalletToolbar;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The public fields are shared state for the listener classes in this package, which read and
 * write them directly.
 */
public class TalviZaManualAssessmentFragment extends NavigableFragment {

    /**
     * Set in onCreateView and used by the observers registered in onActivityCreated.
     */
    public PaymentFormBinding4 binding;

    /**
     * Obtained through ViewModelProviders in onCreateView, so a retained instance is reused
     * instead of being built again.
     */
    public LoanApplicationViewModel viewModel;
    /**
     * Current credit application data; overwritten by the creditInfo and loaded2 observers, and
     * passed to the view model only in edit mode.
     */
    public CreditApplicationInfo assessment;
    /**
     * Passed to the view model and to LoanConfirmFragment; this class never assigns it.
     */
    public Boolean secure;
    /**
     * Starts FALSE from the constructor; forwarded to the view model and to LoanConfirmFragment as
     * revisit.
     */
    public Boolean defaultCard;
    /**
     * Unboxed in the view-model factory, so it must be non-null before onCreateView creates a new
     * view model.
     */
    public Boolean isEditMode;

    @Override
    public CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.SHOPPING_LOAN_MANUEL_ASSESSMENT;
    }

    /**
     * Used as the picker mode when AccountPickerListener opens a new account picker.
     */
    public final int sourceType = 1;
    /**
     * Set TRUE when loadDone turns FALSE; the loading-state observer then swaps in the QR payment
     * screen once loading stops.
     */
    public Boolean isRetry = false;

    public TalviZaManualAssessmentFragment() {
        defaultCard = Boolean.FALSE;
    }

    /**
     * Runs after onCreateView, so binding and viewModel are already set; every observer uses the
     * view lifecycle owner and is removed along with the view.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A new account response opens LoanConfirmFragment carrying the secure flag, the response
        // itself and defaultCard as revisit.
        viewModel.accountResponse.observe(getViewLifecycleOwner(), accountInfo -> {
            LoanConfirmFragment f = new LoanConfirmFragment();
            f.secure = secure;
            f.loanInfo = accountInfo;
            f.revisit = defaultCard;
            navigateTo(f, 1);
        });

        binding.dateInput.setDateSetListener(new ResultHandler(2, this));

        viewModel.startDate.observe(getViewLifecycleOwner(), new ViewUpdateObserver(this, 0));

        viewModel.endDate.observe(getViewLifecycleOwner(), new ValidationObserver(this, 0));

        // labelLimit is also set by the cardExist check in the loaded2 observer, and whichever
        // fires last decides its visibility.
        viewModel.bmsEligible.observe(getViewLifecycleOwner(), isVisible -> {
            if(isVisible){
                binding.labelLimit.setVisibility(View.GONE);
            } else {
                binding.labelLimit.setVisibility(View.VISIBLE);
            }
        });

        // A change in the first payment date, the maturity text or the email text each reloads the
        // payment plan.
        viewModel.getDisplayDateOfFirstPayment().observe(getViewLifecycleOwner(), o -> {
            viewModel.loadPaymentPlan();
        });

        viewModel.getSelectedMaturityText().observe(getViewLifecycleOwner(), o -> {
            viewModel.loadPaymentPlan();
        });

        // Only a TRUE flag loads the retired-customer contract; FALSE or null does nothing.
        viewModel.getRetiredCustomerContract().observe(getViewLifecycleOwner(), doCall -> {
            if(Boolean.TRUE.equals(doCall)) {
                viewModel.loadRetiredContract();
            }
        });

        viewModel.getSelectedEmailText().observe(getViewLifecycleOwner(), o -> {
            viewModel.loadPaymentPlan();
        });

        // switchDefault is hidden when consumer eligibility is true and shown otherwise.
        viewModel.consumerEligible.observe(getViewLifecycleOwner(), isVisible -> {
            if(isVisible){
                binding.switchDefault.setVisibility(View.GONE);
            } else {
                binding.switchDefault.setVisibility(View.VISIBLE);
            }
        });

        // Builds the form once loading finishes. It takes assessment from creditInfo's current
        // value, so creditInfo must be non-null when this fires.
        viewModel.loaded2.observe(getViewLifecycleOwner(), temp -> {
            // Reads creditInfo directly rather than relying on the creditInfo observer below, so
            // the order in which the two are registered does not matter here.
            assessment = viewModel.creditInfo.getValue();
            // With a visible account list the form offers an account picker; otherwise it shows
            // the reference fields and, when enabled, the wallet preference list.
            if(assessment.getAccountListVisibility() != null && Boolean.TRUE.equals(assessment.getAccountListVisibility())){
                binding.paymentMethodPicker.hostFragment = this;
                binding.paymentMethodPicker.setPaymentMethodInteractionListener(new AccountPickerListener(this));

                // One picker is built per load with a null card list and handed to the click
                // listener, so taps reuse it; AccountPickerListener builds its own when the
                // selection is cleared.
                PaymentCardSelectionFragment paymentCardSelectionFragment = PaymentCardSelectionFragment.newInstanceWithCardsAndAccounts(null, assessment.getAccountList(), null, null);
                binding.paymentMethodPicker.setOnClickListener(new AccountSelectClickListener(this, paymentCardSelectionFragment));

                // Attaches the same AccountPickerCallback type that AccountPickerListener uses on
                // its own picker.
                paymentCardSelectionFragment.sectionListener = new AccountPickerCallback(this);

                CallbackAdapter adapter = new CallbackAdapter(binding.paymentMethodPicker, assessment.getAccountList());
                binding.paymentMethodPicker.setPaymentMethodAccountAdapter(adapter);

                // A single account is selected automatically, with the same id and color updates
                // that AccountPickerListener.onItemClick performs; otherwise no account is
                // preselected here.
                if(assessment.getAccountList().size() == 1){
                    binding.paymentMethodPicker.setSelectedAccount((AccountItem) ((ArrayList) adapter.delegate).get(0));
                    viewModel.getSelectedAccount().setValue(((AccountItem) ((ArrayList) adapter.delegate).get(0)).accountId);
                    viewModel.setColor(((AccountItem) ((ArrayList) adapter.delegate).get(0)).accountColor);
                }
                // The labelExpiry hidden here may be shown again by the BMS document check further
                // down.
                binding.labelCardHolder.setVisibility(View.VISIBLE);
                binding.labelTag.setVisibility(View.GONE);
                binding.labelReference.setVisibility(View.GONE);
                binding.labelNote.setVisibility(View.GONE);
                binding.labelExpiry.setVisibility(View.GONE);
            }else{
                binding.labelCardHolder.setVisibility(View.GONE);
                binding.labelNote.setVisibility(View.GONE);
                binding.labelTag.setVisibility(View.VISIBLE);
                binding.labelReference.setVisibility(View.VISIBLE);

                // Rebuilds viewModel.accountList from the wallet preferences; clearing it first
                // keeps a repeated load from duplicating entries.
                if(Boolean.TRUE.equals(assessment.getWalletPreferenceVisible())){
                    binding.labelNote.setVisibility(View.VISIBLE);

                    if(Boolean.TRUE.equals(viewModel.creditInfo.getValue().getWalletPreferenceVisible())){
                        List<ValueSelectionItem> items = viewModel.creditInfo.getValue().getWalletPreferenceList();
                        List<String> descriptions = viewModel.creditInfo.getValue().getWalletPreferenceDescriptionList();
                        viewModel.accountList.clear();
                        // Entries are numbered by index, so three preferences give item numbers
                        // "0", "1" and "2"; the description list must be at least as long as the
                        // preference list.
                        for(int i=0 ; i<items.size();i++){
                            ItemInfo itemInfo = new ItemInfo();
                            itemInfo.setItemNo(Integer.toString(i));
                            itemInfo.setItemParentText(items.get(i).getLabel());
                            itemInfo.setItemSubText(descriptions.get(i));

                            viewModel.accountList.add(itemInfo);

                        }
                    }

                }
            }

            // MessageFormat substitutes the limit into a resource string, which is shown in
            // textFooter, and labelEmail is made visible.
            if(assessment.getMaxInstallmentLimit() != null){
                String message = MessageFormat.format(this.getContext().getResources().getString(2131822266), assessment.getMaxInstallmentLimit());
                binding.labelEmail.setVisibility(View.VISIBLE);
                binding.textFooter.setText(message);
            }


            // Only a non-null maturity message shows labelEndDate and its subtitle text.
            if(assessment.getMaturityInfoMessage() != null){
                binding.labelEndDate.setVisibility(View.VISIBLE);
                binding.textSubtitle.setText(assessment.getMaturityInfoMessage());
            }

            // The initial switch states are set before this block attaches the change listeners
            // below.
            binding.labelMemo.setVisibility(View.VISIBLE);
            binding.switchRecurring.setVisibility(View.VISIBLE);
            binding.switchRecurring.setCheckedSilent(true);

            // Only an explicit FALSE draft-key validity sets accountContractFlag and shows
            // switchSaveCard; TRUE or null clears the flag and hides the switch.
            if(Boolean.FALSE.equals(viewModel.creditInfo.getValue().getTbubfUniqueDraftKeyValid())){
                viewModel.accountContractFlag.setValue(true);
                binding.switchSaveCard.setVisibility(View.VISIBLE);
            } else {
                viewModel.accountContractFlag.setValue(false);
                binding.switchSaveCard.setVisibility(View.GONE);
            }

            // labelDescription starts hidden on each load, and RevealSectionClickListener shows it
            // on tap.
            binding.labelCurrency.setVisibility(View.GONE);
            binding.labelAmount.setVisibility(View.GONE);
            binding.labelDescription.setVisibility(View.GONE);
            binding.switchAutoRenew.setCheckedSilent(false);
            binding.switchNotify.setCheckedSilent(false);

            // Only an explicit FALSE cardExist shows labelLimit; TRUE or null hides it.
            if(Boolean.FALSE.equals(viewModel.creditInfo.getValue().getCardExist())){
                binding.labelLimit.setVisibility(View.VISIBLE);
            } else {
                binding.labelLimit.setVisibility(View.GONE);
            }

            // The switchDefault listener is attached only when the BMS document is explicitly
            // invalid; otherwise this block leaves switchDefault's listener unchanged.
            if(Boolean.FALSE.equals(assessment.getBmsDocumentValid())){
                binding.labelExpiry.setVisibility(View.VISIBLE);
                binding.switchDefault.setOnCheckedChangeListener(new ToggleVisibilityListener(this));
            } else {
                binding.labelExpiry.setVisibility(View.GONE);
            }

            // When a deferred month count is present, the reminder switch shows a resource string
            // formatted with that count; without one, the switch is hidden.
            boolean hasReminder = assessment.getDeferredMonthCount() != null;

            binding.switchReminder.setVisibility(hasReminder ? View.VISIBLE : View.GONE);

            if (hasReminder) {
                String message = getString(2131822235, assessment.getDeferredMonthCount());
                binding.switchReminder.setText(message);
            }

            // The reminder listener is attached whether or not the switch is visible.
            binding.switchReminder.setOnCheckedChangeListener(new ChronometerTickListener(this, 0));

            binding.labelMemo.setOnClickListener(new  SelectLocationClickListener(this));
            binding.labelNote.setOnClickListener(new ShowListSheetClickListener(this));
            binding.labelBillingAddress.setOnClickListener(new OpenSearchSheetClickListener(this));
            binding.labelFee.setOnClickListener(new ShowPickerSheetClickListener(this));

            binding.switchAlerts.setOnCheckedChangeListener(new ToggleResetListener(this));
            binding.confirmButton.setOnClickListener(new DraftKeyClickListener(this, 1));
            binding.switchRecurring.setOnCheckedChangeListener(new FlagToggleListener(this));

            binding.switchPromo.setOnCheckedChangeListener(new ConsentToggleListener(this));
            binding.switchTerms.setOnCheckedChangeListener(new RecordToggleListener(this));
            binding.switchSaveCard.setOnCheckedChangeListener(new CardToggleListener(this));
            binding.switchAutoRenew.setOnCheckedChangeListener(new NoticeToggleListener(this));

            // Document buttons: handler 2 loads the account-opening contract, footer settings
            // loads the BMS document, payment method loads the ETK document and footer settings 2
            // shows the Kvkk agreement, while the submit handler reveals the description.
            binding.setClickHandler(new OptionOneClickListener(this));
            binding.setFooterBackButtonHandler(new OptionTwoClickListener(this));
            binding.setClickHandler3(new OptionThreeClickListener(this));
            binding.setClickHandler2(new ConfirmClickListener(this));
            binding.setFooterSettingsHandler(new SecondaryActionClickListener(this));
            binding.setSubmitButtonHandler(new RevealSectionClickListener(this));
            binding.setPaymentMethodClickHandler(new ThirdActionClickListener(this));

            binding.setFooterSettingsHandler2(new KvkkAgreementClickListener(this));

            // Clears the loading flag that onCreateView set, once the form is fully wired.
            viewModel.loading.setValue(false);
            
        });

        // Keeps assessment current for the listeners and the planStatus message whenever
        // creditInfo changes.
        viewModel.creditInfo.observe(getViewLifecycleOwner(), creditApplicationInfo -> {
            assessment = creditApplicationInfo;
        });

        // Each contract flag below starts its request only on TRUE; FALSE or null is ignored.
        viewModel.getPaymentPlanContract().observe(getViewLifecycleOwner(), doCall -> {
            if(Boolean.TRUE.equals(doCall)) {
                viewModel.loadPaymentPlan();
            }
        });

        viewModel.getLoanAgreementContract().observe(getViewLifecycleOwner(), doCall -> {
            if(Boolean.TRUE.equals(doCall)) {
                viewModel.loadLoanAgreement();
            }
        });

        // Sends the same account-opening request as ConfirmClickListener.
        viewModel.getAccountContract().observe(getViewLifecycleOwner(), doCall -> {
            if(Boolean.TRUE.equals(doCall)) {
                LoanApplicationViewModel model = viewModel;
                model.enqueue2(model.storage.getAccountService().getAccountOpeningContract(PaymentRequests.toRequestMethod(model.securityLevel)), false, new BalanceCallback(model));
            }
        });

        // Sends the same BMS request as SecondaryActionClickListener.
        viewModel.getConsumerCreditsBMS().observe(getViewLifecycleOwner(), doCall -> {
            if(Boolean.TRUE.equals(doCall)) {
                LoanApplicationViewModel model = viewModel;
                model.enqueue2(model.storage.getAccountService().getBmsDocument(PaymentRequests.toRequestMethod(model.securityLevel)), false, new DebitCallback(model));
            }
        });

        // Sends the same ETK request as ThirdActionClickListener.
        viewModel.getBmsEtk().observe(getViewLifecycleOwner(), doCall -> {
            if(Boolean.TRUE.equals(doCall)) {
                LoanApplicationViewModel model = viewModel;
                model.enqueue2(model.storage.getAccountService().getEtkDocument(PaymentRequests.toRequestMethod(model.securityLevel)), false, new CreditCallback(model));
            }
        });

        // loadingState is read from LoadingCounter.getInstance rather than from this fragment's
        // view model.
        LoadingCounter.getInstance().loadingState.observe(getViewLifecycleOwner(), state -> {
            if (Boolean.FALSE.equals(state)) {
                // Once loading stops after a failed pending request, show the QR payment screen.
                if(isRetry) {
                    // The replace is committed without addToBackStack, so Back does not reverse
                    // this transaction to return to the form.
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.replace(android.R.id.content, new QrPaymentFragment(), null);
                    transaction.commit();
                }
            }
        });

        viewModel.loadDone.observe(getViewLifecycleOwner(), state -> {
            // Only FALSE marks a retry; TRUE or null leaves isRetry as it was.
            if (Boolean.FALSE.equals(state)) isRetry = true;
        });

        // Each result observer below shows its HTML document in a text dialog with an empty title,
        // a button label from resources and a no-op confirm listener.
        viewModel.retiredContractResult.observe(getViewLifecycleOwner(),
                agreements -> DialogUtils.showDialog(
                        this.getContext(),
                        "",
                        DialogUtils.DialogMessageType.TEXT,
                        agreements.getRetiredDocumentHTML(),
                        this.getString(2131821292),
                        null,
                        new EmptyDismissCallback(),
                        null,
                        true,
                        false
                )
        );

        viewModel.paymentPlanResult.observe(getViewLifecycleOwner(),
                agreements -> DialogUtils.showDialog(
                        this.getContext(),
                        "",
                        DialogUtils.DialogMessageType.TEXT,
                        agreements.getPaymentPlanHTML(),
                        this.getString(2131821292),
                        null,
                        new EmptyDismissCallback(),
                        null,
                        true,
                        false
                )
        );

        viewModel.loanAgreementResult.observe(getViewLifecycleOwner(),
                agreements -> DialogUtils.showDialog(
                        this.getContext(),
                        "",
                        DialogUtils.DialogMessageType.TEXT,
                        agreements.getLoanPreAgreementHTML(),
                        this.getString(2131821292),
                        null,
                        new EmptyDismissCallback(),
                        null,
                        true,
                        false
                )
        );

        viewModel.accountContractResult.observe(getViewLifecycleOwner(),
                agreements -> DialogUtils.showDialog(
                        this.getContext(),
                        "",
                        DialogUtils.DialogMessageType.TEXT,
                        agreements.getAccountOpenningHTML(),
                        this.getString(2131821292),
                        null,
                        new EmptyDismissCallback(),
                        null,
                        true,
                        false
                )
        );

        viewModel.bmsContractResult.observe(getViewLifecycleOwner(),
                agreements -> DialogUtils.showDialog(
                        this.getContext(),
                        "",
                        DialogUtils.DialogMessageType.TEXT,
                        agreements.getBmsDocumentHTML(),
                        this.getString(2131821292),
                        null,
                        new EmptyDismissCallback(),
                        null,
                        true,
                        false
                )
        );

        viewModel.foreignTaxResult.observe(getViewLifecycleOwner(),
                agreements -> DialogUtils.showDialog(
                        this.getContext(),
                        "",
                        DialogUtils.DialogMessageType.TEXT,
                        agreements.getEtkDocumentHTML(),
                        this.getString(2131821292),
                        null,
                        new EmptyDismissCallback(),
                        null,
                        true,
                        false
                )
        );

        // A FALSE status shows a message formatted with the max installment limit from assessment;
        // TRUE shows nothing.
        viewModel.planStatus.observe(getViewLifecycleOwner(), allowed -> {
            if (!allowed) {
                String message = MessageFormat.format(
                        this.getContext().getResources().getString(2131822267), assessment.getMaxInstallmentLimit());

                DialogUtils.showSimpleMessage(this.getContext(), message);
            }
        });

        // Binds the view model to the layout after all observers are registered.
        binding.setViewModel(viewModel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (PaymentFormBinding4) BindingInflater.inflate(inflater, 2131493258, container, false, this);

        setToolbarButton(WalletToolbar.ButtonType.HELP);
        // The factory runs only when no LoanApplicationViewModel exists yet for this fragment, so
        // secure, assessment, defaultCard and isEditMode matter only on first creation.
        viewModel = androidx.lifecycle.ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @Override
            public ViewModel create(Class modelClass) {
                // Edit mode seeds the view model with the current assessment; otherwise the view
                // model starts without one.
                if(isEditMode){
                    return new LoanApplicationViewModel(secure, assessment, defaultCard);
                } else {
                    return new LoanApplicationViewModel(secure, defaultCard);
                }
            }
        }).get(LoanApplicationViewModel.class);

        // Turned FALSE again at the end of the loaded2 observer.
        viewModel.loading.setValue(Boolean.TRUE);

        LoanApplicationViewModel viewModel = this.viewModel;
        LiveData<CreditApplicationInfo> creditInfo = viewModel.creditInfo;
        // Existing credit info is populated directly without a request; otherwise enterInfo is
        // requested, with DetailsCallback handling the reply.
        if (creditInfo.getValue() != null) {
            CreditApplicationInfo details = creditInfo.getValue();
            viewModel.populate(details);
        } else {
            viewModel.enqueue2(viewModel.storage.getAccountService().enterInfo(PaymentRequests.toRequestMethod(viewModel.securityLevel)), false, new DetailsCallback(viewModel));
        }

        return binding.getRoot();
    }

}
