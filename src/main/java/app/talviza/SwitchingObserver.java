package app.talviza;

import androidx.lifecycle.Observer;

import app.installment.MerchantCallbackInfo;
import io.codevo.wallet.common.fragment.AlertDialogFragment;
import io.codevo.wallet.common.fragment.NavigableFragment;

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
            // Type 0 requires a LoanConfirmFragment and its review result (the merchant callback:
            // source code = channel, merchant name, callback URL). A channel not listed below does
            // nothing.
            case 0: {
                MerchantCallbackInfo channelInfo = (MerchantCallbackInfo) x;
                LoanConfirmFragment channelFragment = (LoanConfirmFragment) fragment;
                switch (channelInfo.getSourceCode()) {
                    // These channels show a dialog with a single positive button and the channel
                    // description in the message.
                    case "WEB2QR":
                    case "WEB2APP": {
                        Integer titleRes = channelFragment.titleRes;
                        String message = channelFragment.getString(2131822535, channelInfo.getMerchantName());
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
                        String description = channelInfo.getMerchantName();
                        String link = channelInfo.getCallbackUrl();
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
            // Types 1 to 4 and the default (detail, confirmation, settings toggle, receipt and status
            // screens) are in SwitchingObserverInternals: their screens are in no file and the values
            // its makers observe here (a card flag, CustomerInfo, point details, the previous switch)
            // are not the ones they read.
            default:
                return;
        }
    }
}
