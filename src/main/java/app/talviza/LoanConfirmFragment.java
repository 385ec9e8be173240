/*
 * Shows a shopping loan's terms for confirmation and sends the confirmation request.
 * onActivityCreated builds a LoanViewModel through a factory that copies the LoanSummary into
 * LiveData fields and picks the payment method from secure and revisit. It then wires the result
 * observers and chooses SMS or soft-token confirmation text. onCreateView has to run first because
 * onActivityCreated writes to binding. The save button enqueues confirmLoan with the chosen
 * method.
 */
package app.talviza;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.creditcard.ResultTypeObserver;
import app.databinding.ProfileBinding3;
import app.installment.LoanSummary;
import app.livedata.MultiObserverLiveData;
import app.loan.LoanViewModel;
import app.loan.SubmitCallback;
import app.ui.common.DebouncedClickListener;
import inflate.BindingInflater;
import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.AlertDialogFragment;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.CardUtils;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.view.toolbar.WalletToolbar;
import payment.qr.QrPaymentFragment;
import app.payment.PaymentRequests;
import app.deeplink.CardNavigationRoutes;

/**
 * shopping loan application confirmation with API.
 */
public class LoanConfirmFragment extends NavigableFragment {

    /**
     * Inflated in onCreateView. onActivityCreated sets views and the model on it, so it is
     * non-null there.
     */
    public ProfileBinding3 binding;
    public LoanViewModel viewModel;
    /**
     * Must be set before onActivityCreated. The factory and the note and card checks dereference
     * it without a null check.
     */
    public LoanSummary loanInfo;
    /**
     * Passed with revisit to PaymentRequests.resolveSecurityMode to pick the payment method.
     */
    public Boolean secure;
    /**
     * Picked once in onCreateView: credit_appeal on a revisit, purchase_credit_and_online
     * otherwise.
     */
    public int titleRes;
    /**
     * Defaults to false. It decides the title, the payment method, model.confirmed and whether
     * submitResult is handled here.
     */
    public Boolean revisit = false;

