/*
 * Shows one card transaction's detail and offers up to three actions whose results come back
 * through the view model's LiveData. Each button click builds a request from the transaction,
 * picks a service endpoint from sourceScreen or screenType, and queues it with viewModel.enqueue2
 * and a callback. Separate observers on loaded, transactionResult and result then show a dialog,
 * or start AddSpendingsActivity or InstallmentAndPostponementActivity. The public fields are read
 * in onCreateView and by the click handlers, so they must be set before the view is created.
 */
package app.cards.statement;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.valranix.appconnect.sdk.AppConnectInternal;

import inflate.BindingInflater;
import app.campaign.ViewActionDispatcher;
import app.cardlist.PendingProvisionRequest;
import app.creditcard.EmptyCancelListener;
import app.cards5.CardImageCallback;
import app.cards5.CardSubmitRetryCallback;
import app.cards5.CardTransactionViewModel;
import app.cards5.CardSubmitCallback;
import app.cards5.TransactionResultCallback;
import app.binding.amount.AmountBindingAdapter;
import app.databinding.FormBinding;
import app.state.SessionManager;
import app.statement.Transaction;
import app.statement.TransactionDetail2;
import app.wallet.navigation.ScreenName;
import api.services.ServiceManager2;
import cardinfo.CardInfo;
import cardinfo.CardProfile;

import io.codevo.wallet.R;
import io.codevo.wallet.cards.installmentandpostponement.activity.InstallmentAndPostponementActivity;
import io.codevo.wallet.cards.installmentandpostponement.models.InsAndPostScreenType;
import io.codevo.wallet.cards.installmentandpostponement.models.request.GetGiveOrderCountListRequestDTO;
import io.codevo.wallet.cards.installmentandpostponement.models.response.InstallmentAndPostponementTransactionWithTypeDTO;
import io.codevo.wallet.cards.transaction.activity.AddSpendingsActivity;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.GsonUtils;
import io.codevo.wallet.common.util.IntentExtrasUtils;
import io.codevo.wallet.common.util.WalletConstants;
import io.codevo.wallet.model.cards.transaction.response.ExpenseGroupResponse;
import io.codevo.wallet.model.cards.transaction.response.TransactionSectorInfo;

@ScreenName("Tüm Kart Hareketleri-İşlem Detay")
public class AllCardTransactionsFragment extends NavigableFragment {
    public FormBinding binding;
    public String sourceScreen;
    /**
     * Required: it is read without null checks while binding and in every click handler, so a null
     * value makes onCreateView throw.
     */
    public TransactionDetail2 transaction;
    /**
     * Optional. When present, its sector information and transaction point replace the
     * transaction's own values, both on screen and in the transaction sent to
     * AddSpendingsActivity.
     */
    public TransactionSectorInfo cardSummary;
    public CardTransactionViewModel viewModel;
    public String sourceType;
    public InsAndPostScreenType screenType;
    /**
     * Passed straight to the binding's enabled flag; what it affects is decided by the layout.
     */
    public Boolean showSecondaryActions;
    public CardProfile cardViewDto;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        trackEvent("CardTransactions", sourceScreen, null);
        binding = (FormBinding) BindingInflater.inflate(inflater, R.layout.fragment_card_detail, container, false, this);

        binding.setDetails(transaction);
        // Each value falls back to the transaction only when cardSummary or that specific summary
        // value is null. For example, a summary with a sector but no point shows the summary's
        // sector and the transaction's world points.
        binding.setMessage(cardSummary != null && cardSummary.getSectorInformation() != null ? cardSummary.getSectorInformation() : transaction.getSectorInformation());
        binding.setAmount(cardSummary != null && cardSummary.getTxnPoint() != null ? cardSummary.getTxnPoint() : transaction.getWorldPoints());
        binding.setEnabled(showSecondaryActions);
        // The view model is scoped to this fragment, so the same instance outlives view
        // recreation, and the observers below, tied to the view lifecycle, attach to it again each
        // time.
        viewModel = new ViewModelProvider(this).get(CardTransactionViewModel.class);

