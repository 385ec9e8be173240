package app.talviza;

import androidx.lifecycle.Observer;

import actions.ResultAction;
import adapters.BindingAdapters;
import analytics.TransactionEvent;
import app.installment.PaymentChannelInfo;
import app.state.AppSession;
import confirmation.ConfirmationFragment;
import details.DetailsFragment;
import entities.DetailEntity;
import io.codevo.wallet.common.fragment.AlertDialogFragment;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.BundleUtils;
import io.codevo.wallet.pay.paydashboard.activity.PayDashboardActivity;
import payment.PaymentResult;
import receipt.ReceiptFragment;
import app.info.SettingsFragment;
import status.StatusFragment;
import transaction.TransactionInfo;

/**
 * One observer shared by several screens; the type selects the screen and what it does.
 */
public final class SwitchingObserver implements Observer
{
    /**
     * type selects the branch in onChanged. It must match both the LiveData value type and the
     * fragment class, since both are cast without checks.
     */
    public final int type;
    public final NavigableFragment fragment;

    public SwitchingObserver(NavigableFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object x) {
        NavigableFragment fragment = this.fragment;
        switch (type) {
            // Type 0 requires a LoanChannelFragment and a PaymentChannelInfo. A channel not listed
            // below does nothing.
            case 0: {
                PaymentChannelInfo channelInfo = (PaymentChannelInfo) x;
                LoanChannelFragment channelFragment = (LoanChannelFragment) fragment;
                switch (channelInfo.getChannel()) {
                    // These channels show a dialog with a single positive button and the channel
                    // description in the message.
                    case "WEB2QR":
                    case "WEB2APP": {
                        Integer titleRes = channelFragment.titleRes;
                        String message = channelFragment.getString(2131822535, channelInfo.getDescription());
                        AlertDialogFragment dialog = new AlertDialogFragment();
                        dialog.titleRes = titleRes;
                        dialog.message = message;
                        dialog.showNegativeButton = Boolean.FALSE;
                        dialog.showPositiveButton = Boolean.TRUE;
                        channelFragment.openHome(dialog);
                        break;
                    }
                    // This channel shows the description as copyable text and opens the channel
                    // link from the dialog.
                    case "APP2APP": {
                        String message = channelFragment.getString(2131822533);
                        String detailMessage = channelFragment.getString(2131822536);
                        Integer titleRes = channelFragment.titleRes;
                        String description = channelInfo.getDescription();
                        String link = channelInfo.getLink();
                        AlertDialogFragment dialog = new AlertDialogFragment();
                        dialog.titleRes = titleRes;
                        dialog.message = message;
                        dialog.detail = detailMessage;
                        dialog.copyText = description;
                        dialog.copyEnabled = Boolean.TRUE;
                        dialog.linkEnabled = Boolean.TRUE;
                        dialog.link = link;
                        channelFragment.openHome(dialog);
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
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