    @Override
    public CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.SHOPPING_LOAN_APPLICATION_CONFIRM;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ViewModelProviders keeps one LoanViewModel per fragment, so this factory runs only when
        // none exists yet. Otherwise the kept model is reused without being refilled from
        // loanInfo.
        viewModel = androidx.lifecycle.ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                LoanConfirmFragment fragment = LoanConfirmFragment.this;
                Boolean isSecure = fragment.secure;
                LoanSummary loan = fragment.loanInfo;
                Boolean isRevisit = fragment.revisit;
                LoanViewModel model = new LoanViewModel();
                new MutableLiveData<>();
                model.merchantName = new MutableLiveData<>();
                model.loanAmount = new MutableLiveData<>();
                model.installmentAmount = new MutableLiveData<>();
                model.installmentCount = new MutableLiveData<>();
                model.interestRate = new MutableLiveData<>();
                model.totalRepayment = new MutableLiveData<>();
                model.firstInstallmentDate = new MutableLiveData<>();
                model.allocationFee = new MutableLiveData<>();
                model.taxAmount = new MutableLiveData<>();
                model.annualCostRate = new MutableLiveData<>();
                model.productName = new MutableLiveData<>();
                model.accountInfoVisible = new MutableLiveData<>();
                model.accountName = new MutableLiveData<>();
                model.hasAccount = new MutableLiveData<>();
                model.accountIban = new MutableLiveData<>();
                model.accountNo = new MutableLiveData<>();
                model.infoMessageVisible = new MutableLiveData<>();
                model.infoMessage = new MutableLiveData<>();
                // Starts as an empty string. The card check below replaces it with the SMS or
                // soft-token prompt.
                model.documentRequired = new MutableLiveData<>("");
                new MutableLiveData<>();
                model.cardTypeName = new MutableLiveData<>();
                model.loadingVisible = new MutableLiveData<>();
                model.confirmationCode = new MutableLiveData<>();
                model.submitting = new MutableLiveData<>();
                model.contractNumber = new MutableLiveData<>();
                model.explanation = new MutableLiveData<>();
                model.submitResult = new MultiObserverLiveData<>();
                model.reviewResult = new MultiObserverLiveData<>();
                model.errorText = new MultiObserverLiveData<>();
                model.paymentMethod = PaymentRequests.PaymentMethod.NON_SECURE;
                // Only a revisit goes on from the submit result to the disbursement requests; a
                // first visit's submit result shows its own dialog.
                model.confirmed = isRevisit;
                // The save button later turns this value into the request method through
                // toRequestMethod.
                model.paymentMethod = PaymentRequests.resolveSecurityMode(isSecure, isRevisit);
                // The merchant name is trimmed, so a null name throws here.
                model.merchantName.setValue(loan.getMerchantName().trim());
                model.loanAmount.setValue(loan.getLoanAmount());
                model.installmentAmount.setValue(loan.getInstallmentAmount());
                // The count is turned into a string, so getInstallmentCount must not return null.
                model.installmentCount.setValue(loan.getInstallmentCount().toString());
                model.interestRate.setValue(loan.getInterestRate());
                model.totalRepayment.setValue(loan.getTotalRepayment());
                model.firstInstallmentDate.setValue(loan.getFirstInstallmentDate());
                model.allocationFee.setValue(loan.getAllocationFee());
                model.taxAmount.setValue(loan.getTaxAmount());
                model.annualCostRate.setValue(loan.getAnnualCostRate());
                model.productName.setValue(loan.getProductName());
                // A present, non-empty account number shows the account block with name, IBAN and
                // number. Otherwise accountNo holds the customer number and the block is hidden.
                if (loan.getAccountNo() != null && !loan.getAccountNo().isEmpty()) {
                    model.accountName.setValue(loan.getAccountName());
                    model.accountIban.setValue(loan.getAccountIban());
                    model.accountNo.setValue(loan.getAccountNo());
                    model.hasAccount.setValue(Boolean.TRUE);
                    model.accountInfoVisible.setValue(Boolean.TRUE);
                } else {
                    model.accountNo.setValue(loan.getCustomerNo());
                    model.hasAccount.setValue(Boolean.FALSE);
                    model.accountInfoVisible.setValue(Boolean.FALSE);
                    // The info message appears only with no account and a non-empty message.
                    // Otherwise infoMessageVisible is never set and stays null.
                    if (loan.getInfoMessage() != null && !loan.getInfoMessage().isEmpty()) {
                        model.infoMessage.setValue(loan.getInfoMessage());
                        model.infoMessageVisible.setValue(Boolean.TRUE);
                    }
                }
                model.cardTypeName.setValue(loan.getCardTypeName());
                model.explanation.setValue(loan.getExplanation());
                // Returns the model whatever class is asked for. The only caller asks for
                // LoanViewModel.class.
                return (T) model;
            }
        }).get(LoanViewModel.class);

        // Only a first visit acts on the submit result here. Cancelled shows a failure dialog and
        // swaps in the QR payment screen. Anything else opens home with a manual assessment
        // dialog.
        viewModel.submitResult.observe(getViewLifecycleOwner(), cancellationStatus -> {
            if (!revisit) {
                // A null getCancelled() fails this test and takes the else branch.
                if (cancellationStatus.getCancelled() == Boolean.TRUE) {
                    DialogUtils.showInfoDialog(requireContext(), getString(R.string.purchase_credit_application_failed),
                            null);
                    FragmentManager fm = getActivity().getSupportFragmentManager();
                    FragmentTransaction transaction = fm.beginTransaction();
                    // Replaces android.R.id.content, the activity's root content view, not this
                    // fragment's own container.
                    transaction.replace(android.R.id.content, new QrPaymentFragment(), null);
                    transaction.commit();
                } else {
                    AlertDialogFragment dialog = AlertDialogFragment.newInstance(R.string.purchase_credit_and_online,
                            getString(R.string.manuel_assesment), getString(R.string.go_home));
                    dialog.cancelable = true;
                    openHome(dialog);
                }
            }
        });

        // Both observers are tied to the view lifecycle, so they stop receiving values once the
        // view is destroyed.
        viewModel.errorText.observe(getViewLifecycleOwner(), new ResultTypeObserver(this, 1));
        viewModel.reviewResult.observe(getViewLifecycleOwner(), new SwitchingObserver(this, 0));

        // A work area description makes the note text visible and is shown through contractNumber.
        if (loanInfo.getSelectedWorkAreaDescription() != null) {
            binding.noteText.setVisibility(View.VISIBLE);
            viewModel.contractNumber.setValue(loanInfo.getSelectedWorkAreaDescription());
        }
        // With a card number, the user confirms by SMS: the cleaned, masked number is shown,
        // loadingVisible is true and submitting is false. Without one, soft-token text is shown
        // and both flags are flipped.
        if (loanInfo.getCardNo() != null) {
            viewModel.documentRequired.setValue(getString(R.string.please_confirm_by_sms));
            viewModel.confirmationCode.setValue(CardUtils.maskPan(CardUtils.cleanCardNo(loanInfo.getCardNo())));
            viewModel.loadingVisible.setValue(true);
            viewModel.submitting.setValue(false);
        } else {
            viewModel.documentRequired.setValue(getString(R.string.please_confirm_by_soft_token));
            viewModel.submitting.setValue(true);
            viewModel.loadingVisible.setValue(false);
        }
        binding.setProfile(viewModel);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = (ProfileBinding3) BindingInflater.inflate(inflater,
                R.layout.pending_approval_atm_pin_change_screen_confirmation, container, false, this);
        // revisit must be set before the view is created, since the title is picked only here.
        titleRes = revisit ? R.string.credit_appeal : R.string.purchase_credit_and_online;
        setTitleRes(titleRes);
        setToolbarButton(WalletToolbar.ButtonType.HELP);
        binding.saveButton.setOnClickListener(new DebouncedClickListener() {
            /**
             * Gets called when a debounced click would occur.
             *
             * @param view - the view that may be clicked
             */
            @Override
            public void onDebouncedClick(View view) {
                LoanViewModel model = LoanConfirmFragment.this.viewModel;
                model.loading.setValue(true);
                // The request method comes from paymentMethod as the factory set it, so secure and
                // revisit decide what is sent.
                model.enqueue2(model.storage.getAccountService().confirmLoan(
                        PaymentRequests.toRequestMethod(model.paymentMethod)), false, new SubmitCallback(model));
            }
        });
        return binding.getRoot();
    }
}
