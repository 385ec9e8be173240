/*
 * Shows one debit card transaction and offers two actions. Each button is shown only when the
 * session whitelists its feature code and the transaction has a slip. The confirm button requests
 * the digital slip, and the cancel button requests expense groups; each picks its endpoint from
 * screenName. The expense-group result arrives through transactionResult and opens
 * AddSpendingsActivity with the transaction, screen name, response and card. transaction, card and
 * screenName must be set before the view is created.
 */
package app.cards.statement;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.valranix.appconnect.sdk.AppConnectInternal;

import app.wallet.navigation.ScreenName;
import inflate.BindingInflater;
import cardinfo.CardProfile;
import app.creditcard.MultiKindObserver;
import app.databinding.TwoButtonBinding3;
import io.codevo.wallet.cards.transaction.activity.AddSpendingsActivity;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.GsonUtils;
import io.codevo.wallet.common.util.IntentExtrasUtils;
import app.statement.ReceiptTransaction;
import app.statement.Transaction;
import api.services.ServiceManager2;
import app.state.SessionManager;
import app.cardlist.PendingProvisionRequest;
import app.cards.viewmodel.TransactionDetailObserver;
import app.cards.viewmodel.SessionViewModel;
import app.cards.viewmodel.TokenObserver;

@ScreenName("Debit Tüm Kart Hareketleri-İşlem Detay")
public class DebitTransactionDetailFragment extends NavigableFragment {
    /**
     * Data binding
     */
    public TwoButtonBinding3 binding;
    /**
     * Current {@link ReceiptTransaction} shown on this screen
     */
    public ReceiptTransaction transaction;
    /**
     * Current {@link SessionViewModel}
     */
    public SessionViewModel viewModel;

    /**
     * Added to the AddSpendingsActivity intent as a bundle.
     */
    public CardProfile card;
    /**
     * Name of the screen that opened this detail
     */
    public String screenName = "";

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The analytics event carries the screen name set by the caller, or the empty default if
        // none was set.
        trackEvent("CardTransactions", screenName, null);
        binding = (TwoButtonBinding3) BindingInflater.inflate(inflater, 2131493136, container, false, this);
        binding.setAccount(transaction);
        viewModel = new ViewModelProvider(this).get(SessionViewModel.class);
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                SessionViewModel model = viewModel;
                // The slip is looked up by the transaction's index.
                Integer index = transaction.getIndex();
                String screen = screenName;
                PendingProvisionRequest referenceRequest = new PendingProvisionRequest();
                referenceRequest.setTrxIndex(index);
                // DebitLastTransactions uses getDigitalSlip and Debit Current Period uses
                // getDigitalSlipFromCurrentTransactions. Any other name, including
                // DebitMonthlyStatement and the empty default, uses getDigitalSlipFromExtre.
                boolean lastTransactions = screen.equals("DebitLastTransactions");
                ServiceManager2 services = model.storage;
                model.enqueue2(lastTransactions ? services.getRefundService().getDigitalSlip(referenceRequest)
                                : screen.equals("Debit Current Period") ? services.getRefundService().getDigitalSlipFromCurrentTransactions(referenceRequest)
                                : services.getRefundService().getDigitalSlipFromExtre(referenceRequest), false,
                        new TokenObserver(model));
            }
        });
        // hasSlip is unboxed, so it must be non-null for either button's visibility to be
        // computed.
        binding.confirmButton.setVisibility(
                SessionManager.getInstance(getContext()).isWhitelisted("DGTLSLP")
                        && transaction.getHasSlip().booleanValue()
                        ? View.VISIBLE : View.GONE);
        viewModel.loggedIn.observe(getViewLifecycleOwner(), new MultiKindObserver(this, 4));
        binding.cancelButton.setVisibility(
                SessionManager.getInstance(getContext()).isWhitelisted("EXPNS")
                        && transaction.getHasSlip().booleanValue()
                        ? View.VISIBLE : View.GONE);
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                SessionViewModel model = viewModel;
                String screen = screenName;
                // DebitLastTransactions and DebitMonthlyStatement have their own endpoints. Every
                // other name, including Debit Current Period, falls through to
                // getDebitCardExpenseGroupsForCurrent.
                boolean lastTransactions = screen.equals("DebitLastTransactions");
                ServiceManager2 services = model.storage;
                model.enqueue2(lastTransactions ? services.getStatusService().getDebitCardExpenseGroups()
                                : screen.equals("DebitMonthlyStatement") ? services.getStatusService().getDebitCardExpenseGroupsForExtre()
                                : services.getStatusService().getDebitCardExpenseGroupsForCurrent(), false,
                        new TransactionDetailObserver(model));
            }
        });
        viewModel.transactionResult.observe(getViewLifecycleOwner(), expenseGroupResponse -> {
            // Runs for each value posted to transactionResult and opens a new AddSpendingsActivity
            // each time.
            Intent intent = new Intent(getActivity(), AddSpendingsActivity.class);
            IntentExtrasUtils.putJsonExtra(intent, Transaction.class.getName(), new Transaction(transaction));
            IntentExtrasUtils.putJsonExtra(intent, "screenName", screenName);
            intent.putExtras(GsonUtils.toBundle(expenseGroupResponse));
            intent.putExtras(GsonUtils.toBundle(card));
            startActivity(intent);
        });
        // This is the negated form of the earlier cancel-button condition, so the button ends with
        // the same visibility.
        binding.cancelButton.setVisibility(
                !SessionManager.getInstance(getContext()).isWhitelisted("EXPNS")
                        || !transaction.getHasSlip().booleanValue()
                        ? View.GONE : View.VISIBLE);
        return binding.getRoot();
    }

}
