package app.talviza;

import androidx.lifecycle.Observer;

import actions.ResultAction;
import adapters.BindingAdapters;
import analytics.TransactionEvent;
import app.state.AppSession;
import confirmation.ConfirmationFragment;
import details.DetailsFragment;
import entities.DetailEntity;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.BundleUtils;
import io.codevo.wallet.pay.paydashboard.activity.PayDashboardActivity;
import payment.PaymentResult;
import receipt.ReceiptFragment;
import app.info.SettingsFragment;
import status.StatusFragment;
import transaction.TransactionInfo;

/**
 * Types 1 to 4 and the default of the observer that R8 merged into SwitchingObserver: detail,
 * confirmation, settings toggle, receipt and status screens that are in no file of the tree, for
 * values that none of SwitchingObserver's makers observes (moved verbatim; stays out of the build).
 */
public final class SwitchingObserverInternals implements Observer
{
    public final int type;
    public final NavigableFragment fragment;

    public SwitchingObserverInternals(NavigableFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object x) {
        NavigableFragment fragment = this.fragment;
        switch (type) {
            // Type 1 works with any NavigableFragment and passes the detail to DetailsFragment as
            // arguments.
            case 1: {
                DetailEntity detail = (DetailEntity) x;
                DetailsFragment detailsFragment = new DetailsFragment();
                detailsFragment.setArguments(BundleUtils.toBundle(detail));
                fragment.navigateTo(detailsFragment, 1);
                return;
            }
            // Type 2 acts only on true, and false or null leaves the screen unchanged.
            // paymentStatus is set before navigating to the result.
            case 2: {
                Boolean success = (Boolean) x;
                ConfirmationFragment confirmationFragment = (ConfirmationFragment) fragment;
                if (Boolean.TRUE.equals(success)) {
                    AppSession.paymentStatus = "SUCCESS";
                    confirmationFragment.navigateTo(confirmationFragment.createResultFragment(true, new ResultAction(5, confirmationFragment)), 1);
                }
                return;
            }
            case 3: {
                // Type 3 requires a SettingsFragment.
                Boolean visible = (Boolean) x;
                BindingAdapters.setVisible(((SettingsFragment) fragment).binding.toggleView, visible);
                return;
            }
            case 4: {
                // Type 4 needs a PayDashboardActivity host and a non-null transaction. The receipt
                // opens before the event is logged.
                PaymentResult result = (PaymentResult) x;
                fragment.navigateTo(ReceiptFragment.newInstance(result), 1);
                PayDashboardActivity activity = (PayDashboardActivity) fragment.getActivity();
                TransactionEvent event = new TransactionEvent();
                TransactionInfo transaction = result.getTransaction();
                event.setTransactionId(transaction.getTransactionId());
                event.setAmount(transaction.getAmount());
                event.setCurrency(transaction.getCurrency());
                event.setMerchantName(transaction.getMerchantName());
                event.setTitle(fragment.getString(2131821208));
                event.setType("V");
                event.setCategory(transaction.getCategory());
                activity.logTransaction(event);
                return;
            }
            // Every other type ends up here. It needs a StatusFragment and a non-null Boolean,
            // since the value is unboxed.
            default: {
                Boolean enabled = (Boolean) x;
                StatusFragment statusFragment = (StatusFragment) fragment;
                if (enabled) {
                    statusFragment.binding.statusText.setText(statusFragment.getString(2131820756));
                } else {
                    statusFragment.binding.statusText.setText(statusFragment.getString(2131821080));
                }
                return;
            }
        }
    }
}
