/*
 * Shows one prepaid card transaction, with a button that fetches its document. The button uses the
 * digital slip call when reversible is true and the account-statement slip call otherwise, and
 * AttachmentCallback handles the reply. When saved turns true, AttachmentObserver opens a share
 * dialog whose confirm action is SaveTransactionDocumentAction. The transaction field must be set
 * before the view is created.
 */
package app.cards.statement;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.cards.viewmodel.AttachmentCallback;
import app.cards.viewmodel.AttachmentViewModel;
import app.databinding.ActionButtonBinding5;
import app.cardlist.PendingProvisionRequest;
import app.statement.TransactionItem2;
import inflate.BindingInflater;
import app.wallet.navigation.ScreenName;
import api.services.ServiceManager2;
import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.WalletConstants;

import com.valranix.appconnect.sdk.AppConnectInternal;

import java.util.Objects;

@ScreenName("Ön Ödemeli Tüm Kart Hareketleri-İşlem Detay")
public class TransactionDetailFragment extends NavigableFragment {

    public Boolean reversible;
    public TransactionItem2 transaction;
    /**
     * Screen label sent with the "CardTransactions" event on view creation. It stays empty unless
     * the caller sets it.
     */
    public String screenName = "";

    public ActionButtonBinding5 binding;
    public AttachmentViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        trackEvent("CardTransactions", screenName, null);

        binding = (ActionButtonBinding5) BindingInflater.inflate(inflater, R.layout.action_button, container, false, this);
        binding.setModel(transaction);
        viewModel = new ViewModelProvider(this).get(AttachmentViewModel.class);

        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                Integer index = transaction.getIndex();
                PendingProvisionRequest request = new PendingProvisionRequest();
                // The slip request identifies the transaction by its index.
                request.setTrxIndex(index);
                ServiceManager2 storage = viewModel.storage;
                // A null reversible counts as false, so it uses the account-statement call.
                viewModel.enqueue2(reversible != null && reversible.booleanValue()
                        ? storage.getMobileService().getDigitalSlip(request)
                        : storage.getMobileService().getDigitalSlipFromAccountStatement(request), false, new AttachmentCallback(viewModel));
            }
        });
        // With no document available, the button is set to GONE rather than INVISIBLE, so it takes
        // no space.
        binding.button.setVisibility(!transaction.isDocumentAvailable() ? View.GONE : View.VISIBLE);

        viewModel.saved.observe(getViewLifecycleOwner(), new AttachmentObserver());

        return binding.getRoot();
    }

    class AttachmentObserver implements Observer<Boolean> {
        final TransactionDetailFragment fragment = TransactionDetailFragment.this;

        AttachmentObserver() {
        }

        @Override
        public void onChanged(Boolean isSaved) {
            if (isSaved) {
                Context context = getContext();
                // Both checks throw before any dialog is shown if the context or the PDF data is
                // null.
                Objects.requireNonNull(context);
                String content = viewModel.attachment.getValue().getPdfData();
                Objects.requireNonNull(content);
                WalletConstants.showConfirmDialog(context,
                        content,
                        getString(R.string.card_transaction_collateral_message),
                        getString(R.string.common_share),
                        new SaveTransactionDocumentAction(this),
                        new TransactionDialogCancelListener());

                // Reset so the dialog does not reopen when LiveData redelivers true.
                viewModel.saved.setValue(false);
            }
        }
    }
}
