package app.talviza;

import androidx.lifecycle.Observer;

import app.campaign.ui.StateObserver;
import app.creditcard.ResultTypeObserver;
import app.info.SettingsFragment;
import app.installment.MerchantCallbackInfo;
import app.ixdalia.SealV3Manager;
import app.settings.ErrorMessageCallback;
import app.settings.SettingsViewModel;
import app.limit3.CancelAutoIncreaseFragment;
import app.state.SessionManager;
import card.menu.CardMenuFragment;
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
            // Type 2 has two makers. CardMenuFragment observes the selected card's contact info
            // (CustomerInfo): it opens the product list as StateObserver kind 2 does for the same
            // screen and value. SettingsFragment observes SessionManager.selectedCardLiveData, set
            // to true once a Seal login approved in the "APPROVE" state is parked in
            // SealV3Manager.helperInstance: only true sends it, the way SettingsFragment sends the
            // helper state, and the signal is cleared so a new view does not send it again.
            case 2: {
                if (fragment instanceof CardMenuFragment) {
                    new StateObserver(fragment, 2).onChanged(x);
                } else if (Boolean.TRUE.equals(x)) {
                    SettingsFragment settingsFragment = (SettingsFragment) fragment;
                    SettingsViewModel settingsViewModel = settingsFragment.viewModel;
                    SessionManager.selectedCardLiveData.setValue(null);
                    settingsViewModel.enqueue2(settingsViewModel.storage.getPaymentCardService().checkSealGuid(SealV3Manager.getHelperInstance()), false, new ErrorMessageCallback(settingsViewModel));
                }
                return;
            }
            // Type 3 requires a QrPaymentConfirmFragment and its point details (null after a
            // failure): the point-usage view is filled or hidden as ResultTypeObserver kind 8 does.
            case 3: {
                new ResultTypeObserver(fragment, 8).onChanged(x);
                return;
            }
            // Type 5 requires a CancelAutoIncreaseFragment and the loaded auto-limit-increase
            // state: the switch shows it without firing its listener, as RenneFenObserver kind 4
            // does after an update. Null shows off.
            case 5: {
                CancelAutoIncreaseFragment cancelFragment = (CancelAutoIncreaseFragment) fragment;
                cancelFragment.binding.switchEnabled.setCheckedSilent(Boolean.TRUE.equals(x));
                return;
            }
            // Types 1, 4 and the default (detail, receipt and status screens) are in
            // SwitchingObserverInternals: their screens are in no file.
            default:
                return;
        }
    }
}