        binding.thirdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                // The slip request identifies the transaction by its server index and card index,
                // and copies the pending-provision flag as is.
                PendingProvisionRequest request = new PendingProvisionRequest();
                request.setTrxIndex(transaction.getIndex());
                request.setCardIndex(transaction.getCardIndex());
                request.setIsPendingProvision(transaction.getPendingProvision());
                ServiceManager2 services = viewModel.storage;
                // the service call depends on the screen the transaction was opened from
                viewModel.enqueue2(sourceScreen.equals("LastTransactions")
                                ? services.getVerificationService().getDigitalSlipFromAllTransactions(request)
                                : sourceScreen.equals("MonthlyStatement")
                                ? services.getVerificationService().getDigitalSlipFromAccountStatement(request)
                                : services.getVerificationService().getDigitalSlip(request),
                        false, new CardImageCallback(viewModel));
            }
        });
        // The slip button appears only when the whitelist has the "DGTLSLP" key and hasSlip is
        // exactly TRUE; a null hasSlip hides it just like false.
        if (SessionManager.getInstance(getContext()).isWhitelisted("DGTLSLP") && Boolean.TRUE.equals(transaction.getHasSlip()))
            binding.thirdButton.setVisibility(View.VISIBLE);
        else binding.thirdButton.setVisibility(View.GONE);

        // Shows the dialog only when loaded is TRUE and data holds a value. data becomes the
        // dialog body, and a ViewActionDispatcher with code 3 is passed as its action handler.
        viewModel.loaded.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                Boolean shouldShowDialog = (Boolean) o;
                if (Boolean.TRUE.equals(shouldShowDialog) && viewModel.data.getValue() != null) {
                    WalletConstants.showDialog(
                            requireContext(),
                            viewModel.data.getValue(),
                            getString(R.string.title_dialog_card),
                            getString(R.string.attention),
                            new ViewActionDispatcher(3, AllCardTransactionsFragment.this),
                            new EmptyCancelListener());
                    // Resetting loaded stops LiveData from replaying the TRUE value and reopening
                    // the dialog when the observer attaches again, for example after the view is
                    // recreated.
                    viewModel.loaded.setValue(false);
                }
            }
        });

        // Uses the same gate as the slip button but with the "EXPNS" key, and it also requires
        // hasSlip.
        if (SessionManager.getInstance(getContext()).isWhitelisted("EXPNS") && Boolean.TRUE.equals(transaction.getHasSlip()))
            binding.secondButton.setVisibility(View.VISIBLE);
        else binding.secondButton.setVisibility(View.GONE);
        binding.secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                ServiceManager2 services = viewModel.storage;
                // Uses the same sourceScreen routing as the slip request: "LastTransactions" and
                // "MonthlyStatement" each get their own expense-group call, and any other screen
                // name uses the general one.
                viewModel.enqueue2(sourceScreen.equals("LastTransactions")
                                ? services.getStatusService().getCreditCardExpenseGroupsForAll()
                                : sourceScreen.equals("MonthlyStatement")
                                ? services.getStatusService().getCreditCardExpenseGroupsForStatement()
                                : services.getStatusService().getCreditCardExpenseGroups(),
                        false, new TransactionResultCallback(viewModel));
            }
        });
        viewModel.transactionResult.observe(getViewLifecycleOwner(), (ExpenseGroupResponse expenseGroup) -> {
            // Points are set on a new Transaction built from the detail, so the fragment's own
            // transaction is not changed, while the activity receives the same points value that
            // is shown on screen.
            Transaction transactionCopy = new Transaction(transaction);
            if (cardSummary != null && cardSummary.getTxnPoint() != null)
                transactionCopy.setWorldPoints(cardSummary.getTxnPoint());

            Intent intent = new Intent(getActivity(), AddSpendingsActivity.class);
            IntentExtrasUtils.putJsonExtra(intent, Transaction.class.getName(), transactionCopy);
            IntentExtrasUtils.putJsonExtra(intent, "screenName", sourceScreen);
            // Both bundles merge into the same extras, so if they produce a shared key, the card
            // profile's value, added second, wins.
            intent.putExtras(GsonUtils.toBundle(expenseGroup));
            intent.putExtras(GsonUtils.toBundle(cardViewDto));
            startActivity(intent);
        });

        binding.firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                GetGiveOrderCountListRequestDTO dto = new GetGiveOrderCountListRequestDTO();
                dto.setSelectedTransactionServerIndex(transaction.getIndex());
                dto.setTransactionType(transaction.getTransactionType());
                dto.setIsPendingProvision(transaction.getPendingProvision());
                dto.setSelectedCardServerIndex(transaction.getCardIndex());
                // From this screen the flag is always TRUE.
                dto.setFromTransactions(Boolean.TRUE);
                ServiceManager2 services = viewModel.storage;
                // Only these two screen types send a request. For any other value, including null,
                // the click does nothing beyond the analytics event.
                if (screenType == InsAndPostScreenType.FROM_LAST_TRANSACTION) {
                    viewModel.enqueue2(services.getReportingService().enterTransactionsInfo(dto), false,
                            new CardSubmitCallback(viewModel, transaction));
                } else if (screenType == InsAndPostScreenType.FROM_CARD_TRANSACTION) {
                    viewModel.enqueue2(services.getReportingService().enterCardTrxInfo(dto), false,
                            new CardSubmitRetryCallback(viewModel, transaction));
                }
            }
        });
        // Runs once result emits. It passes the transaction converted to the installment DTO, the
        // screenType and the emitted CardInfo as extras.
        viewModel.result.observe(getViewLifecycleOwner(), (CardInfo x) -> {
            Intent intent = new Intent(getActivity(), InstallmentAndPostponementActivity.class);
            IntentExtrasUtils.putJsonExtra(intent, InstallmentAndPostponementTransactionWithTypeDTO.class.getName(), AmountBindingAdapter.toInstallmentTransaction(transaction));
            IntentExtrasUtils.putJsonExtra(intent, "screenType", screenType);
            intent.putExtras(GsonUtils.toBundle(x));
            startActivity(intent);
        });
        return binding.getRoot();
    }
}
